// Stand-in for the maker's runtime: the WL string functions the app calls.
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;

public final class StringFunctions {
    private StringFunctions() {
    }

    /** Code of the first character, 0 for an empty string. */
    public static WDObjet charCode(WDObjet caractere) {
        String s = caractere.getString();
        return new WDEntier4(s.isEmpty() ? 0 : s.charAt(0));
    }

    /** The n-th field (from 1) of the string cut at each separator; empty past the last field. */
    public static WDObjet extractField(WDObjet chaine, int rang, WDObjet separateur) {
        String s = chaine.getString(), sep = separateur.getString();
        if (rang < 1 || sep.isEmpty()) {
            return new WDChaineA(rang == 1 ? s : "");
        }
        int debut = 0;
        for (int i = 1; i < rang; i++) {
            int pos = s.indexOf(sep, debut);
            if (pos < 0) {
                return new WDChaineA("");
            }
            debut = pos + sep.length();
        }
        int fin = s.indexOf(sep, debut);
        return new WDChaineA(s.substring(debut, fin < 0 ? s.length() : fin));
    }

    /** The last n characters. */
    public static WDObjet right(WDObjet chaine, int n) {
        String s = chaine.getString();
        return new WDChaineA(s.substring(Math.max(0, s.length() - Math.max(0, n))));
    }

    /** The first n characters. */
    public static WDObjet left(WDObjet chaine, int n) {
        String s = chaine.getString();
        return new WDChaineA(s.substring(0, Math.min(s.length(), Math.max(0, n))));
    }

    /** The string with %1 replaced by the value. */
    public static WDObjet format(WDObjet modele, WDObjet parametre) {
        return new WDChaineA(MessageFormatter.format(modele.getString(), parametre.getString()));
    }

    /** The string with %1, %2… replaced by the values. */
    public static WDObjet format(WDObjet modele, String[] parametres) {
        return new WDChaineA(MessageFormatter.format(modele.getString(), parametres));
    }

    /** The string without its leading and trailing spaces, tabs and line breaks. */
    public static WDObjet trim(WDObjet chaine) {
        return new WDChaineA(chaine.getString().replaceAll("^[ \\t\\r\\n]+|[ \\t\\r\\n]+$", ""));
    }

    /** True when the string holds the other one. */
    public static WDObjet contains(WDObjet chaine, WDObjet cherche) {
        String s = cherche.getString();
        return new WDBooleen(!s.isEmpty() && chaine.getString().contains(s));
    }

    public static WDObjet length(WDObjet chaine) {
        return new WDEntier4(chaine.getString().length());
    }

    /** The string without any occurrence of the other one. */
    public static WDObjet removeAll(WDObjet chaine, WDObjet aEnlever) {
        return new WDChaineA(StringUtils.replace(chaine.getString(), aEnlever.getString(), ""));
    }

    /** The number the string starts with (after spaces), 0 when it starts with none. */
    public static WDObjet toNumber(WDObjet chaine) {
        WDObjet v = chaine.getValeur();
        if (v.isNumerique()) {
            return WDObjet.nombre(v.getDouble());
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*([+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)").matcher(v.getString());
        return WDObjet.nombre(m.find() ? Double.parseDouble(m.group(1)) : 0);
    }
}
