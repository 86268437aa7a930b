// Stand-in for the maker's runtime: a tab control, a container whose controls are placed inside it.
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDOnglet extends WDChamp {
    private final List<WDChamp> champs = new ArrayList<>();

    protected WDOnglet(WDObjet parent, String nom, int x, int y, int largeur, int hauteur, String libelle) {
        super(parent, nom, x, y, largeur, hauteur, libelle);
    }

    public void ajouterChamp(WDChamp champ) {
        champs.add(champ);
    }

    @Override
    protected View creerVue(Context ctx) {
        FrameLayout conteneur = new FrameLayout(ctx);
        for (WDChamp champ : champs) {
            champ.placerDans(conteneur);
        }
        return conteneur;
    }

    @Override
    public void rafraichir() {
        super.rafraichir();
        for (WDChamp champ : champs) {
            champ.rafraichir();
        }
    }

    @Override
    public void detacher() {
        super.detacher();
        for (WDChamp champ : champs) {
            champ.detacher();
        }
    }
}
