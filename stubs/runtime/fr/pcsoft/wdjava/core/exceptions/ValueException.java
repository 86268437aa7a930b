// Stand-in for the maker's runtime: a value that could not be read, with the string to return instead.
package fr.pcsoft.wdjava.core.exceptions;

public class ValueException extends Exception {
    private final String resultat;

    public ValueException(String message, String resultat) {
        super(message);
        this.resultat = resultat;
    }

    public String getResultString() {
        return resultat;
    }
}
