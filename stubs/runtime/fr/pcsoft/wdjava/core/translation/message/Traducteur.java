// Stand-in for the maker's runtime: the runtime's messages, by key, in the application's language.
package fr.pcsoft.wdjava.core.translation.message;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;

public final class Traducteur {
    private Traducteur() {
    }

    /** The application's string resource named by the key (the key itself without one), %1… filled. */
    public static String getMessage(String cle, String... params) {
        Context c = ApplicationManager.getInstance().context;
        int id = c == null || cle.isEmpty() ? 0 : c.getResources().getIdentifier(cle, "string", c.getPackageName());
        return MessageFormatter.format(id == 0 ? cle : c.getString(id), params);
    }

    public static String getLabel(String cle, String... params) {
        return getMessage(cle, params);
    }
}
