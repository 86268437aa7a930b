// Stand-in for the maker's runtime: the running application, its Android context and its folders.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApplicationManager {
    private static final ApplicationManager instance = new ApplicationManager();
    public Context context;
    /** Run by the end of the application. */
    public final List<ShutdownListener> shutdownListeners = new CopyOnWriteArrayList<>();

    public static ApplicationManager getInstance() {
        return instance;
    }

    /** The folder of the application's own files (fRepExe). */
    public String getApplicationPath() {
        return context != null ? context.getFilesDir().getPath() : System.getProperty("java.io.tmpdir");
    }

    public Object getSystemService(String nom) {
        return context.getSystemService(nom);
    }

    public void addShutdownListener(ShutdownListener listener) {
        shutdownListeners.add(listener);
    }

    /** The application's label from its manifest, null when it has none. */
    public String getProjectTitle() {
        int id = context.getApplicationInfo().labelRes;
        return id == 0 ? null : context.getString(id);
    }

    public String getProjectName() {
        return context.getPackageName();
    }

    /** Ends the application: every open window closes. */
    public void finish(boolean immediat) {
        WDProjet projet = WDProjet.getInstance();
        if (projet != null) {
            projet.fermerFenetres();
        }
    }

    /** Turns an option of the application on or off; the nations 5 (French) and 3 (English) pick the project's first and second language. */
    public void setOption(int option, boolean active) {
        if (active && (option == 5 || option == 3)) {
            fr.pcsoft.wdjava.core.types.WDChaineMultilangue.setLangue(option == 5 ? 0 : 1);
        }
    }

    public SharedPreferences getSharedPreferences(String nom) {
        return context.getSharedPreferences(nom, Context.MODE_PRIVATE);
    }

    /** Throws when one of the permissions is not granted to the application. */
    public void checkPermissions(String[] permissions) throws PermissionException {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                throw new PermissionException(permission);
            }
        }
    }
}
