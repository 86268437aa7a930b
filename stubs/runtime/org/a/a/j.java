// Stand-in for the maker's runtime: a SOAP envelope: its version, body object and the marshals of its types.
package org.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class j {
    public static final String ENVELOPPE_11 = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENVELOPPE_12 = "http://www.w3.org/2003/05/soap-envelope";
    /** 110 for SOAP 1.1, 120 for SOAP 1.2. */
    public final int version;
    public final String enveloppe;
    /** Namespace of the XML schema types. */
    public final String k = "http://www.w3.org/2001/XMLSchema";
    /** The body object. */
    public Object c;
    /** Types written implicitly, without xsi:type. */
    public boolean p;
    /** .NET style envelope. */
    public boolean q;
    /** The marshal of each Java type. */
    public final Map<Class<?>, f> marshals = new LinkedHashMap<>();

    public j(int version) {
        this.version = version;
        this.enveloppe = version >= 120 ? ENVELOPPE_12 : ENVELOPPE_11;
    }

    public void a(String namespace, String nom, Class<?> type, f marshal) {
        marshals.put(type, marshal);
    }
}
