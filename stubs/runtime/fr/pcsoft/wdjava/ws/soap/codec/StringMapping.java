// Stand-in for the maker's runtime: the SOAP marshal of strings (xsd:string).
package fr.pcsoft.wdjava.ws.soap.codec;

import java.io.IOException;

import org.a.a.f;
import org.a.a.j;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class StringMapping implements f {
    @Override
    public void a(j enveloppe) {
        enveloppe.a(enveloppe.k, "string", String.class, this);
    }

    @Override
    public Object a(XmlPullParser parser, String type) throws IOException, XmlPullParserException {
        return parser.nextText();
    }
}
