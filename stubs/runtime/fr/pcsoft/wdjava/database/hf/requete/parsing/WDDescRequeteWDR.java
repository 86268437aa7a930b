// Stand-in for the maker's runtime: the description of a query of the project, its SQL text and its clause tree.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.WDHFManager;

import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR {
    private WDDescRequeteWDR$Requete arbre;

    /** The SQL text. */
    public abstract String getCodeSQL();

    /** The name of the index-th data file the query reads. */
    public abstract String getNomFichier(int index);

    /** The logical name of the index-th data file. */
    public abstract String getNomLogiqueFichier(int index);

    public abstract String getNomLogique();

    public abstract WDDescRequeteWDR$Requete initArbre();

    public void construireArbre() {
        arbre = initArbre();
    }

    /** Runs the SQL text on the data files (HExécuteRequête): the rows in the query's order, each column by name. */
    public List<Map<String, Object>> executer() {
        return WDHFManager.executer(getNomFichier(0), getCodeSQL());
    }
}
