// Stand-in for the maker's runtime: an element declared in an XML schema.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QName;

import java.util.Map;

public final class SchemaElement implements XsdDescriptor {
    public static final String[] MESSAGES = {"Attributs de l'élément déjà lus"};
    private final String name;
    private final Schema schema;
    public QName type;
    public SchemaType inlineType;
    public boolean nillable;
    public int minOccurs = 1;
    public int maxOccurs = 1;
    public Map<QName, QName> attributes;

    public SchemaElement(String name, Schema schema) {
        this.name = name;
        this.schema = schema;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public SchemaType getType() {
        SchemaType t = inlineType != null ? inlineType : schema.types != null ? schema.types.findType(type) : null;
        return t != null ? t : new SimpleType(null, schema);
    }

    @Override
    public boolean isRepeated() {
        return maxOccurs != 1;
    }
}
