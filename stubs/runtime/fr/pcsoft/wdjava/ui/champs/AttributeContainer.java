// Stand-in for the maker's runtime: a control that has attributes.
package fr.pcsoft.wdjava.ui.champs;

public interface AttributeContainer {
    Attribute getPremierAttribut();
}
