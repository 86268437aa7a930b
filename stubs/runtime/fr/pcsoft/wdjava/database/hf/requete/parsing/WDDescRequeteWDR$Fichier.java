// Stand-in for the maker's runtime: a data file named in a query's tree (also the base of its items).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDDescRequeteWDR$Fichier {
    protected String nom;
    protected String alias;

    public void setNom(String nom) {
        this.nom = nom;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
