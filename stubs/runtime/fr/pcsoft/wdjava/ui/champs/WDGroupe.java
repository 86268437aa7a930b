// Stand-in for the maker's runtime: a group of controls of a window.
package fr.pcsoft.wdjava.ui.champs;

public class WDGroupe extends WDChamp {
    public void init(String nom) {
        setNom(nom);
    }
}
