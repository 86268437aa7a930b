// Stand-in for the maker's runtime: a number that could not be dialled.
package fr.pcsoft.wdjava.telephony;

public class DialException extends Exception {
    private final byte valeurRetour;

    public DialException(String message) {
        this(message, (byte) 0);
    }

    /** valeurRetour: what the WL function returns (0: false). */
    public DialException(String message, byte valeurRetour) {
        super(message);
        this.valeurRetour = valeurRetour;
    }

    public boolean getReturnValue() {
        return valeurRetour != 0;
    }
}
