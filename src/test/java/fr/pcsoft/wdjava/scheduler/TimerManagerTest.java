/*
 * Starts repeating timers through TimerManager with a registered procedure, then advances the
 * Robolectric main looper's clock to count how often they fire. Timers are keyed by an id taken
 * from nextId; cancel returns the task for that id, and null once none is left.
 */
package fr.pcsoft.wdjava.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimerManagerTest {
    static int tops;

    public static void fWD_top() {
        tops++;
    }

    @Test
    public void aTimerFiresOnTheUiLooperUntilCancelled() {
        WDCallback.enregistrer("MINUTERIE", new TimerManagerTest());
        int id = (int) TimerManager.nextId();
        ScheduledTask tache = TimerManager.start(new WDChaine("MINUTERIE.top"), 100, id);
        // run by the UI looper only
        assertEquals(0, tops);
        // With a 100 ms period, 350 ms of looper time fires the timer at 100, 200 and 300 ms,
        // which gives 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertEquals(3, tops);
        assertSame(tache, TimerManager.cancel(id));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, tops);
        assertNull(TimerManager.cancel(id));
    }

    @Test
    public void aRestartedTimerReplacesTheOldOne() {
        WDCallback.enregistrer("MINUTERIE", new TimerManagerTest());
        int id = (int) TimerManager.nextId();
        TimerManager.start(new WDChaine("MINUTERIE.top"), 100, id);
        // Starting again with the same id replaces the first task: cancel returns the second task,
        // and a second cancel finds nothing, so the id held only one task.
        ScheduledTask nouvelle = TimerManager.start(new WDChaine("MINUTERIE.top"), 100, id);
        assertSame(nouvelle, TimerManager.cancel(id));
        assertNull(TimerManager.cancel(id));
    }
}
