// Stand-in for the maker's runtime: tells rich (HTML) text from plain text.
package fr.pcsoft.wdjava.ui.richtext;

import java.util.regex.Pattern;

public final class RichTextDetector {
    private static final Pattern BALISE = Pattern.compile("</?[a-zA-Z][^<>]*>");

    private RichTextDetector() {
    }

    public static boolean isRichText(String texte) {
        return BALISE.matcher(texte).find();
    }
}
