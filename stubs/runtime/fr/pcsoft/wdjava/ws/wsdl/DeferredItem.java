// Stand-in for the maker's runtime: a part of a WSDL resolved once the whole document is read.
package fr.pcsoft.wdjava.ws.wsdl;

public interface DeferredItem {
    void resolve();
}
