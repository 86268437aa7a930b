// Stand-in for the maker's runtime: a menu or one of its options.
package fr.pcsoft.wdjava.ui.menu;

public interface MenuElement {
}
