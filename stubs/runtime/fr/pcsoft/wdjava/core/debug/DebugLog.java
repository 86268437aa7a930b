// Stand-in for the maker's runtime: the runtime's debug log, on Android's log.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "WDJava";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message, Throwable e) {
        Log.d(TAG, message, e);
    }

    public static void logError(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void report(String message) {
        Log.w(TAG, message);
    }

    /** Logs the message when the condition holds. */
    public static void check(boolean condition, String message) {
        if (condition) {
            Log.w(TAG, message);
        }
    }
}
