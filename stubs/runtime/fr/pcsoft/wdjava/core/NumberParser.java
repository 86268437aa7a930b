// Stand-in for the maker's runtime: reads numbers written in text.
package fr.pcsoft.wdjava.core;

public final class NumberParser {
    private NumberParser() {
    }

    /** The integer at the start of the text ("10.2" gives 10), 0 without one. */
    public static int parseInt(String texte) {
        int i = texte.startsWith("-") || texte.startsWith("+") ? 1 : 0;
        int fin = i;
        while (fin < texte.length() && Character.isDigit(texte.charAt(fin))) {
            fin++;
        }
        return fin == i ? 0 : Integer.parseInt(texte.substring(0, fin));
    }
}
