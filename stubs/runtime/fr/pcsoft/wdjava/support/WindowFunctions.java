// Stand-in for the maker's runtime: opens and closes windows, the window's title and progress bar, the message line.
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.thread.ThreadExecutor;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WindowFunctions {
    private WindowFunctions() {
    }

    private static WDFenetre fenetre(WDObjet f) {
        WDFenetre w = f == null ? null : f.checkType(WDFenetre.class);
        if (w == null) {
            throw new WDException((f == null ? "" : f.getNomType()) + " n'est pas une fenêtre");
        }
        return w;
    }

    private static WDFenetre enCours() {
        WDFenetre f = WDFenetre.getFenetreEnCours();
        if (f == null) {
            throw new WDException("Aucune fenêtre ouverte");
        }
        return f;
    }

    /** Closes the window whose code runs (else the window on top). */
    public static void close() {
        enCours().fermer();
    }

    /** Closes the window given. */
    public static void close(WDObjet f) {
        fenetre(f).fermer();
    }

    /** The title of the window whose code runs. */
    public static void setTitle(String titre) {
        enCours().setTitre(titre);
    }

    /** Opens the window with its parameters. */
    public static void open(WDObjet f, WDObjet[] parametres) {
        fenetre(f).ouvrir(parametres);
    }

    public static void open(WDObjet f) {
        fenetre(f).ouvrir();
    }

    /** Shows or hides the progress bar over the window on screen (the window's number is not used). */
    public static void setProgressBarVisible(int f, boolean visible) {
        ThreadExecutor.run(new IndeterminateProgressRunnable(visible));
    }

    /** The message line: shown at the foot of the window on screen. */
    public static void showMessageLine(String message) {
        ToastFunctions.showMessage(message);
    }
}
