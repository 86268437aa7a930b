// Stand-in for the maker's runtime: a tab control, whose value is the pane shown (from 1); its controls show with their pane.
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDOnglet extends WDChamp {
    private final List<WDChamp> champs = new ArrayList<>();
    private final String[] volets;

    /** libelle: the panes' captions, separated by ";". */
    protected WDOnglet(WDObjet parent, String nom, int x, int y, int largeur, int hauteur, String libelle) {
        super(parent, nom, x, y, largeur, hauteur, libelle);
        volets = libelle.split(";");
        valeur = new WDEntier4(1);
    }

    /** Adds a control to pane volet (from 1). */
    public void ajouterChamp(WDChamp champ, int volet) {
        champs.add(champ);
        champ.setVolet(this, volet);
    }

    /** The panes' headers (tagged name + "[i]"): a click shows pane i and runs the modification process (17). */
    @Override
    protected View creerVue(Context ctx) {
        LinearLayout vue = new LinearLayout(ctx);
        vue.setOrientation(LinearLayout.VERTICAL);
        LinearLayout entetes = new LinearLayout(ctx);
        for (int i = 1; i <= volets.length; i++) {
            Button entete = new Button(ctx);
            entete.setText(volets[i - 1]);
            entete.setTag(nom + "[" + i + "]");
            int volet = i;
            entete.setOnClickListener(clic -> {
                setValeur(new WDEntier4(volet));
                executer(17);
            });
            entetes.addView(entete, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        vue.addView(entetes);
        FrameLayout conteneur = new FrameLayout(ctx);
        for (WDChamp champ : champs) {
            champ.placerDans(conteneur);
        }
        vue.addView(conteneur);
        return vue;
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
