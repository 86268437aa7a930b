// Stand-in for the maker's runtime: the description of a query of the project, its SQL text and its clause tree.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public abstract class WDDescRequeteWDR {
    private WDDescRequeteWDR$Requete arbre;

    /** The SQL text. */
    public abstract String a();

    /** The name of the index-th data file the query reads. */
    public abstract String a(int index);

    /** The logical name of the index-th data file. */
    public abstract String b(int index);

    public abstract String getNomLogique();

    public abstract WDDescRequeteWDR$Requete initArbre();

    public void construireArbre() {
        arbre = initArbre();
    }
}
