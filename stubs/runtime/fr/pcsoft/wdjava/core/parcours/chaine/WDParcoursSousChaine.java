// Stand-in for the maker's runtime: FOR EACH STRING s OF text SEPARATED BY sep.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

import java.util.regex.Pattern;

public class WDParcoursSousChaine implements IWDParcours {
    private final WDObjet variable;
    private final String[] sousChaines;
    private int indice;

    private WDParcoursSousChaine(WDObjet variable, String texte, String separateur) {
        this.variable = variable;
        sousChaines = texte.isEmpty() ? new String[0] : texte.split(Pattern.quote(separateur), -1);
    }

    public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet texte, String separateur,
            int options) {
        return new WDParcoursSousChaine(variable, texte.getString(), separateur);
    }

    @Override
    public boolean testParcours() {
        if (indice >= sousChaines.length) {
            return false;
        }
        variable.setValeur(sousChaines[indice++]);
        return true;
    }

    @Override
    public WDObjet getVariableParcours() {
        return variable;
    }

    @Override
    public void finParcours() {
        indice = sousChaines.length;
    }
}
