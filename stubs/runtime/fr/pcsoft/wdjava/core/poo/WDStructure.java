// Stand-in for the maker's runtime: a WL structure, whose members are found by index or name, and filled from JSON.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDAbstractTableau;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class WDStructure extends WDObjet {
    protected boolean getMembreByIndex(int index, WDClasse$Membre membre) {
        return false;
    }

    protected WDObjet getMembreByName(String nom) {
        return null;
    }

    protected WDPropriete getProprieteByName(String nom) {
        return null;
    }

    public IWDEnsembleElement getEnsemble() {
        return getProjet();
    }

    public WDProjet getProjet() {
        return WDProjet.getInstance();
    }

    public int getModeContexteHF() {
        return 1;
    }

    @Override
    public WDObjet get(String nom) {
        WDObjet membre = getMembreByName(nom);
        if (membre == null) {
            throw new WDException("Membre " + nom + " inexistant");
        }
        return membre;
    }

    /** Assigning a structure of the same type copies its members one by one. */
    @Override
    public void setValeur(WDObjet valeur) {
        WDObjet source = valeur.getValeur();
        if (source.getClass() != getClass()) {
            throw new WDException("Affectation impossible d'un " + source.getClass().getSimpleName() + " dans une structure");
        }
        WDClasse$Membre ici = new WDClasse$Membre(), la = new WDClasse$Membre();
        for (int i = 0; getMembreByIndex(i, ici) && ((WDStructure) source).getMembreByIndex(i, la); i++) {
            ici.m_refMembre.setValeur(la.m_refMembre);
        }
    }

    /** Fills the members named in the JSON object; the others keep their values. */
    public void depuisJSON(JSONObject json) throws JSONException {
        WDClasse$Membre m = new WDClasse$Membre();
        for (int i = 0; getMembreByIndex(i, m); i++, m = new WDClasse$Membre()) {
            String cle = m.m_strNomSerialisation != null ? m.m_strNomSerialisation : m.m_strNomMembreWL;
            if (!m.m_bSerialisable || !json.has(cle)) {
                continue;
            }
            Object v = json.get(cle);
            if (m.m_refMembre instanceof WDStructure && v instanceof JSONObject) {
                ((WDStructure) m.m_refMembre).depuisJSON((JSONObject) v);
            } else if (m.m_refMembre instanceof WDAbstractTableau && v instanceof JSONArray) {
                WDAbstractTableau tab = (WDAbstractTableau) m.m_refMembre;
                tab.supprimerTout();
                for (int j = 0; j < ((JSONArray) v).length(); j++) {
                    Object o = ((JSONArray) v).get(j);
                    WDObjet e = tab.nouvelElement();
                    if (e instanceof WDStructure && o instanceof JSONObject) {
                        ((WDStructure) e).depuisJSON((JSONObject) o);
                    } else {
                        e.setValeur(String.valueOf(o));
                    }
                    tab.ajouter(e);
                }
            } else {
                m.m_refMembre.setValeur(v == JSONObject.NULL ? "" : v.toString());
            }
        }
    }
}
