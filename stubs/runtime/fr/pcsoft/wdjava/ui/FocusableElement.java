// Stand-in for the maker's runtime: an element that can take the focus.
package fr.pcsoft.wdjava.ui;

public interface FocusableElement extends UiElement {
    void prendreFocus();
}
