// Stand-in for the maker's runtime: the launcher activity, which shows the splash screen, builds the project and opens its first window.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.thread.UIThread;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDAbstractLanceur extends Activity {
    public abstract Class<? extends WDProjet> getClasseProjet();

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        ApplicationManager.getInstance().context = getApplicationContext();
        try {
            IWDSplashScreen splash = (IWDSplashScreen) Class.forName(getClass().getPackage().getName() + ".WDSplashScreenGen")
                    .getDeclaredConstructor().newInstance();
            setContentView(creerVueSplash(splash));
        } catch (ReflectiveOperationException e) {
            setContentView(new LinearLayout(this));
        }
        UIThread.getHandler().post(this::lancer);
    }

    private LinearLayout creerVueSplash(IWDSplashScreen splash) {
        LinearLayout vue = new LinearLayout(this);
        vue.setOrientation(LinearLayout.VERTICAL);
        vue.setGravity(Gravity.CENTER);
        vue.setBackgroundColor(WDChamp.couleurAndroid(splash.getCouleurFond()));
        if (splash.getIdImageFond() != 0) {
            vue.setBackgroundResource(splash.getIdImageFond());
        }
        if (splash.getIdLogo() != 0) {
            ImageView logo = new ImageView(this);
            logo.setImageResource(splash.getIdLogo());
            vue.addView(logo);
        }
        for (int id : new int[] {splash.getIdNomApplication(), splash.getIdMessageChargement(), splash.getIdInfoVersion()}) {
            if (id != 0) {
                TextView texte = new TextView(this);
                texte.setText(id);
                texte.setTextColor(WDChamp.couleurAndroid(splash.getCouleurLibelle()));
                vue.addView(texte);
            }
        }
        if (splash.isAvecAnimationChargement()) {
            vue.addView(new ProgressBar(this));
        }
        return vue;
    }

    private void lancer() {
        // the start's messages show over the splash
        ApplicationManager.getInstance().context = this;
        try {
            getClasseProjet().getDeclaredConstructor().newInstance().demarrer();
        } catch (ReflectiveOperationException | RuntimeException e) {
            WDFenetre.signaler(e);
        } finally {
            ApplicationManager.getInstance().context = getApplicationContext();
        }
        finish();
    }
}
