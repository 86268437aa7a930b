// Stand-in for the maker's runtime: the modes the runtime runs in.
package fr.pcsoft.wdjava.core.application;

public enum AppMode {
    NORMAL,
    /** A frame takes the background colour of its style. */
    SYNC_FRAME_COLOR,
    /** The mode in which the SOAP client is a feature of its own. */
    ALTERNATE
}
