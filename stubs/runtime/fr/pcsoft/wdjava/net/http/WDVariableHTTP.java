// Stand-in for the maker's runtime: an HTTP request variable (..URL, ..Contenu); once sent it holds the answer (..CodeEtat, ..Contenu).
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDVariableHTTP extends WDObjet {
    private static final WDObjet ignoreErreur = new WDEntier4(0);
    final WDObjet url = new WDChaineA();
    final WDObjet contenu = new WDChaineA();
    final WDObjet codeEtat = new WDEntier4();

    /** The errors that the requests ignore (certificate errors when the project says so). */
    public static WDObjet getIgnoreErreur() {
        return ignoreErreur;
    }

    @Override
    public WDObjet getProp(EWDPropriete prop) {
        switch (prop) {
            case PROP_URL:
                return url;
            case PROP_CONTENU:
                return contenu;
            case PROP_CODEETAT:
                return codeEtat;
            default:
                return super.getProp(prop);
        }
    }

    @Override
    public void setProp(EWDPropriete prop, WDObjet valeur) {
        getProp(prop).setValeur(valeur);
    }
}
