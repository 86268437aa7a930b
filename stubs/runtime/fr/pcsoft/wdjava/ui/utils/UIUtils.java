// Stand-in for the maker's runtime: Multitâche, a wait during which the UI keeps running.
package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.types.DurationUnit;
import fr.pcsoft.wdjava.thread.ThreadExecutor;

public final class UIUtils {
    private UIUtils() {
    }

    /** Waits the hundredths of a second given (negative as positive); on the UI thread, what is due there keeps running. */
    public static void display(long centiemes) {
        ThreadExecutor.attendre(Math.abs(centiemes) * DurationUnit.DISPLAY_DELAY.millisecondes);
    }
}
