// Stand-in for the maker's runtime: an edit control, shown as an EditText; its caption is the hint.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisie extends WDChamp {
    public static final int TEXTE = 0;
    public static final int MOT_DE_PASSE = 1;
    public static final int NUMERIQUE = 2;
    private final int mode;
    private String indication;

    protected WDChampSaisie(WDObjet parent, String nom, int x, int y, int largeur, int hauteur, String libelle, int mode) {
        super(parent, nom, x, y, largeur, hauteur, libelle);
        this.mode = mode;
        indication = libelle;
    }

    @Override
    protected View creerVue(Context ctx) {
        EditText saisie = new EditText(ctx);
        saisie.setSingleLine();
        saisie.setInputType(mode == MOT_DE_PASSE ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : mode == NUMERIQUE ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
        return saisie;
    }

    @Override
    protected void ecouter(View v) {
        ((EditText) v).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int debut, int nb, int apres) {
            }

            @Override
            public void onTextChanged(CharSequence s, int debut, int avant, int nb) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!majEnCours) {
                    valeur.setValeur(s.toString());
                }
            }
        });
    }

    @Override
    protected void afficher(View v, WDObjet valeur) {
        EditText saisie = (EditText) v;
        saisie.setHint(indication);
        if (!saisie.getText().toString().equals(valeur.getString())) {
            saisie.setText(valeur.getString());
        }
    }

    @Override
    public WDObjet getProp(EWDPropriete prop) {
        return prop == EWDPropriete.PROP_INDICATION ? new WDChaineA(indication) : super.getProp(prop);
    }

    @Override
    public void setProp(EWDPropriete prop, WDObjet v) {
        if (prop == EWDPropriete.PROP_INDICATION) {
            indication = v.getString();
            rafraichir();
        } else {
            super.setProp(prop, v);
        }
    }
}
