// Stand-in for the maker's runtime: the root of a query's clause tree.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.List;

public class WDDescRequeteWDR$Requete {
    private final int type;
    private final List<WDDescRequeteWDR$Clause> clauses = new ArrayList<>();

    public WDDescRequeteWDR$Requete(int type) {
        this.type = type;
    }

    public void ajouterClause(WDDescRequeteWDR$Clause clause) {
        clauses.add(clause);
    }
}
