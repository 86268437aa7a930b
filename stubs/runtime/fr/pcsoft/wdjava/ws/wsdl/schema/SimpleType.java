// Stand-in for the maker's runtime: a simple type of an XML schema, its value a text.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.soap.XmlNode;
import fr.pcsoft.wdjava.xml.QName;

public final class SimpleType extends SchemaType {
    public QName type;

    public SimpleType(String name, Schema schema) {
        super(name, schema);
    }

    @Override
    public XmlNode createNode() {
        return new XmlNode();
    }

    @Override
    public boolean isCompatible(SchemaType autre) {
        return autre instanceof SimpleType;
    }
}
