// Stand-in for the maker's runtime: follows the focus after the code moved it.
package fr.pcsoft.wdjava.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class FocusUtils {
    private FocusUtils() {
    }

    /** Shows the soft keyboard for the view that now has the focus, when it takes text. */
    public static void update() {
        WDFenetre f = WDFenetre.getFenetreEnCours();
        Activity a = f == null ? null : f.getActivite();
        View vue = a == null ? null : a.getCurrentFocus();
        if (vue != null && vue.onCheckIsTextEditor()) {
            ((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(vue, 0);
        }
    }
}
