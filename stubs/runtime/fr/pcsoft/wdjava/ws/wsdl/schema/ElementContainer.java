// Stand-in for the maker's runtime: a part of a schema that holds a sequence of elements.
package fr.pcsoft.wdjava.ws.wsdl.schema;

public interface ElementContainer {
    void addElement(SchemaElement element);
}
