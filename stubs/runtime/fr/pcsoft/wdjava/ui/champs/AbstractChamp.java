// Stand-in for the maker's runtime: a control, as the control functions act on it.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.FocusableElement;
import fr.pcsoft.wdjava.ui.UiElement;

public interface AbstractChamp extends UiElement, FocusableElement {
    /** Plays an animation of the view (fade, move…) lasting the given milliseconds. */
    void jouerAnimation(String animation, int effet, int mode, int dureeMs);

    /** RAZ: back to the initial value (true), or only the state (false). */
    void raz(boolean valeurs);

    /** Scrolls the control to the position in pixels; gives the position reached, -1 if it cannot scroll. */
    int setScrollPosition(boolean vertical, int position);
}
