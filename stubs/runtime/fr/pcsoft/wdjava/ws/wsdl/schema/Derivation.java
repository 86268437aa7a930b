// Stand-in for the maker's runtime: a type derived from a base type, with its attributes and elements.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QName;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class Derivation implements ElementContainer {
    public QName base;
    public LinkedList<SchemaAttribute> attributes;
    final List<SchemaElement> elements = new ArrayList<>();

    @Override
    public void addElement(SchemaElement element) {
        elements.add(element);
    }
}
