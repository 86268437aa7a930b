// Stand-in for the maker's runtime: what a device function calls back (a procedure, by its name).
package fr.pcsoft.wdjava.core;

public interface CallbackTarget extends WDProperty {
}
