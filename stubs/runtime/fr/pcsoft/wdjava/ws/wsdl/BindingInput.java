// Stand-in for the maker's runtime: the input of a binding operation.
package fr.pcsoft.wdjava.ws.wsdl;

final class BindingInput extends BindingMessage {
}
