/*
 * Declares the ATT_ACTIF row attribute of the indice zone, bound to the label property of that
 * zone's LIB_Actif control, and it switches on the zone's listener during its own setup.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE$GWDATT_ACTIF
  extends WDAttributZR
{
  final GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE indice;

  GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE$GWDATT_ACTIF(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE indice)
  {
    this.indice = indice;
  }
  
  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setNom("ATT_ACTIF");
    super.setChampAssocie(this.indice.mWD_LIB_Actif);
    super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
    this.indice.activerEcoute();
    super.terminerInitialisation();
  }
}
