// Stand-in for the maker's runtime: a property of a class, as getProprieteByName answers it.
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete {
}
