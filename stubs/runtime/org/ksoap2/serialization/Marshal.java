// Stand-in for the kSOAP2 library (not served by Maven Central): a SOAP marshal, writing and reading the values of one type.
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface Marshal {
    /** Registers the types this marshal handles in the envelope. */
    void register(SoapSerializationEnvelope enveloppe);

    /** Writes the value as its text. */
    default void writeInstance(XmlSerializer serializer, Object valeur) throws IOException {
        serializer.text(valeur.toString());
    }

    Object readInstance(XmlPullParser parser, String type) throws IOException, XmlPullParserException;
}
