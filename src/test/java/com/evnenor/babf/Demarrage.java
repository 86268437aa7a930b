package com.evnenor.babf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.evnenor.babf.wdgen.GWDPBABF$WDLanceur;

import fr.pcsoft.wdjava.core.application.WDProjet;

import serveur.ServeurBanque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Starts the program as Android does (the host's part) and prints the window that opened with its controls. */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {
    /** The controller of the last activity started, to take it through the rest of its life. */
    public static ActivityController<? extends Activity> controleur;

    /** Starts the bank's server stand-in and the launcher, lets it build the project, then starts the activity it asked for: the first window's. */
    public static Activity lancer() {
        try {
            ServeurBanque.demarrer();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Robolectric.buildActivity(GWDPBABF$WDLanceur.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return suivante();
    }

    /** Starts the activity that the program asked for last, as Android would. */
    public static Activity suivante() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            controleur = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controleur.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the window's control of that name. */
    public static View vue(Activity a, String nom) {
        return a.getWindow().getDecorView().findViewWithTag(nom);
    }

    /** Logs in on FEN_LOGIN: the login and password typed, then its button pressed. */
    public static void connecter(Activity login, String id, String mdp) {
        ((EditText) vue(login, "SAI_LOGIN")).setText(id);
        ((EditText) vue(login, "SAI_MDP")).setText(mdp);
        vue(login, "BTN_Se_connecter").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the last dialog shown. */
    public static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The controls shown on screen, one line each: name, kind of view, value. */
    public static List<String> ecran(Activity activite) {
        List<String> lignes = new ArrayList<>();
        decrire(activite.getWindow().getDecorView(), lignes);
        return lignes;
    }

    private static void decrire(View v, List<String> lignes) {
        if (v.getTag() instanceof String && v.isShown()) {
            String valeur = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + ((TextView) v).getText()
                    : v instanceof EditText ? "\"" + ((EditText) v).getText() + "\"  (" + ((EditText) v).getHint() + ")"
                    : v instanceof TextView ? "\"" + ((TextView) v).getText() + "\""
                    : v instanceof ProgressBar ? ((ProgressBar) v).getProgress() + " / " + ((ProgressBar) v).getMax()
                    : v instanceof Spinner ? ((Spinner) v).getCount() + " éléments"
                    : v instanceof ImageView ? (((ImageView) v).getDrawable() != null ? "image" : "sans image") : "";
            lignes.add(String.format("  %-34s %-12s %s", v.getTag(), v.getClass().getSimpleName(), valeur));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                decrire(((ViewGroup) v).getChildAt(i), lignes);
            }
        }
    }

    @Test
    public void demarrer() {
        Activity fenetre = lancer();
        System.out.println("Fenêtre ouverte : " + WDProjet.getInstance().getFenetreCourante().getName() + " - " + fenetre.getTitle());
        for (String ligne : ecran(fenetre)) {
            System.out.println(ligne);
        }
    }
}
