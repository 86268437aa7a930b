// Stand-in for the maker's runtime: a reference to a WL procedure, by its name ("COLLECTION.proc", "WINDOW.proc").
package fr.pcsoft.wdjava.core;

public interface ProcedureReference extends CallbackTarget {
    String getString();
}
