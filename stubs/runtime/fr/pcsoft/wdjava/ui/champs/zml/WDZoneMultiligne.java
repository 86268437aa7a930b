// Stand-in for the maker's runtime: a multiline zone, fixed rows of controls one under the other; its value is the row selected.
package fr.pcsoft.wdjava.ui.champs.zml;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

import java.util.ArrayList;
import java.util.List;

public class WDZoneMultiligne extends WDSuperChamp {
    private final List<WDLigneZoneMultiligne> lignes = new ArrayList<>();
    private boolean ecouteSelection;

    public WDZoneMultiligne() {
        valeur = new WDEntier4();
    }

    public void activerEcouteurSelection() {
        ecouteSelection = true;
    }

    public void setFenetreInterne(WDFenetreInterne fenetre) {
        setFenetre(fenetre);
    }

    public void setIndiceModeleLigneDynamique(int indice) {
    }

    public void setTauxParallaxe(int horizontal, int vertical) {
    }

    public void setCouleurTexteAutomatique(int couleur) {
    }

    public void setCouleurSeparateur(int couleur) {
    }

    public void setCadreInterne(WDCadreFactory.Cadre cadre) {
    }

    public void setStyleSelection(WDCadreFactory.Cadre cadre) {
    }

    public void initialiserSousObjets() {
    }

    /** Adds a row under the others, as wide as the zone. */
    public void ajouterLigne(WDLigneZoneMultiligne ligne) {
        int haut = 0;
        for (WDLigneZoneMultiligne l : lignes) {
            haut += l.getHauteur();
        }
        ligne.setPositionInitiale(0, haut);
        ligne.setTailleInitiale(largeur, ligne.getHauteur());
        lignes.add(ligne);
        setChamps(lignes.toArray(new WDChamp[0]));
    }

    /** Row selection process (code 17). */
    public void selectionLigne() {
    }

    @Override
    public void appelPCode(int code) {
        if (code == 17) {
            selectionLigne();
        } else {
            super.appelPCode(code);
        }
    }

    /** The user touched a row: it becomes the value, then the selection process runs. */
    void choisir(WDLigneZoneMultiligne ligne) {
        valeur.setValeur(lignes.indexOf(ligne) + 1);
        for (WDLigneZoneMultiligne l : lignes) {
            l.rafraichir();
        }
        if (ecouteSelection) {
            executer(17);
        }
    }

    boolean isSelectionnee(WDLigneZoneMultiligne ligne) {
        return lignes.indexOf(ligne) + 1 == valeur.getInt();
    }
}
