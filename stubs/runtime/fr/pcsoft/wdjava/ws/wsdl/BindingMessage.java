// Stand-in for the maker's runtime: an input, output or fault of a binding operation.
package fr.pcsoft.wdjava.ws.wsdl;

class BindingMessage extends OperationMessage {
}
