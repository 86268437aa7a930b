// Stand-in for the maker's runtime: a type derived from a base type, with its attributes.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QName;

import java.util.LinkedList;

public abstract class Derivation {
    public QName base;
    public LinkedList<SchemaAttribute> attributes;
}
