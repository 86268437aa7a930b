// Stand-in for the maker's runtime: the simple types a value is converted to.
package fr.pcsoft.wdjava.core.types;

public enum TypeKinds {
    INTEGER
}
