// Stand-in for the maker's runtime: the SOAP marshal of numbers and booleans (xsd:int, long, double, boolean).
package fr.pcsoft.wdjava.ws.soap.codec;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ScalarMapping implements Marshal {
    @Override
    public void register(SoapSerializationEnvelope enveloppe) {
        // This stub envelope keeps only the class-to-marshal link, while kSOAP2's addMapping also
        // maps the XML type name to the class for reading.
        enveloppe.addMapping(enveloppe.xsd, "int", Integer.class, this);
        enveloppe.addMapping(enveloppe.xsd, "long", Long.class, this);
        enveloppe.addMapping(enveloppe.xsd, "double", Double.class, this);
        enveloppe.addMapping(enveloppe.xsd, "boolean", Boolean.class, this);
    }

    /** The type is the XML type's local name. */
    @Override
    public Object readInstance(XmlPullParser parser, String type) throws IOException, XmlPullParserException {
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
