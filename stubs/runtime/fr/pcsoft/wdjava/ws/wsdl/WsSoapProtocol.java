// Stand-in for the maker's runtime: how SOAP calls of a binding are serialized.
package fr.pcsoft.wdjava.ws.wsdl;

public enum WsSoapProtocol {
    STANDARD, CUSTOM
}
