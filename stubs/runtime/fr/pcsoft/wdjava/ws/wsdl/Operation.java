// Stand-in for the maker's runtime: an operation of a WSDL port type.
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.LinkedList;

final class Operation {
    final String name;
    boolean stub;
    OperationType type;
    String parameterOrder;
    OperationInput input;
    OperationOutput output;
    LinkedList<OperationFault> faults;

    Operation(String name) {
        this.name = name;
    }
}
