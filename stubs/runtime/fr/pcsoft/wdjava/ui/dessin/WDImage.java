// Stand-in for the maker's runtime: an Image variable, which takes the image of an image control or file.
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDImage extends WDObjet {
    private String image = "";

    @Override
    public String getString() {
        return image;
    }

    @Override
    public void setValeur(WDObjet valeur) {
        image = valeur.getString();
    }
}
