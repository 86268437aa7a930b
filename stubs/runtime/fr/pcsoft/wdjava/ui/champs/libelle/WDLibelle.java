// Stand-in for the maker's runtime: a label, shown as a TextView; its value is its caption.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
    protected WDLibelle(WDObjet parent, String nom, int x, int y, int largeur, int hauteur, String libelle) {
        super(parent, nom, x, y, largeur, hauteur, libelle);
        valeur.setValeur(libelle);
    }

    @Override
    protected View creerVue(Context ctx) {
        return new TextView(ctx);
    }

    @Override
    protected void afficher(View v, WDObjet valeur) {
        ((TextView) v).setText(valeur.getString());
    }
}
