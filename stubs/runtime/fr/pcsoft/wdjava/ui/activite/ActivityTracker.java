// Stand-in for the maker's runtime: the activity in the foreground, followed through the application's lifecycle.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static Activity courante;

    static {
        ((Application) ApplicationManager.getInstance().context.getApplicationContext())
                .registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    public static Activity getCurrentActivity() {
        return courante;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        courante = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (courante == activity) {
            courante = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle etat) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle etat) {
    }
}
