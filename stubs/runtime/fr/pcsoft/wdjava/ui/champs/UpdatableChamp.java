// Stand-in for the maker's runtime: a control whose view shows its state again on request.
package fr.pcsoft.wdjava.ui.champs;

public interface UpdatableChamp {
    void updateUI_WL();
}
