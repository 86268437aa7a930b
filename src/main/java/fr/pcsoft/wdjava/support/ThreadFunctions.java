/*
 * WLangage thread helpers: launch starts a named procedure through ThreadManager, attachListener
 * attaches a notification handler to a named thread or the current one, and getJobId looks up a
 * thread's id. launch and attachListener run inside a context taken from contextNames and released
 * in finally; getJobId opens none. Errors become WDErreurManager calls rather than Java
 * exceptions: launch raises the exception's message, and attachListener reports a
 * WDExecutionException and returns false.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exceptions.WDExecutionException;
import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.notification.NotificationHandler;
import fr.pcsoft.wdjava.thread.ManagedThread;
import fr.pcsoft.wdjava.thread.ThreadManager;

public class ThreadFunctions {
    /**
     * Decoded once when the class loads; launch uses entry 14, and attachListener uses entries 4
     * to 7.
     */
    private static final String[] contextNames = {
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars(""))};

    public static void launch(String name, int mode, ProcedureReference procedure) {
        // Delegates with an empty argument array rather than null.
        launch(name, mode, procedure, new WDObjet[0]);
    }

    public static void launch(String name, int mode, ProcedureReference procedure, WDObjet[] params) {
        WDContexte contexte = ContextFactory.open(contextNames[14], false, false);

        try {
            ThreadManager.launch(name, procedure, params, mode);
        } catch (Exception exception) {
            WDErreurManager.raiseError(exception.getMessage());
        } finally {
            contexte.release();
        }

    }

    public static WDBooleen attachListener(String name, WDObjet objet) {
        WDContexte contexte = ContextFactory.open(contextNames[5]);

        boolean result;
        try {
            NotificationHandler handler = null;
            // A null objet skips checkType and leaves handler null, which leads to the error lines
            // below.
            if (objet != null) {
                handler = objet.checkType(NotificationHandler.class);
            }

            if (handler == null) {
                // The second line names the object's type, or an empty string when objet is null.
                String[] messages = new String[]{MessageBuilder.formatMessage(contextNames[7], ""), MessageBuilder.formatMessage(contextNames[6], new String[]{objet != null ? objet.getNomType() : "", MessageBuilder.getMessage(contextNames[4])})};
                WDErreurManager.raiseErrorLines(messages);
            }

            // An empty name falls back to the calling thread's name, so attachListener("", h)
            // targets the current thread.
            ManagedThread thread = ThreadManager.findThread(StringUtils.isEmpty(name) ? ThreadManager.getCurrentThreadName() : name);
            // When no thread is found nothing is attached, yet the call still returns true.
            if (thread != null) {
                thread.attach(handler);
            }

            result = true;
        } catch (WDExecutionException exception) {
            WDErreurManager.handleError(contexte, exception.getMessage(), exception.getDetails());
            result = false;
        } finally {
            contexte.release();
        }

        return new WDBooleen(result);
    }

    public static WDEntier4 getJobId(String name) {
        ManagedThread thread = ThreadManager.findThread(name);
        // -1 is returned when no thread has that name.
        int id = -1;
        if (thread != null) {
            id = thread.getId();
        }

        return new WDEntier4(id);
    }


    private static String decodeString(char[] source)
    {
        int length$ = source.length;
        for (int idx$ = 0; length$>idx$; idx$++) {
            // 0x6d stays as the key for index 4, which no case covers; one-character literals also
            // get 0x6d in toXorChars, so their index-0 character is XORed with 0x6d ^ 0x79 = 0x14.
            int key = 0x6d;
            switch (idx$%5) {
                case 0:
                    key = 0x79;
                    break;
                case 1:
                    key = 0x18;
                    break;
                case 2:
                    key = 0x4f;
                    break;
                case 3:
                    key = 0xb;
                    break;
            }
            source[idx$] = (char)(source[idx$] ^ key);
        }
        return new String(source).intern();
    }

    private static char[] toXorChars(String source) {
        char[] toCheck = source.toCharArray();
        if (toCheck.length == 1) {
            toCheck[0] = (char) (toCheck[0] ^ 0x6d);
        }
        return toCheck;
    }
}
