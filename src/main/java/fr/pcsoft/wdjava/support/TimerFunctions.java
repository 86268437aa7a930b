/*
 * Starts and cancels timers through TimerManager, each inside a context opened by name and
 * released in a finally block. startTimer converts the delay to a duration in TIMER_UNIT and
 * returns the new task's id. It returns 0 when no task is created. stopTimer cancels by id.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.ValueConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.DurationUnits;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.scheduler.ScheduledTask;
import fr.pcsoft.wdjava.scheduler.TimerManager;

public class TimerFunctions {
    private static final String[] contextNames = {
            decodeString(toXorChars("")),
            decodeString(toXorChars(""))};

    /**
     * Without an explicit id, a fresh one is drawn from TimerManager.nextId on every call.
     */
    public static WDEntier4 startTimer(ProcedureReference procedure, WDObjet delay) {
        return startTimer(procedure, delay, TimerManager.nextId());
    }

    public static WDEntier4 startTimer(ProcedureReference procedure, WDObjet delay, long timerId) {
        WDContexte contexte = ContextFactory.open(contextNames[0]);

        WDEntier4 result;
        try {
            // the converted delay is multiplied by 10 before being handed to the timer
            ScheduledTask task = TimerManager.start(procedure, ValueConverter.toDuration(delay, DurationUnits.TIMER_UNIT) * 10, timerId);
            // A null task from TimerManager.start is reported as id 0 instead of raising an error.
            result = new WDEntier4(task != null ? task.getId() : 0);
        } finally {
            contexte.release();
        }

        return result;
    }

    /**
     * Cancels by id alone, and the context is released even if cancel throws.
     */
    public static void stopTimer(int timerId) {
        WDContexte contexte = ContextFactory.open(contextNames[1]);

        try {
            TimerManager.cancel(timerId);
        } finally {
            contexte.release();
        }

    }


    /**
     * Decodes in place with a five-position key cycle in which position 4 uses the default 0xe,
     * and returns the interned string.
     */
    private static String decodeString(char[] source)
    {
        int length$ = source.length;
        for (int idx$ = 0; length$>idx$; idx$++) {
            int key = 0xe;
            switch (idx$%5) {
                case 0:
                    key = 0x46;
                    break;
                case 1:
                    key = 0x13;
                    break;
                case 2:
                    key = 0x2;
                    break;
                case 3:
                    key = 0x31;
                    break;
            }
            source[idx$] = (char)(source[idx$] ^ key);
        }
        return new String(source).intern();
    }

    /**
     * Pre-XORs only a one-character input with 0xe; longer or empty input is returned unchanged.
     */
    private static char[] toXorChars(String source) {
        char[] toCheck = source.toCharArray();
        if (toCheck.length == 1) {
            toCheck[0] = (char) (toCheck[0] ^ 0xe);
        }
        return toCheck;
    }
}
