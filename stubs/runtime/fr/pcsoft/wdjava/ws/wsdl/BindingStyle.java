// Stand-in for the maker's runtime: the style of a SOAP binding or operation.
package fr.pcsoft.wdjava.ws.wsdl;

enum BindingStyle {
    RPC, DOCUMENT
}
