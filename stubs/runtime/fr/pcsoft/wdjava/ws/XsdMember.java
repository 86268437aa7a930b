// Stand-in for the maker's runtime: a member of an XSD value, found by name among the elements its type declares.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.ws.wsdl.schema.XsdDescriptor;

final class XsdMember {
    final XsdDescriptor descriptor;

    XsdMember(XsdDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
