// Stand-in for the maker's runtime: a button, shown as a Button; a click runs its click process.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp {
    protected WDBouton(WDObjet parent, String nom, int x, int y, int largeur, int hauteur, String libelle) {
        super(parent, nom, x, y, largeur, hauteur, libelle);
        valeur.setValeur(libelle);
    }

    @Override
    protected View creerVue(Context ctx) {
        Button bouton = new Button(ctx);
        bouton.setAllCaps(false);
        return bouton;
    }

    @Override
    protected void ecouter(View v) {
        v.setOnClickListener(clic -> executer(18));
    }

    @Override
    protected void afficher(View v, WDObjet valeur) {
        ((Button) v).setText(libelle);
    }
}
