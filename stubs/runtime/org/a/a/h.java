// Stand-in for the maker's runtime: the SOAP body object of a call: the operation's name in its namespace.
package org.a.a;

public class h {
    public final String namespace;
    public final String nom;

    public h(String namespace, String nom) {
        this.namespace = namespace;
        this.nom = nom;
    }
}
