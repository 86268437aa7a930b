// Stand-in for the maker's runtime: the user's saved parameters, in Android's SharedPreferences.
package fr.pcsoft.wdjava.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

public final class UserConfig {
    private static final UserConfig instance = new UserConfig();

    public static UserConfig getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return ApplicationManager.getInstance().context.getSharedPreferences("wdjava_parametres", Context.MODE_PRIVATE);
    }

    public boolean contains(String cle) {
        return preferences().contains(cle);
    }

    /** The saved value, or null when the key was never saved. */
    public String get(String cle) {
        return preferences().getString(cle, null);
    }

    public void put(String cle, String valeur) {
        preferences().edit().putString(cle, valeur).commit();
    }

    public void remove(String cle) {
        preferences().edit().remove(cle).commit();
    }
}
