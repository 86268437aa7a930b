// Stand-in for the maker's runtime: the SOAP envelope of a call whose binding asks for the custom serialization.
package fr.pcsoft.wdjava.ws.soap;

import org.ksoap2.serialization.SoapSerializationEnvelope;

final class WsSoapSerializer extends SoapSerializationEnvelope {
    final SoapCall appel;

    WsSoapSerializer(SoapCall appel, int version) {
        super(version);
        this.appel = appel;
    }
}
