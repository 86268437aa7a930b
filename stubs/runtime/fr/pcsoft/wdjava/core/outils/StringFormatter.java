// Stand-in for the maker's runtime: a random string of the given length drawn from the characters given.
package fr.pcsoft.wdjava.core.outils;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String randomString(int longueur, String caracteres) {
        if (caracteres.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < longueur; i++) {
            sb.append(caracteres.charAt(StateHelper.randomInt(0, caracteres.length() - 1)));
        }
        return sb.toString();
    }
}
