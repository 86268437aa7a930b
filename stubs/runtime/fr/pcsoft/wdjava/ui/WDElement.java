// Stand-in for the maker's runtime: an element of the UI whose processes can be run by their code (ExécuteTraitement).
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDProperty;

public interface WDElement extends WDProperty {
    /** Runs the element's process of the given code: 18 click, 17 row selection or modification, 33 selection. */
    void appelPCode(int code);
}
