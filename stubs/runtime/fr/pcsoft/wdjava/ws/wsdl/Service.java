// Stand-in for the maker's runtime: a WSDL service and its ports.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.LinkedList;

final class Service {
    final QName name;
    Definitions definitions;
    LinkedList<Port> ports;

    Service(QName name) {
        this.name = name;
    }
}
