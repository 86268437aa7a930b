package fr.pcsoft.wdjava.support;

import android.os.Vibrator;

import fr.pcsoft.wdjava.core.ValueConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.context.ContextFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.types.DurationUnit;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDAbstractTableau;

/**
 * Vibrator control functions.
 */
public class WDVibrator {
    private static final String[] strings = {
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded(""))
    };

    private static String decodeChars(char[] chars) {
        int length = chars.length;

        for (int i = 0; length > i; ++i) {
            char c = chars[i];
            int key;
            switch(i % 5) {
                case 0:
                    key = 50;
                    break;
                case 1:
                    key = 116;
                    break;
                case 2:
                default:
                    key = 82;
                    break;
                case 3:
                    key = 56;
            }

            chars[i] = (char)(c ^ key);
        }

        return (new String(chars)).intern();
    }

    public static void vibrateDefault() {
        vibrate(new WDEntier4(1000));
    }

    /**
     * Start the vibration for a duration or from a pattern.
     * <p>
     * This method takes an integer that represents the duration of the vibration, or an array that describes the delays
     * of the vibrations and standbys, and starts the vibration.
     * </p>
     * <p>
     * This function needs the permission android.permission.VIBRATE!
     * </p>
     *
     * @param delay an integer ( vibrate time ) or an array of integers ( vibrate pattern )
     */
    public static void vibrate(WDObjet delay) {
        WDContexte localContext = ContextFactory.createWithFlag(strings[1], false);
        try {
            Vibrator vibrator = (Vibrator) ApplicationManager.getInstance().getSystemService(strings[0]);
            if (vibrator != null) {
                if (delay.checkType(WDAbstractTableau.class) != null) {
                    vibratePattern(delay, false);
                } else {
                    vibrator.vibrate(ValueConverter.toDuration(delay, DurationUnit.MILLISECOND));
                }
            }
        } finally {
            localContext.release();
        }
    }

    /**
     * Starting the vibration with a vibrate pattern.
     * <p>
     * This method receives a one-dimension array containing the delays of the vibrations and standbys and a boolean
     * indicating whether the pattern is repeated.
     * </p>
     * <p>
     * This function needs the permission android.permission.VIBRATE!
     * </p>
     *
     * @param pattern the vibration pattern as an array
     * @param repetitions toggle for vibrator repetitions
     */
    public static void vibratePattern(WDObjet pattern, boolean repetitions) {
        WDContexte localContext = ContextFactory.createWithFlag(strings[6], false);
        try {
            WDAbstractTableau tab = null;

            if (pattern != null) {
                tab = pattern.checkType(WDAbstractTableau.class);
            }

            if (tab == null) {
                WDErreurManager.raiseError(new String[]{});
            }

            if (!tab.isAllocated()) {
                return;
            } else if (tab.getDimensionCount() > 1) {
                WDErreurManager.raiseError(Messages.formatMessage(strings[3], new String[0]));
            }

            int count = tab.getElementCount();
            long[] pat = new long[count];
            for (int i = 1; i <= count; ++i) {
                pat[i - 1] = tab.get(i).getLong();
            }

            Vibrator vibrator = (Vibrator) ApplicationManager.getInstance().getSystemService(strings[0]);
            if (vibrator != null) {
                vibrator.vibrate(pat, repetitions ? 0 : -1);
            }
        } finally {
            localContext.release();
        }
    }

    private static char[] toCharArrayPadded(String string) {
        char[] chars = string.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 0x52);
        }
        return chars;
    }
}
