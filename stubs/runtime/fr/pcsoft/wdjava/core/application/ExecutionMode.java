// Stand-in for the maker's runtime: the mode the application runs in.
package fr.pcsoft.wdjava.core.application;

public enum ExecutionMode {
    NORMAL, LIMITED
}
