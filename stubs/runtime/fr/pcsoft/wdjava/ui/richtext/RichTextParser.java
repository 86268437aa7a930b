// Stand-in for the maker's runtime: rich (HTML) text made into styled Android text.
package fr.pcsoft.wdjava.ui.richtext;

import android.text.Html;

public final class RichTextParser {
    private RichTextParser() {
    }

    public static CharSequence parse(String texte) {
        return Html.fromHtml(texte, Html.FROM_HTML_MODE_LEGACY);
    }
}
