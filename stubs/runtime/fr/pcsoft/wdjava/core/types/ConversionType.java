// Stand-in for the maker's runtime: the types a WL function may ask its parameter to be converted to.
package fr.pcsoft.wdjava.core.types;

public enum ConversionType {
    DEFAULT, HTTP_REQUEST
}
