// Stand-in for the maker's runtime: how a WL function's context is opened.
package fr.pcsoft.wdjava.core.config.context;

public enum ContextOption {
    STANDARD
}
