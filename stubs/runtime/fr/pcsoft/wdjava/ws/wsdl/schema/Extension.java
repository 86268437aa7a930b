// Stand-in for the maker's runtime: a type extending its base type with more elements.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.ArrayList;
import java.util.List;

public final class Extension extends Derivation implements ElementContainer {
    final List<SchemaElement> elements = new ArrayList<>();

    @Override
    public void addElement(SchemaElement element) {
        elements.add(element);
    }
}
