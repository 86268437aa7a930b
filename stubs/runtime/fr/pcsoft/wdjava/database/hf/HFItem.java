// Stand-in for the maker's runtime: an item of a data file.
package fr.pcsoft.wdjava.database.hf;

public interface HFItem {
    /** Its size in bytes, as the analysis describes it. */
    int getSize();
}
