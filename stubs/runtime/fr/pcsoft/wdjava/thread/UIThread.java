// Stand-in for the maker's runtime: the application's main (UI) thread.
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

public final class UIThread {
    private static Handler handler;

    private UIThread() {
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static boolean isUIThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs the code now on the UI thread, or posts it there from another thread. */
    public static void executer(Runnable code) {
        if (isUIThread()) {
            code.run();
        } else {
            getHandler().post(code);
        }
    }
}
