// Stand-in for the maker's runtime: the schemas of a WSDL's types section.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaType;
import fr.pcsoft.wdjava.xml.QName;

import java.util.LinkedList;

public final class Types {
    public final Definitions definitions;
    public LinkedList<Schema> schemas;

    Types(Definitions definitions) {
        this.definitions = definitions;
    }

    /** The named type of the schema of its namespace, or null. */
    public SchemaType findType(QName nom) {
        if (schemas != null && nom != null) {
            for (Schema s : schemas) {
                if (s.targetNamespace.equals(nom.namespace) && s.getType(nom.nom) != null) {
                    return s.getType(nom.nom);
                }
            }
        }
        return null;
    }
}
