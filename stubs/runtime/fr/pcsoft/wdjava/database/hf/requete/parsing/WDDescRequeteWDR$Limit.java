// Stand-in for the maker's runtime: the LIMIT clause of a query's tree.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDDescRequeteWDR$Limit extends WDDescRequeteWDR$Clause {
    private int nbEnregs;
    private int offset;

    public void setNbEnregs(int nbEnregs) {
        this.nbEnregs = nbEnregs;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
