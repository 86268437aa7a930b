// Stand-in for the maker's runtime: a row of a multiline zone, holding its controls; a touch selects it.
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLigneZoneMultiligne extends WDChamp {
    private final WDChamp[] champs;

    protected WDLigneZoneMultiligne(WDZoneMultiligne zone, String nom, int hauteur, WDChamp... champs) {
        super(zone, nom, 0, 0, 0, hauteur, "");
        this.champs = champs;
    }

    @Override
    public void initialiserObjet() {
        super.initialiserObjet();
        for (WDChamp c : champs) {
            c.initialiserObjet();
        }
    }

    int getHauteur() {
        return hauteur;
    }

    @Override
    protected View creerVue(Context ctx) {
        return new FrameLayout(ctx);
    }

    @Override
    protected void ecouter(View v) {
        v.setOnClickListener(clic -> ((WDZoneMultiligne) parent).choisir(this));
    }

    @Override
    protected void afficher(View v, WDObjet valeur) {
        v.setBackgroundColor(((WDZoneMultiligne) parent).isSelectionnee(this) ? 0xFFBBDEFB : 0);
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
