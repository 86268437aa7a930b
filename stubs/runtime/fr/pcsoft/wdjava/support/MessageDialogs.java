// Stand-in for the maker's runtime: message box, input box and the project's dialogs, shown as Android dialogs that wait for the answer.
package fr.pcsoft.wdjava.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.thread.ThreadExecutor;

import java.util.concurrent.atomic.AtomicInteger;

public final class MessageDialogs {
    private MessageDialogs() {
    }

    /** Shows the message and waits for the button pressed (its index); the input, when there is one, goes into the variable on the first button. */
    private static int montrer(String message, String[] boutons, WDObjet variable) {
        if (boutons.length > 3) {
            throw new WDException("Trop de boutons : " + boutons.length);
        }
        AtomicInteger choix = new AtomicInteger(-1);
        ThreadExecutor.run(() -> {
            Activity activite = ThreadExecutor.getActivite();
            if (activite == null) {
                choix.set(-2);
                return;
            }
            AlertDialog.Builder b = new AlertDialog.Builder(activite).setMessage(message).setCancelable(false);
            EditText saisie = variable == null ? null : new EditText(activite);
            if (saisie != null) {
                saisie.setText(variable.getString());
                b.setView(saisie);
            }
            for (int i = 0; i < boutons.length; i++) {
                int rang = i;
                DialogInterface.OnClickListener l = (d, w) -> {
                    if (rang == 0 && saisie != null) {
                        variable.setValeur(saisie.getText().toString());
                    }
                    choix.set(rang);
                };
                String libelle = boutons[i].replace("&&", "\u0000").replace("&", "").replace("\u0000", "&");
                if (i == 0) {
                    b.setPositiveButton(libelle, l);
                } else if (i == 1) {
                    b.setNegativeButton(libelle, l);
                } else {
                    b.setNeutralButton(libelle, l);
                }
            }
            b.show();
        });
        ThreadExecutor.attendreQue(() -> choix.get() != -1);
        if (choix.get() == -2) {
            throw new WDException("Aucune fenêtre pour afficher : " + message);
        }
        return choix.get();
    }

    /** Info: the message with an OK button. */
    public static void info(String message) {
        montrer(message, new String[]{"OK"}, null);
    }

    /** Saisie: 1 when validated (the variable takes the text typed), 0 when cancelled. */
    public static WDObjet input(String question, WDObjet variable) {
        return new WDEntier4(montrer(question, new String[]{"OK", "Annuler"}, variable) == 0 ? 1 : 0);
    }

    /** The project's input dialog of that number. */
    public static WDObjet inputDialog(int dialogue, WDObjet variable) {
        return WDProjet.getInstance().afficherSaisie(dialogue, variable);
    }

    /** A project dialog: the message (its %1… filled from the parameters) and its buttons; the value of the button pressed. */
    public static WDObjet dialog(String message, String[] boutons, int[] valeurs, int boutonDefaut, int boutonAnnulation, int icone,
                            String titre, int style, int image, String... parametres) {
        return new WDEntier4(valeurs[montrer(MessageFormatter.format(message, parametres), boutons, null)]);
    }

    /** A project input dialog: as above, with an input whose text goes into the variable when the first button is pressed. */
    public static WDObjet inputDialog(String message, String[] boutons, int[] valeurs, int boutonDefaut, int boutonAnnulation, int icone,
                            String titre, int style, int image, WDObjet variable, String... parametres) {
        return new WDEntier4(valeurs[montrer(MessageFormatter.format(message, parametres), boutons, variable)]);
    }
}
