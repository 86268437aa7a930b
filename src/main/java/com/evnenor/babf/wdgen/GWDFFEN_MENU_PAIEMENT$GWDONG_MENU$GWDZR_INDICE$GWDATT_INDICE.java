/*
 * Declares the ATT_INDICE row attribute of the indice zone, bound to the value property of the
 * zone's mWD_LIB_0525959595 control, and it turns on the zone's listener before finishing setup.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE$GWDATT_INDICE
  extends WDAttributZR
{
  final GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE indice;

  GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE$GWDATT_INDICE(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE indice)
  {
    this.indice = indice;
  }
  
  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setNom("ATT_INDICE");
    super.setChampAssocie(this.indice.mWD_LIB_0525959595);
    super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
    this.indice.activerEcoute();
    super.terminerInitialisation();
  }
}
