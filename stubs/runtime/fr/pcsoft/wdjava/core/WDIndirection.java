// Stand-in for the maker's runtime: the WL indirection {"name"}, which finds a control, a window or a global variable by its name.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDIndirection {
    private WDIndirection() {
    }

    public static WDObjet get(String nom, int options) {
        WDObjet element = chercher(nom, options);
        if (element == null) {
            throw new WDException("Elément " + nom + " inconnu");
        }
        return element;
    }

    /** "WINDOW.CONTROL", a control of the running window, a window, or a global of the project; null if none. */
    public static WDObjet chercher(String nom, int options) {
        WDProjet projet = WDProjet.getInstance();
        int point = nom.indexOf('.');
        if (point > 0) {
            WDFenetre fenetre = projet.getFenetre(nom.substring(0, point));
            return fenetre == null ? null : fenetre.getChamp(nom.substring(point + 1));
        }
        WDFenetre maFenetre = WDContexte.getMaFenetre();
        WDObjet champ = maFenetre == null ? null : maFenetre.getChamp(nom);
        if (champ != null) {
            return champ;
        }
        WDFenetre fenetre = projet.getFenetre(nom);
        return fenetre != null ? fenetre : projet.getVariableGlobale(nom);
    }
}
