// Stand-in for the maker's runtime: the SOAP marshal of numbers and booleans (xsd:int, long, double, boolean).
package fr.pcsoft.wdjava.ws.soap.codec;

import java.io.IOException;

import org.a.a.f;
import org.a.a.j;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ScalarMapping implements f {
    @Override
    public void a(j enveloppe) {
        enveloppe.a(enveloppe.k, "int", Integer.class, this);
        enveloppe.a(enveloppe.k, "long", Long.class, this);
        enveloppe.a(enveloppe.k, "double", Double.class, this);
        enveloppe.a(enveloppe.k, "boolean", Boolean.class, this);
    }

    /** The type is the XML type's local name. */
    @Override
    public Object a(XmlPullParser parser, String type) throws IOException, XmlPullParserException {
        String texte = parser.nextText().trim();
        switch (type) {
            case "int":
                return Integer.valueOf(texte);
            case "long":
                return Long.valueOf(texte);
            case "boolean":
                return texte.equals("true") || texte.equals("1");
            default:
                return Double.valueOf(texte);
        }
    }
}
