// Stand-in for the maker's runtime: binds graphic objects to business values, the graphic object showing the value.
package fr.pcsoft.wdjava.core.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public final class BinderFactory {
    private final int type;

    private BinderFactory(int type) {
        this.type = type;
    }

    /** The binder of the given type, subtype or class of graphic object. */
    public static BinderFactory forType(int type) {
        return new BinderFactory(type);
    }

    public void bind(WDObjet graphique, Bindable metier) {
        if (graphique == null) {
            throw new BindingException("Objet graphique absent (type " + type + ")");
        }
        try {
            graphique.setValeur(metier.getValeur());
        } catch (WDException e) {
            throw new BindingException(e.getMessage());
        }
    }
}
