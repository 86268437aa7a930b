// Stand-in for the maker's runtime: the output of a binding operation.
package fr.pcsoft.wdjava.ws.wsdl;

final class BindingOutput extends BindingMessage {
}
