// Stand-in for the maker's runtime: the running application, its Android context and its folders.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

public class ApplicationManager {
    private static final ApplicationManager instance = new ApplicationManager();
    public Context context;

    public static ApplicationManager getInstance() {
        return instance;
    }

    /** The folder of the application's own files (fRepExe). */
    public String getApplicationPath() {
        return context != null ? context.getFilesDir().getPath() : System.getProperty("java.io.tmpdir");
    }
}
