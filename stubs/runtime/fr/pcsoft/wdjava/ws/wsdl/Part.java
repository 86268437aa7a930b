// Stand-in for the maker's runtime: a part of a WSDL message, with its type or element.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

final class Part {
    static final String TYPE_SET_MESSAGE = "Type de la partie déjà lu";
    final String name;
    Message message;
    QName type;

    Part(String name) {
        this.name = name;
    }
}
