// Stand-in for the maker's runtime: anything that can be handed to a WL function as an element or a procedure (every WL value is one).
package fr.pcsoft.wdjava.core;

public interface WDProperty {
}
