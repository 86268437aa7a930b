// Stand-in for the maker's runtime: the kind of a WSDL operation, told by the order of its input and output.
package fr.pcsoft.wdjava.ws.wsdl;

enum OperationType {
    NONE, ONE_WAY, REQUEST_RESPONSE, SOLICIT_RESPONSE, NOTIFICATION
}
