// Stand-in for the maker's runtime: an attribute of a control that holds values per row.
package fr.pcsoft.wdjava.ui.champs;

public interface Attribute {
}
