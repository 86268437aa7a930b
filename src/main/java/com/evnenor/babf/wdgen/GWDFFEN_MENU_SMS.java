/*
 * SMS banking window with an account field, a label, an internal menu window and a detail panel
 * placed off-screen. creerChamps builds the fields, and initialiserObjet names and registers them.
 * fWD_syntaxeFormate turns an operation code into a space-separated text message and sends it
 * through Android's SmsManager.
 */
package com.evnenor.babf.wdgen;

import android.telephony.SmsManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.stream.Collectors;
import java.util.stream.Stream;

public class GWDFFEN_MENU_SMS extends WDFenetre
{
	public GWDFFEN_MENU_SMS$GWDSAI_COMPTE mWD_SAI_COMPTE;

	public GWDFFEN_MENU_SMS$GWDLIB_Contenu mWD_LIB_Contenu;

	public GWDFFEN_MENU_SMS$GWDCFI_MENU mWD_CFI_MENU;

	public GWDFFEN_MENU_SMS$GWDSC_Detail mWD_SC_Detail;

	/**
	 * Starts unallocated; declarerGlobale replaces it with a WDEntier4 registered under the name
	 * gnType.
	 */
	public WDObjet vWD_gnType = WDVarNonAllouee.ref;

	@Override
	protected void creerChamps()
	{
		mWD_SAI_COMPTE = new GWDFFEN_MENU_SMS$GWDSAI_COMPTE(this);
		mWD_LIB_Contenu = new GWDFFEN_MENU_SMS$GWDLIB_Contenu(this);
		mWD_CFI_MENU = new GWDFFEN_MENU_SMS$GWDCFI_MENU(this);
		mWD_SC_Detail = new GWDFFEN_MENU_SMS$GWDSC_Detail(this);
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_MENU_SMS");
		super.setTailleInitiale(320, 520);
		super.ajouter("SAI_COMPTE", mWD_SAI_COMPTE);
		super.ajouter("LIB_Contenu", mWD_LIB_Contenu);
		super.ajouter("CFI_MENU", mWD_CFI_MENU);
		super.ajouter("SC_Detail", mWD_SC_Detail);
	}

	@Override
	public void declarerGlobale(WDObjet[] param_aWDGlobales)
	{
		super.declarerGlobale(param_aWDGlobales, 0, 0);
		vWD_gnType = new WDEntier4();
		super.ajouterVariableGlobale("gnType", vWD_gnType);
	}

	/** Builds the SMS syntax of the operation (code, account, new PIN for "GP") and sends it to the bank's SMS number (setting babf.sms). */
	public void fWD_syntaxeFormate(WDObjet code)
	{
		// Opens the local procedure frame; the finally block closes it even on the early return
		// below.
		initExecProcLocale("syntaxeFormate");
		try
		{
			code = WDParametre.traiterParametre(code, 1, false, 0);
			GWDCSTUserConnect connecte = GWDPBABF.vWD_Connecte.checkType(GWDCSTUserConnect.class);
			// The typed account is used only when the field differs from the empty string.
			String compte = mWD_SAI_COMPTE.opDiff("") ? mWD_SAI_COMPTE.getString() : connecte.mWD_sCompte.getString();
			// Empty parts are dropped before joining: code GP, account 123 and new password 4567
			// give "GP 123 4567", and any other code with account 123 gives the code, a space and
			// 123, with no trailing space.
			String syntaxe = Stream.of(code.getString(), compte, code.opEgal("GP") ? connecte.mWD_sNewMdp.getString() : "").filter(s -> !s.isEmpty()).collect(Collectors.joining(" "));
			// The destination comes from the system property babf.sms, which is empty when unset,
			// so the message is then not sent.
			String numero = System.getProperty("babf.sms", "");
			if (numero.isEmpty())
			{
				GWDCPCOL_JAVA.fWD_info(new WDChaineA("Numéro du service SMS non paramétré"));
				return;
			}
			// A null service centre and null intents make SmsManager use the default centre and
			// report no sent or delivery status.
			SmsManager.getDefault().sendTextMessage(numero, null, syntaxe, null, null);
		}
		finally
		{
			finExecProcLocale();
		}
	}
}
