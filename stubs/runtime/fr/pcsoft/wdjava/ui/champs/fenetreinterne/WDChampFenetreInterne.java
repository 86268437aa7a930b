// Stand-in for the maker's runtime: an internal window control, which shows an internal window in its window.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampFenetreInterne extends WDChamp {
    private final WDFenetreInterne fenetreInterne;

    protected WDChampFenetreInterne(WDObjet parent, String nom, int x, int y, int largeur, int hauteur, WDFenetreInterne fenetreInterne) {
        super(parent, nom, x, y, largeur, hauteur, "");
        this.fenetreInterne = fenetreInterne;
    }

    @Override
    protected View creerVue(Context ctx) {
        FrameLayout contenu = new FrameLayout(ctx);
        fenetreInterne.afficherDans(contenu);
        ScrollView defilement = new ScrollView(ctx);
        defilement.addView(contenu);
        return defilement;
    }

    @Override
    public void detacher() {
        super.detacher();
        fenetreInterne.detacher();
    }
}
