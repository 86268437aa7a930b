// Stand-in for the maker's runtime: a SOAP marshal, writing and reading the values of one type.
package org.a.a;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface f {
    /** Registers the types this marshal handles in the envelope. */
    void a(j enveloppe);

    /** Writes the value as its text. */
    default void a(XmlSerializer serializer, Object valeur) throws IOException {
        serializer.text(valeur.toString());
    }

    Object a(XmlPullParser parser, String type) throws IOException, XmlPullParserException;
}
