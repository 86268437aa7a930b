// Stand-in for the maker's runtime: shows a WL notification (its title and message) in Android's notification bar.
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationManager;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationService {
    private static final String CANAL = "wdjava";
    private static final AtomicInteger numero = new AtomicInteger();

    private NotificationService() {
    }

    /** Shows the notification and returns its number. */
    public static int show(WDObjet notification) throws NotificationException {
        Context ctx = ApplicationManager.getInstance().context;
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            throw new NotificationException("Notifications indisponibles", "");
        }
        nm.createNotificationChannel(new NotificationChannel(CANAL, ctx.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT));
        int icone = ctx.getApplicationInfo().icon;
        Notification n = new Notification.Builder(ctx, CANAL)
                .setSmallIcon(icone != 0 ? icone : android.R.drawable.ic_dialog_info)
                .setContentTitle(notification.getProp(EWDPropriete.PROP_TITRE).getString())
                .setContentText(notification.getProp(EWDPropriete.PROP_MESSAGE).getString())
                .build();
        int id = numero.incrementAndGet();
        nm.notify(id, n);
        return id;
    }
}
