// Stand-in for the maker's runtime: a style with a font (property 4) and a colour (property 2).
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontInfo;

public abstract class StyleBase extends AbstractStyle {
    private FontInfo police;
    private WDColor couleur;

    protected StyleBase() {
    }

    protected StyleBase(FontInfo police, WDColor couleur, int nStyleSpecifique) {
        this.police = police;
        this.couleur = couleur;
    }

    @Override
    public Object getValue(int propriete) {
        switch (propriete) {
            case 4:
                return police;
            case 2:
                return couleur;
            default:
                return super.getValue(propriete);
        }
    }

    @Override
    public void setValue(int propriete, Object valeur) {
        switch (propriete) {
            case 4:
                police = (FontInfo) valeur;
                break;
            case 2:
                couleur = (WDColor) valeur;
                break;
            default:
                super.setValue(propriete, valeur);
        }
    }

    public void dispose() {
        police = null;
        couleur = null;
    }
}
