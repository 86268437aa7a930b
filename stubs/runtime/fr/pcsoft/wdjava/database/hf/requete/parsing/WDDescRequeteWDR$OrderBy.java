// Stand-in for the maker's runtime: the ORDER BY clause of a query's tree.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDDescRequeteWDR$OrderBy extends WDDescRequeteWDR$Clause {
}
