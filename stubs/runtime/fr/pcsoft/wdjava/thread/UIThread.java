// Stand-in for the maker's runtime: the UI thread of the application.
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

public final class UIThread {
    private UIThread() {
    }

    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
