// Stand-in for the maker's runtime: a switch, shown as a CheckBox; a change runs its modification process.
package fr.pcsoft.wdjava.ui.champs.interrupteur;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteur extends WDChamp {
    protected WDInterrupteur(WDObjet parent, String nom, int x, int y, int largeur, int hauteur, String libelle) {
        super(parent, nom, x, y, largeur, hauteur, libelle);
        valeur = new WDBooleen();
    }

    @Override
    protected View creerVue(Context ctx) {
        return new CheckBox(ctx);
    }

    @Override
    protected void ecouter(View v) {
        ((CheckBox) v).setOnCheckedChangeListener((c, coche) -> {
            if (!majEnCours) {
                valeur.setValeur(coche);
                executer(17);
            }
        });
    }

    @Override
    protected void afficher(View v, WDObjet valeur) {
        CheckBox c = (CheckBox) v;
        c.setText(libelle);
        c.setChecked(valeur.getBoolean());
    }
}
