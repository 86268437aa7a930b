// Stand-in for the kSOAP2 library (not served by Maven Central): a SOAP envelope: its version, body object and the marshals of its types.
package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

public class SoapSerializationEnvelope {
    public static final int VER11 = 110;
    public static final int VER12 = 120;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";
    public final int version;
    /** Namespace of the envelope. */
    public final String env;
    /** Namespace of the XML schema types. */
    public final String xsd = "http://www.w3.org/2001/XMLSchema";
    public Object bodyOut;
    /** Types written without xsi:type. */
    public boolean implicitTypes;
    /** .NET style envelope. */
    public boolean dotNet;
    /** The marshal of each Java type. */
    public final Map<Class<?>, Marshal> marshals = new LinkedHashMap<>();

    public SoapSerializationEnvelope(int version) {
        this.version = version;
        this.env = version >= VER12 ? ENV2003 : ENV;
    }

    public void addMapping(String namespace, String name, Class<?> type, Marshal marshal) {
        marshals.put(type, marshal);
    }
}
