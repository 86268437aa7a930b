// Stand-in for the maker's runtime: converts a WL parameter to the type its function needs.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.ConversionType;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;

public final class ObjetConverter {
    private ObjetConverter() {
    }

    public static WDObjet convert(WDObjet objet, ConversionType type) {
        WDObjet valeur = objet.getValeur();
        if (type == ConversionType.HTTP_REQUEST && !(valeur instanceof WDVariableHTTP)) {
            throw new WDException("Une variable de type httpRequête est attendue");
        }
        return valeur;
    }
}
