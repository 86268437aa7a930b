// Stand-in for the maker's runtime: the input of a WSDL operation.
package fr.pcsoft.wdjava.ws.wsdl;

final class OperationInput extends OperationMessage {
    OperationInput() {
    }

    OperationInput(String name) {
        super(name);
    }
}
