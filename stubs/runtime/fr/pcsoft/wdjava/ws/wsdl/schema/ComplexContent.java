// Stand-in for the maker's runtime: the complex content of a complex type: its derivations.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.LinkedList;

public final class ComplexContent {
    public LinkedList<Derivation> derivations;
}
