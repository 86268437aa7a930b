// Stand-in for the maker's runtime: a control built of other controls (a control template).
package fr.pcsoft.wdjava.ui.champs.control.base;

public interface ControlChamp {
}
