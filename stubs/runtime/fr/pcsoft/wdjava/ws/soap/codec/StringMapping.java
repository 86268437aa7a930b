// Stand-in for the maker's runtime: the SOAP marshal of strings (xsd:string).
package fr.pcsoft.wdjava.ws.soap.codec;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class StringMapping implements Marshal {
    @Override
    public void register(SoapSerializationEnvelope enveloppe) {
        // As above, this stub envelope drops the namespace and type name given here.
        enveloppe.addMapping(enveloppe.xsd, "string", String.class, this);
    }

    @Override
    public Object readInstance(XmlPullParser parser, String type) throws IOException, XmlPullParserException {
        return parser.nextText();
    }
}
