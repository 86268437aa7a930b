// Stand-in for the maker's runtime: how a procedure receives its parameters (default value, local copy, typed conversion).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDAbstractTableau;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;

public final class WDParametre {
    private WDParametre() {
    }

    /**
     * A parameter not passed gets the empty value of its type (0: untyped); a LOCAL one, or one of
     * another type, becomes a copy converted to its type; otherwise the caller's variable is used.
     */
    public static WDObjet traiterParametre(WDObjet parametre, int indice, boolean local, int type) {
        if (parametre == null) {
            return WDAbstractTableau.creerElement(type);
        }
        if (type == 0) {
            return local ? copie(parametre) : parametre;
        }
        WDObjet valeur = WDAbstractTableau.creerElement(type);
        if (!local && valeur.getClass().isInstance(parametre)) {
            return parametre;
        }
        valeur.setValeur(parametre);
        return valeur;
    }

    public static WDObjet traiterParametreTableau(WDObjet parametre, int indice, boolean local, int[] dimensions, int type,
            Object allocateur) {
        return parametre != null ? parametre : new WDTableauDynamique();
    }

    /** The parameters of a process run later (timer, thread) are copied now, as the caller's values stand. */
    public static void traiterParametreTraitementNonBloquant(WDObjet[] parametres) {
        for (int i = 0; i < parametres.length; i++) {
            if (parametres[i] != null) {
                parametres[i] = copie(parametres[i]);
            }
        }
    }

    private static WDObjet copie(WDObjet o) {
        WDObjet v = o.getValeur();
        if (v instanceof WDAbstractTableau || v instanceof WDStructure) {
            return v;
        }
        if (v instanceof WDBooleen) {
            return new WDBooleen(v.getBoolean());
        }
        return v.isNumerique() ? WDObjet.nombre(v.getDouble()) : new WDChaineA(v.getString());
    }
}
