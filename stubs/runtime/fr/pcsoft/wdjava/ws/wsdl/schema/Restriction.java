// Stand-in for the maker's runtime: a type restricting its base type to the elements it lists.
package fr.pcsoft.wdjava.ws.wsdl.schema;

public final class Restriction extends Derivation {
}
