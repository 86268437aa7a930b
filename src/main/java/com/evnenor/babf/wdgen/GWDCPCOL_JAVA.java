/*
 * Provides UI helpers used across the project: a message box, the hourglass and the system bar
 * colour. Each helper wraps its body in initExecProcGlobale and finExecProcGlobale. fWD_info reads
 * its strings and the running window on the calling thread, then hands the drawing to the UI
 * thread.
 */
package com.evnenor.babf.wdgen;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.support.ChampHelper;
import fr.pcsoft.wdjava.support.WindowFunctions;
import fr.pcsoft.wdjava.thread.UIThread;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDCPCOL_JAVA extends WDCollProcAndroid
{
	private static final GWDCPCOL_JAVA instance = new GWDCPCOL_JAVA();

	public static GWDCPCOL_JAVA getInstance()
	{
		return instance;
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_JAVA";
	}

	public static void declareGlobals()
	{
		instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void terminate()
	{
		instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	public static void fWD_info(WDObjet message)
	{
		fWD_info(message, new WDChaineA(""));
	}

	/** Shows the message in a box over the running window, with its title and an OK button. */
	public static void fWD_info(WDObjet message, WDObjet titre)
	{
		instance.initExecProcGlobale("info");
		try
		{
			// The strings and the window are read before posting, so the lambda captures plain
			// values.
			String texte = message.getString(), entete = titre.getString();
			WDFenetre fenetre = WDContexte.getMaFenetre();
			Activity activite = fenetre == null ? null : fenetre.getActivite();
			UIThread.executer(() -> {
				// Without an activity from a running window there is nothing to attach a dialog
				// to, so the message falls back to a long toast and the title is dropped.
				if (activite != null)
				{
					new AlertDialog.Builder(activite).setTitle(entete).setMessage(texte).setPositiveButton(android.R.string.ok, null).show();
				}
				else
				{
					Toast.makeText(ApplicationManager.getInstance().context, texte, Toast.LENGTH_LONG).show();
				}
			});
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/** Shows or hides the hourglass (a progress indicator over the window) with its message. */
	public static void fWD_sablier(WDObjet afficher, WDObjet message)
	{
		instance.initExecProcGlobale("sablier");
		try
		{
			ChampHelper.setWaitCursor(afficher.getBoolean());
			// The message line is shown only when displaying with a non-empty message; hiding does
			// not touch it here.
			if (afficher.getBoolean() && !message.getString().isEmpty())
			{
				WindowFunctions.showMessageLine(message.getString());
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/** Colours the system bar of the running window: the colour given, lightened or darkened by the factor (-0.2: 20 % darker). */
	public static void fWD_sysCouleurStatusBar(WDObjet couleur, WDObjet facteur)
	{
		instance.initExecProcGlobale("sysCouleurStatusBar");
		try
		{
			int c = couleur.getInt(), resultat = 0;
			// Shifts of 0, 8 and 16 cover the three low bytes, so the top byte of resultat stays
			// 0.
			for (int decalage = 0; decalage <= 16; decalage += 8)
			{
				// Each byte is scaled by 1 + facteur, rounded and clamped to 0..255. For example,
				// 0x99 (153) with -0.2 gives 122.4, rounded to 122; 255 with 0.5 gives 383,
				// clamped to 255.
				int composante = (int) Math.round(((c >> decalage) & 0xFF) * (1 + facteur.getDouble()));
				resultat |= Math.max(0, Math.min(255, composante)) << decalage;
			}
			WDContexte.getMaFenetre().setCouleurBarreSysteme(resultat);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
