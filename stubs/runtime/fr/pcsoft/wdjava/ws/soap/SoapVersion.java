// Stand-in for the maker's runtime: the SOAP version of a binding.
package fr.pcsoft.wdjava.ws.soap;

public enum SoapVersion {
    SOAP_11, SOAP_12
}
