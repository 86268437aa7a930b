// Stand-in for the maker's runtime: a WSDL read by WsdlParser, with its definitions.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.LinkedList;

public final class WsdlDocument {
    public String location;
    public Definitions definitions;
    final LinkedList<Definitions> definitionsList = new LinkedList<>();

    public Definitions getDefinitions() {
        if (definitions == null) {
            definitions = new Definitions(this);
            definitionsList.add(definitions);
        }
        return definitions;
    }

    Message findMessage(QName nom) {
        for (Definitions d : definitionsList) {
            if (d.getMessage(nom) != null) {
                return d.getMessage(nom);
            }
        }
        return null;
    }

    /** By qualified name, or by local name when given a String. */
    PortType findPortType(Object nom) {
        for (Definitions d : definitionsList) {
            for (PortType p : d.portTypes.values()) {
                if (nom.equals(p.name) || nom.equals(p.name.nom)) {
                    return p;
                }
            }
        }
        return null;
    }

    Binding findBinding(Object nom) {
        for (Definitions d : definitionsList) {
            for (Binding b : d.bindings.values()) {
                if (nom.equals(b.name) || nom.equals(b.name.nom)) {
                    return b;
                }
            }
        }
        return null;
    }

    Binding findBindingByName(String nom) {
        return findBinding(nom);
    }
}
