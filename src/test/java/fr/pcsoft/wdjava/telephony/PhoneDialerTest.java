/*
 * Checks that dialling fails with a DialException carrying false when the permission is missing,
 * when the number has a letter and when it is empty. It then checks that, once the permission is
 * granted, a valid number starts an activity from the foreground activity with its separators
 * removed.
 */
package fr.pcsoft.wdjava.telephony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.evnenor.babf.Demarrage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneDialerTest {
    /**
     * Fails the test if dial returns normally, because a refusal must come as a DialException
     * whose return value is false.
     */
    private static void refuse(String numero) {
        try {
            PhoneDialer.dial(numero);
            fail(numero);
        } catch (DialException e) {
            assertEquals(false, e.getReturnValue());
        }
    }

    @Test
    public void aNumberIsDialledFromTheForegroundActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activite = Demarrage.lancer();
        // without the permission (its name is a hidden string, blank here) nothing is dialled
        refuse("70 12 34 56");
        shadowOf(app).grantPermissions("");
        refuse("70 12 34 5x");
        refuse("");
        // None of the refused numbers started an activity.
        assertNull(shadowOf(activite).getNextStartedActivity());
        PhoneDialer.dial("70-12 34 56");
        Intent appel = shadowOf(activite).getNextStartedActivity();
        // The dash and the spaces are dropped, so "70-12 34 56" becomes 70123456 in the intent's
        // data.
        assertEquals("70123456", appel.getData().toString());
    }
}
