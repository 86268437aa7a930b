// Stand-in for the maker's runtime: stops the vibration under way (end of the application).
package fr.pcsoft.wdjava.support;

import android.content.Context;
import android.os.Vibrator;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

public final class VibrationStopper {
    private VibrationStopper() {
    }

    public static void stop() {
        Vibrator v = (Vibrator) ApplicationManager.getInstance().context.getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null) {
            v.cancel();
        }
    }
}
