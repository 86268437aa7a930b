// Stand-in for the maker's runtime: the declaration of an XSD element: its name, type and occurrences.
package fr.pcsoft.wdjava.ws.wsdl.schema;

public interface XsdDescriptor {
    String getName();

    SchemaType getType();

    /** True when the element may occur more than once. */
    boolean isRepeated();
}
