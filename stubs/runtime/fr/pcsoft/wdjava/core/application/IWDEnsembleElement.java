// Stand-in for the maker's runtime: what windows, collections and structures belong to (the project).
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement {
}
