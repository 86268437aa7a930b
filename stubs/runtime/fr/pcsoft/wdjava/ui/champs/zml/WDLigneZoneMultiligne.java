// Stand-in for the maker's runtime: a row of a multiline zone, holding its controls; a touch selects it.
package fr.pcsoft.wdjava.ui.champs.zml;

import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

public class WDLigneZoneMultiligne extends WDSuperChamp {
    protected WDLigneZoneMultiligne(WDZoneMultiligne zone, String nom, int hauteur, WDChamp... champs) {
        super(zone, nom, 0, 0, 0, hauteur);
        setChamps(champs);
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
    protected void ecouter(View v) {
        v.setOnClickListener(clic -> ((WDZoneMultiligne) parent).choisir(this));
    }

    @Override
    protected void afficher(View v, WDObjet valeur) {
        v.setBackgroundColor(((WDZoneMultiligne) parent).isSelectionnee(this) ? 0xFFBBDEFB : 0);
    }
}
