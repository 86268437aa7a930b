// Stand-in for the maker's runtime: a supercontrol, controls moved and shown together in one view.
package fr.pcsoft.wdjava.ui.champs.superchamp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDSuperChamp extends WDChamp {
    protected WDChamp[] champs = new WDChamp[0];

    protected WDSuperChamp() {
    }

    protected WDSuperChamp(WDObjet parent, String nom, int x, int y, int largeur, int hauteur) {
        super(parent, nom, x, y, largeur, hauteur, "");
    }

    protected void setChamps(WDChamp... champs) {
        this.champs = champs;
    }

    @Override
    protected View creerVue(Context ctx) {
        return new FrameLayout(ctx);
    }

    @Override
    public void placerDans(ViewGroup conteneur) {
        super.placerDans(conteneur);
        for (WDChamp c : champs) {
            c.placerDans((FrameLayout) vue);
        }
    }

    @Override
    public void detacher() {
        super.detacher();
        for (WDChamp c : champs) {
            c.detacher();
        }
    }
}
