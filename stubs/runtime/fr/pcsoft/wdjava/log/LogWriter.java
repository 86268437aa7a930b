// Stand-in for the maker's runtime: writes the WL trace to Android's log.
package fr.pcsoft.wdjava.log;

import android.util.Log;

public final class LogWriter {
    private LogWriter() {
    }

    public static void write(String message) {
        Log.i("Trace", message);
    }
}
