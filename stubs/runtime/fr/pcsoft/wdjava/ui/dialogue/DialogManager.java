// Stand-in for the maker's runtime: shows the runtime's own message boxes.
package fr.pcsoft.wdjava.ui.dialogue;

import fr.pcsoft.wdjava.support.MessageDialogs;

public final class DialogManager {
    private static final DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }

    /** Shows the message and waits until the user closes it. */
    public void show(int type, String message, String titre) {
        MessageDialogs.info(message);
    }
}
