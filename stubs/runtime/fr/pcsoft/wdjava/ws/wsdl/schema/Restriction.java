// Stand-in for the maker's runtime: a type restricting its base type to the elements it lists.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.ArrayList;
import java.util.List;

public final class Restriction extends Derivation implements ElementContainer {
    final List<SchemaElement> elements = new ArrayList<>();

    @Override
    public void addElement(SchemaElement element) {
        elements.add(element);
    }
}
