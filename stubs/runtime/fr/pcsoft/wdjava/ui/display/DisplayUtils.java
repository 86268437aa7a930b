// Stand-in for the maker's runtime: applies values and places to the controls on screen.
package fr.pcsoft.wdjava.ui.display;

import android.app.Activity;
import android.view.View;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.thread.ThreadExecutor;
import fr.pcsoft.wdjava.ui.champs.ChampBase;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The control shown by the view of that id takes the value. */
    public static void apply(int idVue, WDObjet valeur) {
        Activity activite = ThreadExecutor.getActivite();
        View vue = activite == null ? null : activite.findViewById(idVue);
        Object champ = vue == null ? null : WDIndirection.chercher(String.valueOf(vue.getTag()), 4);
        if (champ instanceof WDObjet) {
            ((WDObjet) champ).setValeur(valeur);
        }
    }

    public static void setBounds(ChampBase champ, int x, int y, int largeur, int hauteur) {
        if (champ != null) {
            champ.setRect(x, y, largeur, hauteur);
        }
    }
}
