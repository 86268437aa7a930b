// Stand-in for the maker's runtime: a gauge, shown as a horizontal ProgressBar; its value runs from 0 to its maximum.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp {
    private final int maximum;

    protected WDJauge(WDObjet parent, String nom, int x, int y, int largeur, int hauteur, int maximum) {
        super(parent, nom, x, y, largeur, hauteur, "");
        this.maximum = maximum;
        valeur = new WDEntier4(maximum);
    }

    @Override
    protected View creerVue(Context ctx) {
        return new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
    }

    @Override
    protected void afficher(View v, WDObjet valeur) {
        ProgressBar jauge = (ProgressBar) v;
        jauge.setMax(maximum);
        jauge.setProgress(valeur.getInt());
    }
}
