// Stand-in for the maker's runtime: the network information cannot be read.
package fr.pcsoft.wdjava.net;

public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }
}
