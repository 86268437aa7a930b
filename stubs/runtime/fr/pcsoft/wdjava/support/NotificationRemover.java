// Stand-in for the maker's runtime: removes the application's notifications (end of the application).
package fr.pcsoft.wdjava.support;

import android.app.NotificationManager;
import android.content.Context;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

public final class NotificationRemover {
    private NotificationRemover() {
    }

    public static void removeAll() {
        NotificationManager nm = (NotificationManager) ApplicationManager.getInstance().context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }
}
