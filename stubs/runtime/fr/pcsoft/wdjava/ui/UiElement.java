// Stand-in for the maker's runtime: a window, a control or a column, as the control functions reach it.
package fr.pcsoft.wdjava.ui;

public interface UiElement extends UIElement {
    String getNomType();

    <T> T checkType(Class<T> classe);

    boolean isChampFenetreInterne();

    /** True for a control that holds others (a looping zone, a tab). */
    boolean isSuperChamp();
}
