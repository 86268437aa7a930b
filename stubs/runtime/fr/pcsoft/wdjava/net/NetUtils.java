// Stand-in for the maker's runtime: opens an address with the application that shows it (the browser).
package fr.pcsoft.wdjava.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.thread.UIThread;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class NetUtils {
    private NetUtils() {
    }

    public static void open(String adresse) {
        WDFenetre f = WDFenetre.getFenetreEnCours();
        Context ctx = f != null && f.getActivite() != null ? f.getActivite() : ApplicationManager.getInstance().context;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adresse));
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        UIThread.executer(() -> ctx.startActivity(intent));
    }
}
