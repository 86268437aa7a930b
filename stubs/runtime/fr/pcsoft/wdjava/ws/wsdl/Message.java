// Stand-in for the maker's runtime: a WSDL message and its parts.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.LinkedList;

final class Message {
    final QName name;
    boolean stub;
    LinkedList<Part> parts;

    Message(QName name) {
        this.name = name;
    }
}
