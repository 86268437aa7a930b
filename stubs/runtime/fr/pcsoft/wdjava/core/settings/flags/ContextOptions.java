// Stand-in for the maker's runtime: the modes a WL function's context is opened in.
package fr.pcsoft.wdjava.core.settings.flags;

public enum ContextOptions {
    EXISTENCE_CHECK
}
