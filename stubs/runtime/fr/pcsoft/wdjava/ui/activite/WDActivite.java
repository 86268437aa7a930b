// Stand-in for the maker's runtime: the Android activity that shows a window (the window's "$WDActiviteFenetre" names it in getFenetre()).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity {
    private WDFenetre fenetre;

    protected abstract WDFenetre getFenetre();

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        fenetre = getFenetre();
        fenetre.ouvrirDans(this);
    }

    @Override
    protected void onDestroy() {
        fenetre.fermeeDans(this, isFinishing());
        super.onDestroy();
    }
}
