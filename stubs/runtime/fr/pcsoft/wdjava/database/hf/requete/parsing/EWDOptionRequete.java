// Stand-in for the maker's runtime: the options of an item in a query's clause tree.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete {
    TRI, INDEX_RUB
}
