// Stand-in for the maker's runtime: a window's action bar, shown as the activity's action bar (window title, background colour).
package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp {
    private final int couleurFond;

    protected WDActionBar(WDObjet parent, String nom, int couleurFond) {
        super(parent, nom, 0, 0, 0, 0, "");
        this.couleurFond = couleurFond;
    }

    public void appliquer(Activity activite) {
        ActionBar barre = activite.getActionBar();
        if (barre != null) {
            barre.setBackgroundDrawable(new ColorDrawable(couleurAndroid(couleurFond)));
        }
    }

    @Override
    public WDObjet getProp(EWDPropriete prop) {
        return prop == EWDPropriete.PROP_COULEURFOND ? new WDEntier4(couleurFond) : super.getProp(prop);
    }
}
