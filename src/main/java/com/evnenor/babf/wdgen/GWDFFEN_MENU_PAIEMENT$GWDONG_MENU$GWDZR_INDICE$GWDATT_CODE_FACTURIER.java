/*
 * Declares the ATT_CODE_FACTURIER row attribute of the indice zone; it gets a name and the value
 * property but no associated control, then turns on the zone's listener before finishing setup.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

class GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE$GWDATT_CODE_FACTURIER
  extends WDAttributZR
{
  final GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE indice;

  GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE$GWDATT_CODE_FACTURIER(GWDFFEN_MENU_PAIEMENT$GWDONG_MENU$GWDZR_INDICE indice)
  {
    this.indice = indice;
  }
  
  @Override
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setNom("ATT_CODE_FACTURIER");
    super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
    this.indice.activerEcoute();
    super.terminerInitialisation();
  }
}
