/*
 * Fixed byte prefix that matches tests against the start of data; FileType builds its named
 * signatures on it.
 */
package fr.pcsoft.wdjava.file;

public class MagicSignature {
    public final byte[] bytes;

    protected MagicSignature(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Compares only the first bytes.length entries, so {1,2} matches {1,2,9}. It returns false for
     * null data, a data array shorter than the signature, or an empty signature.
     */
    public final boolean matches(byte[] data) {
        if (data == null || this.bytes.length == 0 || data.length < this.bytes.length) {
            return false;
        }
        for (int i = 0; i < this.bytes.length; i++) {
            if (this.bytes[i] != data[i]) {
                return false;
            }
        }
        return true;
    }
}
