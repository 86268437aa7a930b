// Stand-in for the maker's runtime: a type extending its base type with more elements.
package fr.pcsoft.wdjava.ws.wsdl.schema;

public final class Extension extends Derivation {
}
