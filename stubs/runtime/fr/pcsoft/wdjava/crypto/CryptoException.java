// Stand-in for the maker's runtime: a hash or cipher that cannot be computed.
package fr.pcsoft.wdjava.crypto;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
