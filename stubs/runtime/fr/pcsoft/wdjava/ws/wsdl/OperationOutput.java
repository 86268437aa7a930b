// Stand-in for the maker's runtime: the output of a WSDL operation.
package fr.pcsoft.wdjava.ws.wsdl;

final class OperationOutput extends OperationMessage {
    OperationOutput() {
    }

    OperationOutput(String name) {
        super(name);
    }
}
