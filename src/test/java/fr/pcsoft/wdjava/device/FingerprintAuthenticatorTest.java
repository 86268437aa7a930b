/*
 * Drives the FingerprintAuthenticator singleton through its outcomes and records the integer code
 * each one reports to a procedure registered with WDCallback. Each step runs through etape, so
 * anything posted to the main looper has run before the next step, and the recorded order matches
 * the call order. The second test checks that cancelling the dialog also cancels the
 * CancellationSignal of the reading in progress.
 */
package fr.pcsoft.wdjava.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.CancellationSignal;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FingerprintAuthenticatorTest {
    /**
     * Static so that the callback, invoked by name on the registered instance, and the test method
     * share it; codes are kept in the order they arrive.
     */
    static final List<Integer> codes = new ArrayList<>();

    public static void fWD_resultat(WDObjet code, WDObjet message) {
        codes.add(code.getInt());
    }

    private static void etape(Runnable r) {
        r.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachOutcomeReachesTheCallbackOnce() {
        ApplicationManager.getInstance().context = RuntimeEnvironment.getApplication();
        WDCallback.enregistrer("EMPREINTE", new FingerprintAuthenticatorTest());
        FingerprintAuthenticator f = FingerprintAuthenticator.getInstance();
        WDChaine proc = new WDChaine("EMPREINTE.resultat");
        // 2: no reader (the fingerprint service's name is a hidden string, so none is found)
        etape(() -> f.authenticate(proc, "", ""));
        // 1: dialog cancelled, then the reading is over: a late success reports nothing
        etape(() -> new DialogCancelListener(f).onCancel(null));
        etape(() -> f.onAuthenticationSucceeded(null));
        etape(() -> f.authenticate(proc, "", ""));
        // A click with which set to -3 is reported as code 3.
        etape(() -> new FingerprintDialogListener(f).onClick(null, -3));
        etape(() -> f.authenticate(proc, "", ""));
        // Authenticate reported 2 just before, yet this success still reports 0: unlike a
        // cancelled dialog, a failed authenticate does not stop a later success from reaching the
        // procedure.
        etape(() -> f.onAuthenticationSucceeded(null));
        assertEquals(List.of(2, 1, 2, 3, 2, 0), codes);
    }

    @Test
    public void cancellingTheDialogStopsTheReading() {
        ApplicationManager.getInstance().context = RuntimeEnvironment.getApplication();
        FingerprintAuthenticator f = FingerprintAuthenticator.getInstance();
        CancellationSignal lecture = new CancellationSignal();
        f.cancellationSignal = lecture;
        new DialogCancelListener(f).onCancel(null);
        assertTrue(lecture.isCanceled());
    }
}
