// Stand-in for the maker's runtime: the boolean types.
package fr.pcsoft.wdjava.core.types;

public interface BooleenType {
}
