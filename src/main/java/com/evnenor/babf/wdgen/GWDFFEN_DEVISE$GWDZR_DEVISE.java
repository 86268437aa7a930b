/*
 * Repeated-row control that lays out and styles a list, builds six row members (three per-row
 * attributes and three displayed fields), and reacts when a row is selected. Initialization must
 * run in a fixed order: base setup, then listener activation, then sub-object registration, then
 * completion. On selection, every row's ATT_SELECTION is cleared and the chosen row's is set. The
 * row's ATT_DEVISE value is then copied into the connected user held on GWDPBABF, and the window
 * closes.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.WindowFunctions;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

class GWDFFEN_DEVISE$GWDZR_DEVISE extends WDZoneRepetee {
   /**
    * Owning window. initialiserObjet reads it to attach this control, so it must be set in the
    * constructor before initialization runs.
    */
   final GWDFFEN_DEVISE fenetre;
   public GWDFFEN_DEVISE$GWDZR_DEVISE$GWDATT_DEVISE mWD_ATT_DEVISE = new GWDFFEN_DEVISE$GWDZR_DEVISE$GWDATT_DEVISE(this);
   public GWDFFEN_DEVISE$GWDZR_DEVISE$GWDATT_TITRE mWD_ATT_TITRE = new GWDFFEN_DEVISE$GWDZR_DEVISE$GWDATT_TITRE(this);
   public GWDFFEN_DEVISE$GWDZR_DEVISE$GWDATT_SELECTION mWD_ATT_SELECTION = new GWDFFEN_DEVISE$GWDZR_DEVISE$GWDATT_SELECTION(this);
   public GWDFFEN_DEVISE$GWDZR_DEVISE$GWDINT_SELECTION mWD_INT_SELECTION = new GWDFFEN_DEVISE$GWDZR_DEVISE$GWDINT_SELECTION(this);
   public GWDFFEN_DEVISE$GWDZR_DEVISE$GWDLIB_CODE mWD_LIB_CODE = new GWDFFEN_DEVISE$GWDZR_DEVISE$GWDLIB_CODE(this);
   public GWDFFEN_DEVISE$GWDZR_DEVISE$GWDLIB_titre mWD_LIB_titre = new GWDFFEN_DEVISE$GWDZR_DEVISE$GWDLIB_titre(this);

   GWDFFEN_DEVISE$GWDZR_DEVISE(GWDFFEN_DEVISE devise) {
      this.fenetre = devise;
   }

   @Override
   public void activerEcoute() {
      // Only selection listening is enabled, and that is what lets selectionLigne be triggered.
      super.activerEcouteurSelection();
   }

   @Override
   public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(this.fenetre.getWDFenetreThis());
      super.setRectCompPrincipal(0, 0, 279, 64);
      super.setQuid(2783620278391584915L);
      super.setChecksum("1102861800");
      super.setNom("ZR_DEVISE");
      super.setType(30);
      super.setBulle("");
      super.setLibelle("Choix de la devise");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 53);
      super.setTailleInitiale(279, 276);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(1);
      super.setModeAscenseur(1, 1);
      super.setModeSelection(99);
      super.setSaisieEnCascade(false);
      super.setLettreAppel(65535);
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(false);
      super.setParamAffichage(0, 0, 1, 279, 64);
      super.setBtnEnrouleDeroule(true);
      super.setScrollRapide(false, null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0, "", false, false, "", false, false);
      super.setRecyclageChamp(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777215, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
      super.setStyleSeparateurVerticaux(false, -1);
      super.setStyleSeparateurHorizontaux(0, -1);
      super.setDessinerLigneVide(false);
      super.setCouleurCellule(-1, -1, 2171169, 16098626, -1);
      super.setImagePlusMoins("E:\\PROJET DEMO\\MOBILE_BANKING\\_BANK\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
      // The listener and sub-objects are set up before terminerInitialisation, so the control is
      // complete when the base class finishes its setup.
      this.activerEcoute();
      this.initialiserSousObjets();
      super.terminerInitialisation();
   }

   @Override
   public void initialiserSousObjets() {
      // Each member is initialized before it is registered. The three ATT_ members become per-row
      // attributes that selectionLigne addresses by name, and the other three become displayed
      // fields. creerAttributAuto runs only after all explicit registrations.
      super.initialiserSousObjets();
      this.mWD_ATT_DEVISE.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_DEVISE);
      this.mWD_ATT_TITRE.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_TITRE);
      this.mWD_ATT_SELECTION.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_SELECTION);
      this.mWD_INT_SELECTION.initialiserObjet();
      super.ajouterChamp("INT_SELECTION", this.mWD_INT_SELECTION);
      this.mWD_LIB_CODE.initialiserObjet();
      super.ajouterChamp("LIB_CODE", this.mWD_LIB_CODE);
      this.mWD_LIB_titre.initialiserObjet();
      super.ajouterChamp("LIB_titre", this.mWD_LIB_titre);
      this.creerAttributAuto();
   }

   @Override
   public void selectionLigne() {
      super.selectionLigne();
      // PROP_OCCURRENCE gives the row count. The 1-based index runs up to that count inclusive, so
      // with 3 rows it visits 1, 2 and 3, and with 0 rows the loop body never runs.
      WDEntier4 nbOccurrences = new WDEntier4(this.getProp(EWDPropriete.PROP_OCCURRENCE));
      WDObjet indice = new WDEntier4(1);

      // Deselect every row, then mark the current one as selected
      while(indice.opInfEgal(nbOccurrences)) {
         this.get(indice).get("ATT_SELECTION").setValeur(false);
         indice.opInc();
      }

      // get(this) addresses the current row, so once the loop has cleared all rows, this is the
      // only row left with ATT_SELECTION true.
      this.get(this).get("ATT_SELECTION").setValeur(true);
      // The returned instance is discarded; the next line reads the static vWD_Connecte directly.
      GWDPBABF.getInstance();
      // checkType treats the connected-user object as GWDCSTUserConnect before its mWD_sCodeDevise
      // is overwritten with the selected row's ATT_DEVISE.
      GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sCodeDevise.setValeur(this.get(this).get("ATT_DEVISE"));
      // Closing comes last, after the selected value has already been stored.
      WindowFunctions.close();
   }
}
