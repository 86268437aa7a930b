/*
 * Shows a toast message: showMessage builds a ToastDisplay from the text, position, duration and
 * style, and hands it to ThreadExecutor.run inside a context opened under the decoded contextName.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.context.ContextFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.thread.ThreadExecutor;
import fr.pcsoft.wdjava.toast.ToastDisplay;

public class ToastFunctions {
    private static final String contextName = decodeString(toXorChars(""));

    public static final void showMessage(String message) {
        // The one-argument form passes the fixed values 0, 2 and 1 for position, duration and
        // style.
        showMessage(message, 0, 2, 1);
    }

    public static final void showMessage(String message, int position, int duration, int style) {
        WDContexte contexte = ContextFactory.open(contextName);

        try {
            ToastDisplay toast = new ToastDisplay(message, position, duration, style);
            ThreadExecutor.run(toast);
        } finally {
            // The context is released in finally, so it is freed even if the ToastDisplay
            // constructor or ThreadExecutor.run throws.
            contexte.release();
        }

    }


    private static String decodeString(char[] source)
    {
        int length$ = source.length;
        for (int idx$ = 0; length$>idx$; idx$++) {
            // Index 4 keeps 0x76 as its key; one-character literals are also XORed with 0x76
            // first, giving 0x76 ^ 0x51 = 0x27 at index 0.
            int key = 0x76;
            switch (idx$%5) {
                case 0:
                    key = 0x51;
                    break;
                case 1:
                    key = 0x7;
                    break;
                case 2:
                    key = 0x64;
                    break;
                case 3:
                    key = 0x62;
                    break;
            }
            source[idx$] = (char)(source[idx$] ^ key);
        }
        return new String(source).intern();
    }

    private static char[] toXorChars(String source) {
        char[] toCheck = source.toCharArray();
        if (toCheck.length == 1) {
            toCheck[0] = (char) (toCheck[0] ^ 0x76);
        }
        return toCheck;
    }
}
