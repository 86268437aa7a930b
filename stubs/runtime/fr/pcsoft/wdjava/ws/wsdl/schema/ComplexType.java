// Stand-in for the maker's runtime: a complex type of an XML schema, its elements and derivations.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.soap.XmlNode;
import fr.pcsoft.wdjava.ws.soap.XmlNodeStore;
import fr.pcsoft.wdjava.ws.wsdl.DeferredItem;

import java.util.ArrayList;
import java.util.List;

public final class ComplexType extends SchemaType implements ElementContainer, DeferredItem {
    public ComplexContent content;
    final List<SchemaElement> elements = new ArrayList<>();
    private ComplexType base;

    public ComplexType(String name, Schema schema) {
        super(name, schema);
    }

    @Override
    public void addElement(SchemaElement element) {
        elements.add(element);
    }

    /** The element of that name, its own or its base type's. */
    public SchemaElement getElement(String nom) {
        for (SchemaElement e : elements) {
            if (e.getName().equalsIgnoreCase(nom)) {
                return e;
            }
        }
        return base != null ? base.getElement(nom) : null;
    }

    /** Takes the elements of its derivations: an extension adds them to its base type's, a restriction lists them all. */
    @Override
    public void resolve() {
        if (content != null && content.derivations != null) {
            for (Derivation d : content.derivations) {
                if (d instanceof Extension) {
                    SchemaType type = getSchema().types.findType(d.base);
                    base = type instanceof ComplexType ? (ComplexType) type : base;
                }
                elements.addAll(d.elements);
            }
        }
    }

    @Override
    public XmlNode createNode() {
        return new XmlNodeStore();
    }

    @Override
    public boolean isCompatible(SchemaType autre) {
        return autre == this || autre instanceof ComplexType && ((ComplexType) autre).base != null && isCompatible(((ComplexType) autre).base);
    }
}
