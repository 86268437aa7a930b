// Stand-in for the maker's runtime: a combo box, shown as a Spinner; its value is the selected element (from 1, 0 for none).
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.support.ItemLink;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDCombo extends WDChamp implements ChampCombo {
    protected final List<String> libelles = new ArrayList<>();
    protected final List<String> valeursMemorisees = new ArrayList<>();
    private boolean selectionParProgrammation;
    private boolean gLienActif = true;

    protected WDCombo(WDObjet parent, String nom, int x, int y, int largeur, int hauteur, String libelle) {
        super(parent, nom, x, y, largeur, hauteur, libelle);
        valeur = new WDEntier4();
    }

    @Override
    protected View creerVue(Context ctx) {
        return new Spinner(ctx, Spinner.MODE_DROPDOWN);
    }

    @Override
    protected void ecouter(View v) {
        ((Spinner) v).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> liste, View element, int position, long id) {
                if (!majEnCours && !selectionParProgrammation && position + 1 != valeur.getInt()) {
                    valeur.setValeur(position + 1);
                    executer(33);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> liste) {
            }
        });
    }

    @Override
    protected void afficher(View v, WDObjet valeur) {
        Spinner liste = (Spinner) v;
        liste.setAdapter(new ArrayAdapter<>(v.getContext(), android.R.layout.simple_spinner_item, new ArrayList<>(libelles)));
        if (valeur.getInt() > 0 && valeur.getInt() <= libelles.size()) {
            liste.setSelection(valeur.getInt() - 1);
        }
    }

    @Override
    public boolean isMemoire() {
        return true;
    }

    /** Adds an element: its caption, then after the gLien mark (character 1) the value it stores. */
    @Override
    public boolean ajouterElements(String element) {
        int lien = element.indexOf(ItemLink.LIEN);
        libelles.add(lien < 0 ? element : element.substring(0, lien));
        valeursMemorisees.add(lien < 0 ? element : element.substring(lien + 1));
        if (valeur.getInt() == 0) {
            valeur.setValeur(1);
        }
        rafraichir();
        return true;
    }

    @Override
    public void supprimerTout() {
        libelles.clear();
        valeursMemorisees.clear();
        valeur.setValeur(0);
        rafraichir();
    }

    @Override
    public void ajouterSelection(int[] indices) {
        for (int i : indices) {
            if (i >= 1 && i <= libelles.size()) {
                valeur.setValeur(i);
            }
        }
        rafraichir();
    }

    @Override
    public void setSelectionParProgrammation(boolean programmation) {
        selectionParProgrammation = programmation;
    }

    /** While the gLien is off, the stored value is the caption; gives the former state. */
    @Override
    public boolean setGLienActive(boolean actif) {
        boolean avant = gLienActif;
        gLienActif = actif;
        return avant;
    }

    @Override
    public WDObjet getProp(EWDPropriete prop) {
        switch (prop) {
            case PROP_OCCURRENCE:
                return new WDEntier4(libelles.size());
            case PROP_VALEURMEMORISEE:
                int i = valeur.getInt();
                return new WDChaineA(i < 1 || i > libelles.size() ? "" : (gLienActif ? valeursMemorisees : libelles).get(i - 1));
            default:
                return super.getProp(prop);
        }
    }
}
