// Stand-in for the maker's runtime: runs code on the UI thread, waits while letting the UI looper run, and follows the activity on screen.
package fr.pcsoft.wdjava.thread;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.erreur.WDException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public final class ThreadExecutor {
    private static final List<Activity> activites = new ArrayList<>();
    private static Activity activite;
    private static boolean suivi;
    private static Method suivant;

    private ThreadExecutor() {
    }

    public static boolean isThreadUI() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs on the UI thread: now when already there, otherwise as soon as the looper takes it. */
    public static void run(Runnable r) {
        if (isThreadUI()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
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
            if (!isThreadUI() || !executerUnMessage()) {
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

    /** The activity on screen (the one last resumed), or null. */
    public static synchronized Activity getActivite() {
        suivre();
        if (activite == null && ApplicationManager.getInstance().context instanceof Activity) {
            return (Activity) ApplicationManager.getInstance().context;
        }
        return activite;
    }

    /** The activities created and not yet destroyed, oldest first. */
    public static synchronized List<Activity> getActivites() {
        suivre();
        return new ArrayList<>(activites);
    }

    private static void suivre() {
        Context ctx = ApplicationManager.getInstance().context;
        if (suivi || ctx == null) {
            return;
        }
        suivi = true;
        ((Application) ctx.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
                synchronized (ThreadExecutor.class) {
                    activites.add(a);
                    activite = a;
                }
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
                synchronized (ThreadExecutor.class) {
                    activite = a;
                }
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                synchronized (ThreadExecutor.class) {
                    activites.remove(a);
                    if (activite == a) {
                        activite = activites.isEmpty() ? null : activites.get(activites.size() - 1);
                    }
                }
            }
        });
    }
}
