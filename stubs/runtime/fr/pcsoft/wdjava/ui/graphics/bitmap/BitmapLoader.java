// Stand-in for the maker's runtime: loads images of the application's resources.
package fr.pcsoft.wdjava.ui.graphics.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

public final class BitmapLoader {
    private BitmapLoader() {
    }

    /** The image of the resource at the given size, null when it cannot be decoded. */
    public static Bitmap load(int id, int largeur, int hauteur) {
        Bitmap image = BitmapFactory.decodeResource(ApplicationManager.getInstance().context.getResources(), id);
        return image == null ? null : Bitmap.createScaledBitmap(image, largeur, hauteur, true);
    }
}
