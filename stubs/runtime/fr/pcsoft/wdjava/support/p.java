// Stand-in for the maker's runtime: opens and closes windows (each shown by its activity NAME$WDActiviteFenetre), the window's title, the message line.
package fr.pcsoft.wdjava.support;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.thread.ThreadExecutor;

import java.util.Map;
import java.util.WeakHashMap;

public final class p {
    private static final Map<WDObjet, WDObjet[]> parametres = new WeakHashMap<>();

    private p() {
    }

    private static String activiteDe(WDObjet fenetre) {
        return fenetre.getValeur().getClass().getName() + "$WDActiviteFenetre";
    }

    /** Closes the window on screen. */
    public static void a() {
        ThreadExecutor.run(() -> {
            Activity a = ThreadExecutor.getActivite();
            if (a != null) {
                a.finish();
            }
        });
    }

    /** Closes the window given. */
    public static void a(WDObjet fenetre) {
        String nom = activiteDe(fenetre);
        ThreadExecutor.run(() -> {
            for (Activity a : ThreadExecutor.getActivites()) {
                if (a.getClass().getName().equals(nom)) {
                    a.finish();
                }
            }
        });
    }

    /** The title of the window on screen. */
    public static void a(String titre) {
        ThreadExecutor.run(() -> {
            Activity a = ThreadExecutor.getActivite();
            if (a != null) {
                a.setTitle(titre);
            }
        });
    }

    /** Opens the window; it takes its parameters with getParametres when it starts. */
    public static void a(WDObjet fenetre, WDObjet[] parametresFenetre) {
        Class<?> activite;
        try {
            activite = Class.forName(activiteDe(fenetre));
        } catch (ClassNotFoundException e) {
            throw new WDException("Fenêtre sans activité : " + activiteDe(fenetre));
        }
        synchronized (parametres) {
            parametres.put(fenetre.getValeur(), parametresFenetre);
        }
        ThreadExecutor.run(() -> {
            Activity courante = ThreadExecutor.getActivite();
            android.content.Context ctx = courante != null ? courante : ApplicationManager.getInstance().context;
            Intent intent = new Intent(ctx, activite);
            if (courante == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
        });
    }

    public static void b(WDObjet fenetre) {
        a(fenetre, new WDObjet[0]);
    }

    /** The parameters the window was opened with (once), empty when none. */
    public static WDObjet[] getParametres(WDObjet fenetre) {
        synchronized (parametres) {
            WDObjet[] p = parametres.remove(fenetre);
            return p == null ? new WDObjet[0] : p;
        }
    }

    /** The message line: shown at the foot of the window on screen. */
    public static void b(String message) {
        ThreadExecutor.run(() -> Toast.makeText(ApplicationManager.getInstance().context, message, Toast.LENGTH_SHORT).show());
    }
}
