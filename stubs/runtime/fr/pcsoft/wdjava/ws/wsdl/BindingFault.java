// Stand-in for the maker's runtime: the fault of a binding operation.
package fr.pcsoft.wdjava.ws.wsdl;

final class BindingFault extends BindingMessage {
}
