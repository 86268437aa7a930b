// Stand-in for the maker's runtime: hands a control back to the caller of a control check.
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.ui.UIElement;

public class ChampException extends RuntimeException {
    public final UIElement element;

    public ChampException(UIElement element) {
        super(element.getName());
        this.element = element;
    }
}
