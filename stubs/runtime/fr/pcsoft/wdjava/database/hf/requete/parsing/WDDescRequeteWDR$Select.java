// Stand-in for the maker's runtime: the SELECT clause of a query's tree.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDDescRequeteWDR$Select extends WDDescRequeteWDR$Clause {
}
