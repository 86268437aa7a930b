// Stand-in for the maker's runtime: runs code on the UI thread, waits while letting the UI looper run, finds the activity on screen.
package fr.pcsoft.wdjava.thread;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

public final class ThreadExecutor {
    private static Method suivant;

    private ThreadExecutor() {
    }

    /** Runs on the UI thread: now when already there, otherwise as soon as the looper takes it. */
    public static void run(Runnable r) {
        UIThread.executer(r);
    }

    /** Calls the procedure now, on this thread. */
    public static WDObjet callProcedure(ProcedureReference procedure, WDObjet[] parametres) {
        return WDCallback.create(procedure, 0).execute(parametres);
    }

    /** Waits the time given; on the UI thread the looper keeps running what is due meanwhile. */
    public static void attendre(long ms) {
        long fin = System.currentTimeMillis() + ms;
        attendreQue(() -> System.currentTimeMillis() >= fin);
    }

    /** Waits until the condition holds; on the UI thread the looper keeps running what is due meanwhile. */
    public static void attendreQue(BooleanSupplier condition) {
        while (!condition.getAsBoolean()) {
            if (!UIThread.isUIThread() || !executerUnMessage()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /** Runs one due message of the UI looper; false when none is due. */
    private static boolean executerUnMessage() {
        MessageQueue file = Looper.myQueue();
        if (file.isIdle()) {
            return false;
        }
        try {
            if (suivant == null) {
                suivant = MessageQueue.class.getDeclaredMethod("next");
                suivant.setAccessible(true);
            }
            Message m = (Message) suivant.invoke(file);
            if (m == null || m.getTarget() == null) {
                return false;
            }
            m.getTarget().dispatchMessage(m);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new WDException("File de messages inaccessible", e);
        }
    }

    /** The activity of the window whose code runs (else of the window on top), or the application's context when it is one. */
    public static Activity getActivite() {
        WDFenetre f = WDFenetre.getFenetreEnCours();
        Activity a = f == null ? null : f.getActivite();
        Context ctx = ApplicationManager.getInstance().context;
        return a == null && ctx instanceof Activity ? (Activity) ctx : a;
    }
}
