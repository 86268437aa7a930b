// Stand-in for the maker's runtime: a type of an XML schema; its values are held in XML nodes.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.soap.XmlNode;
import fr.pcsoft.wdjava.xml.QName;

public abstract class SchemaType {
    final String name;
    private final Schema schema;

    SchemaType(String name, Schema schema) {
        this.name = name;
        this.schema = schema;
    }

    public Schema getSchema() {
        return schema;
    }

    public QName getTypeName() {
        return new QName(schema.targetNamespace, name);
    }

    public abstract XmlNode createNode();

    /** A value of the other type may stand for a value of this one: the same type, or one derived from it. */
    public abstract boolean isCompatible(SchemaType autre);
}
