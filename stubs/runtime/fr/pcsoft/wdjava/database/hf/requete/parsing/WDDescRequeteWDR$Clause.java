// Stand-in for the maker's runtime: a clause of a query's tree (SELECT, FROM, ORDER BY, LIMIT) and its items.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.List;

public class WDDescRequeteWDR$Clause {
    protected final List<WDDescRequeteWDR$Fichier> elements = new ArrayList<>();
    protected int type;

    public void setType(int type) {
        this.type = type;
    }

    public void ajouterElement(WDDescRequeteWDR$Fichier element) {
        elements.add(element);
    }
}
