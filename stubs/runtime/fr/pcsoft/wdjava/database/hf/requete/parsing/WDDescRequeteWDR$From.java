// Stand-in for the maker's runtime: the FROM clause of a query's tree.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDDescRequeteWDR$From extends WDDescRequeteWDR$Clause {
}
