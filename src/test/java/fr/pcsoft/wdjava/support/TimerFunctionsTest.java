/*
 * Checks that a timer started with a procedure name keeps calling that procedure on the main
 * looper until it is stopped, once with a number and once with a duration as its period. The
 * counter tops is static and never reset, so the second check counts on from the first.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerFunctionsTest {
    static int tops;

    public static void fWD_decompte() {
        tops++;
    }

    @Test
    public void aTimerInHundredthsRunsUntilEnded() {
        WDCallback.enregistrer("FEN_MINUTERIE", new TimerFunctionsTest());
        int id = TimerFunctions.startTimer(new WDChaineA("FEN_MINUTERIE.decompte"), new WDEntier4(10)).getInt();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        // 10 in hundredths is 100 ms, so within 350 ms the procedure runs at 100, 200 and 300.
        assertEquals(3, tops);
        TimerFunctions.stopTimer(id);
        id = TimerFunctions.startTimer(new WDChaineA("FEN_MINUTERIE.decompte"), new WDDuree(200)).getInt();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        // Two more calls within 450 ms, at 200 and 400, bring the total from 3 to 5.
        assertEquals(5, tops);
        TimerFunctions.stopTimer(id);
    }
}
