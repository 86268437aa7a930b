// Stand-in for the maker's runtime: a list of elements in memory, each with its displayed and stored value.
package fr.pcsoft.wdjava.ui.champs;

public interface ChampListe extends ChampListeBase {
    /** Adds an element ("displayed" or "displayed" + gLien stored value); true when added. */
    boolean ajouterElements(String element);

    void supprimerTout();

    /** Selects the elements of these numbers (from 1); none for an empty array. */
    void ajouterSelection(int[] indices);

    /** While true, selections come from the code and run no process. */
    void setSelectionParProgrammation(boolean programmation);

    boolean setGLienActive(boolean actif);
}
