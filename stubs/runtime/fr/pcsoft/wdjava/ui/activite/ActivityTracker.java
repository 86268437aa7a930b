// Stand-in for the maker's runtime: the activity in the foreground, that of the window whose code runs or of the window on top.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.thread.ThreadExecutor;

public final class ActivityTracker {
    private ActivityTracker() {
    }

    public static Activity getCurrentActivity() {
        return ThreadExecutor.getActivite();
    }
}
