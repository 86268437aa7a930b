// Stand-in for the maker's runtime: a fault of a WSDL operation.
package fr.pcsoft.wdjava.ws.wsdl;

final class OperationFault extends OperationMessage {
}
