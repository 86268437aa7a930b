// Stand-in for the maker's runtime: an ANSI WL string.
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaine {
    public WDChaineA() {
    }

    public WDChaineA(String valeur) {
        super(valeur);
    }
}
