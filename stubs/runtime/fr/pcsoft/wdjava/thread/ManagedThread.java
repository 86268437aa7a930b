// Stand-in for the maker's runtime: a named WL thread running a procedure.
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.notification.NotificationHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ManagedThread implements Runnable {
    private final String nom;
    private final int id;
    private final WDCallback procedure;
    private final WDObjet[] parametres;
    private final List<NotificationHandler> ecouteurs = new CopyOnWriteArrayList<>();

    ManagedThread(String nom, int id, WDCallback procedure, WDObjet[] parametres) {
        this.nom = nom;
        this.id = id;
        this.procedure = procedure;
        this.parametres = parametres;
    }

    public String getNom() {
        return nom;
    }

    public int getId() {
        return id;
    }

    /** The listener is told when the thread has ended. */
    public void attach(NotificationHandler ecouteur) {
        ecouteurs.add(ecouteur);
    }

    @Override
    public void run() {
        try {
            procedure.execute(parametres);
        } catch (RuntimeException e) {
            DebugLog.error("Thread " + nom, e);
        } finally {
            ThreadManager.fin(this);
            for (NotificationHandler ecouteur : ecouteurs) {
                ecouteur.notifier(nom);
            }
        }
    }
}
