// Stand-in for the maker's runtime: an item of a data file in a query's tree, with its options (sort…).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.EnumMap;
import java.util.Map;

public class WDDescRequeteWDR$Rubrique extends WDDescRequeteWDR$Fichier {
    private final Map<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);
    private String nomFichier;
    private String aliasFichier;

    public void setNomFichier(String nomFichier) {
        this.nomFichier = nomFichier;
    }

    public void setAliasFichier(String aliasFichier) {
        this.aliasFichier = aliasFichier;
    }

    public void ajouterOption(EWDOptionRequete option, String valeur) {
        options.put(option, valeur);
    }
}
