// Stand-in for the maker's runtime: the named WL threads that are running.
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadManager {
    private static final Map<String, ManagedThread> threads = new ConcurrentHashMap<>();
    private static final Map<Thread, ManagedThread> parThread = new ConcurrentHashMap<>();
    private static final AtomicInteger compteur = new AtomicInteger();

    private ThreadManager() {
    }

    /** Starts the procedure on a new background thread of that name; the mode does not change the run. */
    public static void launch(String nom, ProcedureReference procedure, WDObjet[] parametres, int mode) {
        WDCallback appel = WDCallback.create(procedure, 0);
        if (appel == null) {
            throw new WDException("Procédure absente pour le thread " + nom);
        }
        ManagedThread t = new ManagedThread(nom, compteur.incrementAndGet(), appel, parametres);
        if (threads.putIfAbsent(nom, t) != null) {
            throw new WDException("Le thread " + nom + " est déjà lancé");
        }
        Thread thread = new Thread(t, nom);
        parThread.put(thread, t);
        thread.start();
    }

    /** The running thread of that name, or null once it has ended. */
    public static ManagedThread findThread(String nom) {
        return threads.get(nom);
    }

    public static String getCurrentThreadName() {
        ManagedThread t = parThread.get(Thread.currentThread());
        return t == null ? "" : t.getNom();
    }

    static void fin(ManagedThread t) {
        threads.remove(t.getNom(), t);
        parThread.remove(Thread.currentThread());
    }
}
