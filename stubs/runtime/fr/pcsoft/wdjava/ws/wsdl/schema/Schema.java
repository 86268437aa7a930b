// Stand-in for the maker's runtime: an XML schema of a WSDL, with its named types and top-level elements.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.wsdl.Types;

import java.util.HashMap;
import java.util.Map;

public final class Schema {
    public static final String QUALIFIED = "qualified";
    public final String location;
    public Types types;
    public String targetNamespace = "";
    public boolean qualified;
    public HashMap<String, SchemaElement> elements;
    private final Map<String, SchemaType> typesNommes = new HashMap<>();

    public Schema(String location) {
        this.location = location;
    }

    public void addType(SchemaType type) {
        typesNommes.put(type.name, type);
    }

    public SchemaType getType(String nom) {
        return typesNommes.get(nom);
    }
}
