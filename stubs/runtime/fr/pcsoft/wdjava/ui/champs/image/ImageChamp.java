// Stand-in for the maker's runtime: an image control whose animation can be set.
package fr.pcsoft.wdjava.ui.champs.image;

public interface ImageChamp {
    void setParamAnimationImage(String parametre, int valeur);
}
