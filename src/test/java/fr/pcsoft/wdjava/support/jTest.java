package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class jTest {
    private static final String[] BOUTONS = {"&Confirmer", "&Annuler"};
    private static String affiche;

    @Before
    public void fenetre() {
        ApplicationManager.getInstance().context = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Once the dialog is up, types the text (when there is an input) and presses the button. */
    private static void repondre(int bouton, String texte) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            affiche = Shadows.shadowOf(d).getMessage() + "|" + d.getButton(DialogInterface.BUTTON_POSITIVE).getText();
            if (texte != null) {
                EditText saisie = (EditText) ((FrameLayout) d.findViewById(android.R.id.custom)).getChildAt(0);
                saisie.setText(texte);
            }
            d.getButton(bouton).performClick();
        });
    }

    @Test
    public void aDialogAnswersTheButtonPressed() {
        repondre(DialogInterface.BUTTON_NEGATIVE, null);
        assertEquals(2, j.a("%1", BOUTONS, new int[]{1, 2}, 0, 1, 0, "", 1, 0, "Payer 500 ?").getInt());
        assertEquals("Payer 500 ?|Confirmer", affiche);

        WDChaineA pin = new WDChaineA("");
        repondre(DialogInterface.BUTTON_POSITIVE, "1234");
        assertEquals(1, j.a("Nouveau code PIN", BOUTONS, new int[]{1, 2}, 0, 1, 0, "", 1, 0, pin).getInt());
        assertEquals("1234", pin.getString());

        repondre(DialogInterface.BUTTON_NEGATIVE, "9999");
        assertEquals(0, j.a("Mot de passe :", pin).getInt());
        assertEquals("1234", pin.getString());
    }
}
