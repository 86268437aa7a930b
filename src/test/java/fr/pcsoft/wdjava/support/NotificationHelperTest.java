/*
 * Posts a notification built from a WDNotification wrapped in a WDInstance. Through Robolectric's
 * shadow of the NotificationManager, it checks that the title and message set as properties become
 * the notification's title and text extras.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.notification.WDNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    @Test
    public void aNotificationShowsItsTitleAndMessage() {
        Context ctx = RuntimeEnvironment.getApplication();
        ApplicationManager.getInstance().context = ctx;
        WDInstance notif = new WDInstance(new WDNotification());
        notif.setProp(EWDPropriete.PROP_TITRE, "Jeton : 123456");
        notif.setProp(EWDPropriete.PROP_MESSAGE, "pour le challenge : 314151");
        // showNotification returns true, and get(0) is the first notification the shadow recorded.
        assertTrue(NotificationHelper.showNotification(notif).getBoolean());
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Jeton : 123456", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("pour le challenge : 314151", n.extras.getString(Notification.EXTRA_TEXT));
    }
}
