// Stand-in for the maker's runtime: runs a window procedure in the main (UI) thread.
package fr.pcsoft.wdjava.core.application.executor;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.thread.UIThread;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDProcExecutorThread {
    private static final WDProcExecutorThread instance = new WDProcExecutorThread();

    public static WDProcExecutorThread getInstance() {
        return instance;
    }

    /** Runs the body of the current window's procedure (its "_autoWX" part) on the UI thread. */
    public void executer(String procedure) {
        WDCallback code = WDCallback.create(WDContexte.getMaFenetre().getName() + "." + procedure + "_autoWX", 0);
        if (UIThread.isUIThread()) {
            code.execute();
            return;
        }
        UIThread.getHandler().post(() -> {
            try {
                code.execute();
            } catch (RuntimeException e) {
                WDFenetre.signaler(e);
            }
        });
    }
}
