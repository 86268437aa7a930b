// Stand-in for the maker's runtime: an attribute declared by a derivation, its properties by qualified name.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QName;

import java.util.Map;

public final class SchemaAttribute {
    public static final String PROPERTIES_SET_MESSAGE = "Propriétés de l'attribut déjà lues";
    public Map<QName, QName> properties;
}
