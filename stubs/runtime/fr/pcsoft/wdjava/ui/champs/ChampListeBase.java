// Stand-in for the maker's runtime: a control that lists elements.
package fr.pcsoft.wdjava.ui.champs;

public interface ChampListeBase {
    /** True when its elements are in memory (added by code), not read from a data file. */
    boolean isMemoire();
}
