// Stand-in for the maker's runtime: an image control, shown as an ImageView; its value is the image's file, found among the project's resources.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp implements ImageChamp {
    private final java.util.Map<String, Integer> animation = new java.util.HashMap<>();

    protected WDChampImage(WDObjet parent, String nom, int x, int y, int largeur, int hauteur, String image) {
        super(parent, nom, x, y, largeur, hauteur, "");
        valeur.setValeur(image);
    }

    /** Kept for the image's animation; a value of 0 stops it. */
    @Override
    public void setParamAnimationImage(String parametre, int valeur) {
        animation.put(parametre, valeur);
    }

    @Override
    protected View creerVue(Context ctx) {
        ImageView image = new ImageView(ctx);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return image;
    }

    @Override
    protected void afficher(View v, WDObjet valeur) {
        int id = valeur.getString().isEmpty() ? 0 : WDProjet.getInstance().getIdRessource(valeur.getString());
        if (id != 0) {
            ((ImageView) v).setImageResource(id);
        } else {
            ((ImageView) v).setImageDrawable(null);
        }
    }
}
