// Stand-in for the maker's runtime: a qualified XML name (namespace URI and local name).
package fr.pcsoft.wdjava.xml;

import java.util.Objects;

public final class QName {
    public final String namespace;
    public final String nom;

    public QName(String namespace, String nom) {
        this.namespace = namespace;
        this.nom = nom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QName && Objects.equals(namespace, ((QName) o).namespace) && Objects.equals(nom, ((QName) o).nom);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, nom);
    }
}
