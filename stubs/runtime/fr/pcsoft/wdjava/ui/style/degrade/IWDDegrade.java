// Stand-in for the maker's runtime: a background gradient.
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade {
}
