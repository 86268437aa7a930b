// Stand-in for the maker's runtime: a Unicode WL string.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaine {
    public WDChaineU(String valeur) {
        super(valeur);
    }

    @Override
    public boolean isUnicode() {
        return true;
    }
}
