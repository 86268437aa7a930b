// Stand-in for the kSOAP2 library (not served by Maven Central): the SOAP body object of a call: the operation's name in its namespace.
package org.ksoap2.serialization;

public class SoapObject {
    public final String namespace;
    public final String name;

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
