// Stand-in for the maker's runtime: a non-fatal WL error.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends RuntimeException {
    public WDErreurNonFatale(String message) {
        super(message);
    }
}
