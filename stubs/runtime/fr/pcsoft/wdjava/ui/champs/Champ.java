// Stand-in for the maker's runtime: a control, as its saved value (persistence) sees it.
package fr.pcsoft.wdjava.ui.champs;

public interface Champ {
    /** The control that holds this one, null for a control placed on its window. */
    Champ getSuperChamp();

    String getName();

    /** Identifier and checksum of the control's description: a saved value is only reloaded while they match. */
    long getQUID();

    String getChecksum();

    String getNomNoeudPersistance();

    void setNomNoeudPersistance(String nom, int type);

    int getTypeSupportPersistance();
}
