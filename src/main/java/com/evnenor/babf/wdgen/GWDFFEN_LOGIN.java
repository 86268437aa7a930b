/*
 * Runs a sign-in window that builds its controls, keeps two window-level integers and, while open,
 * drives a repeating timer that counts a gauge down and replaces a six-digit code each time the
 * gauge reaches zero. The password-change and password-reset procedures each send a request on a
 * named background thread and poll until that thread is gone. They then branch on the status in a
 * result structure owned by the server-procedure class. The authentication callback fills the
 * login fields and runs the connect button's code. Closing the window stops the timer whose id is
 * kept in gnNumTimer.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.ChampHelper;
import fr.pcsoft.wdjava.support.ConfigStore;
import fr.pcsoft.wdjava.support.ThreadFunctions;
import fr.pcsoft.wdjava.support.TimerFunctions;
import fr.pcsoft.wdjava.support.MathFunctions;
import fr.pcsoft.wdjava.support.WDUtilityFunctions;
import fr.pcsoft.wdjava.support.WDVibrator;
import fr.pcsoft.wdjava.support.EncryptionFunctions;
import fr.pcsoft.wdjava.support.MessageDialogs;
import fr.pcsoft.wdjava.support.WindowFunctions;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window class. creerChamps must run before initialiserObjet, because initialiserObjet
 * dereferences every control field that creerChamps assigns.
 */
public class GWDFFEN_LOGIN extends WDFenetre
{
	public WDGroupe mWD_GR_Con;

	public GWDFFEN_LOGIN$GWDIMG_SansNo4 mWD_IMG_SansNo4;

	public GWDFFEN_LOGIN$GWDIMG_SansNo3 mWD_IMG_SansNo3;

	public GWDFFEN_LOGIN$GWDBTN_Precedent mWD_BTN_Precedent;

	public GWDFFEN_LOGIN$GWDSAI_NEW_PASS mWD_SAI_NEW_PASS;

	public GWDFFEN_LOGIN$GWDSAI_NEW_RPASS mWD_SAI_NEW_RPASS;

	public GWDFFEN_LOGIN$GWDBTN_Confirmation mWD_BTN_Confirmation;

	public GWDFFEN_LOGIN$GWDSAI_IDENTIFIANT mWD_SAI_IDENTIFIANT;

	public GWDFFEN_LOGIN$GWDLIB_SansNom2 mWD_LIB_SansNom2;

	public GWDFFEN_LOGIN$GWDJAUGE_Jauge mWD_JAUGE_Jauge;

	public GWDFFEN_LOGIN$GWDSAI_CODE mWD_SAI_CODE;

	public GWDFFEN_LOGIN$GWDBTN_Suivant mWD_BTN_Suivant;

	public GWDFFEN_LOGIN$GWDBTN_Connexion mWD_BTN_Connexion;

	public GWDFFEN_LOGIN$GWDSAI_LOGIN mWD_SAI_LOGIN;

	public GWDFFEN_LOGIN$GWDSAI_MDP mWD_SAI_MDP;

	public GWDFFEN_LOGIN$GWDBTN_Lien mWD_BTN_Lien;

	public GWDFFEN_LOGIN$GWDBTN_Se_connecter mWD_BTN_Se_connecter;

	public GWDFFEN_LOGIN$GWDSAI_PASS mWD_SAI_PASS;

	public GWDFFEN_LOGIN$GWDSAI_INSERER mWD_SAI_INSERER;

	public GWDFFEN_LOGIN$GWDBTN_CLAVIER3 mWD_BTN_CLAVIER3;

	public GWDFFEN_LOGIN$GWDLIB_Code_de_verification mWD_LIB_Code_de_verification;

	public GWDFFEN_LOGIN$GWDIMG_SansNom1 mWD_IMG_SansNom1;

	public GWDFFEN_LOGIN$GWDLIB_SOUSTITRE2 mWD_LIB_SOUSTITRE2;

	public GWDFFEN_LOGIN$GWDLIB_Saisissez_ce_code_de3 mWD_LIB_Saisissez_ce_code_de3;

	public GWDFFEN_LOGIN$GWDLIB_Mot_de_passe_actuel mWD_LIB_Mot_de_passe_actuel;

	public GWDFFEN_LOGIN$GWDLIB_Nouveau_mot_de_passe mWD_LIB_Nouveau_mot_de_passe;

	public GWDFFEN_LOGIN$GWDLIB_Confirmation_du_nouveau_mot mWD_LIB_Confirmation_du_nouveau_mot;

	public GWDFFEN_LOGIN$GWDIMG_Lancement_Banque_Unique mWD_IMG_Lancement_Banque_Unique;

	public GWDFFEN_LOGIN$GWDBTN_VALIDER mWD_BTN_VALIDER;

	public GWDFFEN_LOGIN$GWDBTN_AUTH mWD_BTN_AUTH;

	public GWDFFEN_LOGIN$GWDLIB_INFORMATION mWD_LIB_INFORMATION;

	public GWDFFEN_LOGIN$GWDIMG_SansNom46 mWD_IMG_SansNom46;

	public GWDFFEN_LOGIN$GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Starts as an unallocated reference. declarerGlobale replaces it with a real integer, init
	 * stores the started timer's id in it, and fermetureFenetre passes that id to stopTimer.
	 */
	public WDObjet vWD_gnNumTimer=WDVarNonAllouee.ref;

	public WDObjet vWD_gnNumRefreshEnCours=WDVarNonAllouee.ref;

	@Override
	public final boolean isPremiereFenetre()
	{
		return true;
	}


	@Override
	protected void creerChamps()
	{
		// Each control is built with this window as its owner. The group is built without one and
		// is only named and registered later in initialiserObjet.
		mWD_GR_Con = new WDGroupe();
		mWD_IMG_SansNo4 = new GWDFFEN_LOGIN$GWDIMG_SansNo4(this) ;
		mWD_IMG_SansNo3 = new GWDFFEN_LOGIN$GWDIMG_SansNo3(this) ;
		mWD_BTN_Precedent = new GWDFFEN_LOGIN$GWDBTN_Precedent(this) ;
		mWD_SAI_NEW_PASS = new GWDFFEN_LOGIN$GWDSAI_NEW_PASS(this) ;
		mWD_SAI_NEW_RPASS = new GWDFFEN_LOGIN$GWDSAI_NEW_RPASS(this) ;
		mWD_BTN_Confirmation = new GWDFFEN_LOGIN$GWDBTN_Confirmation(this) ;
		mWD_SAI_IDENTIFIANT = new GWDFFEN_LOGIN$GWDSAI_IDENTIFIANT(this) ;
		mWD_LIB_SansNom2 = new GWDFFEN_LOGIN$GWDLIB_SansNom2(this) ;
		mWD_JAUGE_Jauge = new GWDFFEN_LOGIN$GWDJAUGE_Jauge(this) ;
		mWD_SAI_CODE = new GWDFFEN_LOGIN$GWDSAI_CODE(this) ;
		mWD_BTN_Suivant = new GWDFFEN_LOGIN$GWDBTN_Suivant(this) ;
		mWD_BTN_Connexion = new GWDFFEN_LOGIN$GWDBTN_Connexion(this) ;
		mWD_SAI_LOGIN = new GWDFFEN_LOGIN$GWDSAI_LOGIN(this) ;
		mWD_SAI_MDP = new GWDFFEN_LOGIN$GWDSAI_MDP(this) ;
		mWD_BTN_Lien = new GWDFFEN_LOGIN$GWDBTN_Lien(this) ;
		mWD_BTN_Se_connecter = new GWDFFEN_LOGIN$GWDBTN_Se_connecter(this) ;
		mWD_SAI_PASS = new GWDFFEN_LOGIN$GWDSAI_PASS(this) ;
		mWD_SAI_INSERER = new GWDFFEN_LOGIN$GWDSAI_INSERER(this) ;
		mWD_BTN_CLAVIER3 = new GWDFFEN_LOGIN$GWDBTN_CLAVIER3(this) ;
		mWD_LIB_Code_de_verification = new GWDFFEN_LOGIN$GWDLIB_Code_de_verification(this) ;
		mWD_IMG_SansNom1 = new GWDFFEN_LOGIN$GWDIMG_SansNom1(this) ;
		mWD_LIB_SOUSTITRE2 = new GWDFFEN_LOGIN$GWDLIB_SOUSTITRE2(this) ;
		mWD_LIB_Saisissez_ce_code_de3 = new GWDFFEN_LOGIN$GWDLIB_Saisissez_ce_code_de3(this) ;
		mWD_LIB_Mot_de_passe_actuel = new GWDFFEN_LOGIN$GWDLIB_Mot_de_passe_actuel(this) ;
		mWD_LIB_Nouveau_mot_de_passe = new GWDFFEN_LOGIN$GWDLIB_Nouveau_mot_de_passe(this) ;
		mWD_LIB_Confirmation_du_nouveau_mot = new GWDFFEN_LOGIN$GWDLIB_Confirmation_du_nouveau_mot(this) ;
		mWD_IMG_Lancement_Banque_Unique = new GWDFFEN_LOGIN$GWDIMG_Lancement_Banque_Unique(this) ;
		mWD_BTN_VALIDER = new GWDFFEN_LOGIN$GWDBTN_VALIDER(this) ;
		mWD_BTN_AUTH = new GWDFFEN_LOGIN$GWDBTN_AUTH(this) ;
		mWD_LIB_INFORMATION = new GWDFFEN_LOGIN$GWDLIB_INFORMATION(this) ;
		mWD_IMG_SansNom46 = new GWDFFEN_LOGIN$GWDIMG_SansNom46(this) ;
		mWD_ACTB_ActionBar = new GWDFFEN_LOGIN$GWDACTB_ActionBar(this) ;
	}


	@Override
	public void declarerGlobale(WDObjet[] param_aWDGlobales)
	{
		// Runs the base declaration before the globals below are created and registered.
		super.declarerGlobale(param_aWDGlobales,0, 0);
		// Opens the window on plane 1. The successful authentication branch of fWD_connexionFinger
		// later switches to plane 5.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,1);

		// Both globals get fresh integer objects before they are registered by name. init must run
		// after this, because it writes the timer id into vWD_gnNumTimer.
		vWD_gnNumTimer = new WDEntier4();
		super.ajouterVariableGlobale("gnNumTimer", vWD_gnNumTimer);
		vWD_gnNumRefreshEnCours = new WDEntier4();
		super.ajouterVariableGlobale("gnNumRefreshEnCours", vWD_gnNumRefreshEnCours);

		// opDans is a membership test, so the AUTH button is hidden only when the density level is
		// 3 or 4. For a density level of 2 it stays visible.
		if( ChampHelper.getDensityLevel().opDans(new WDObjet[] {new WDEntier4(3), new WDEntier4(4)}) )
		{
			mWD_BTN_AUTH.setProp(EWDPropriete.PROP_VISIBLE,false);
		}
	}


	/**
	 * Callback for the outcome of an authentication attempt, keyed on statut: 0 logs in, 1 reports
	 * the failure text, 2 reports the feature as unavailable, 3 prompts for a password. Any other
	 * value matches no branch and does nothing.
	 */
	public void fWD_connexionFinger(WDObjet statut,WDObjet texteErreur)
	{
		initExecProcLocale("ConnexionFinger");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDChaineA chrTexteSaisi = new WDChaineA() ;
			// Converts the two incoming arguments into runtime objects so the opEgal comparisons
			// below work on them.
			statut = WDParametre.traiterParametre(statut,1,true,8) ;
			texteErreur = WDParametre.traiterParametre(texteErreur,2,false,19) ;

			try
			{
				if( statut.opEgal(0) )
				{
					// Switches to plane 5 before the login fields are filled and the connect code
					// runs.
					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN,5);
					// Reads the stored LOGIN_ID entry into the login field. The connect button's
					// code then works on this field as if it had been typed.
					mWD_SAI_LOGIN.setValeur(ConfigStore.getValue((new WDChaineA("LOGIN_ID")).getString() , (new WDChaineA("")).getString()));
					mWD_SAI_MDP.setValeur(ConfigStore.getValue((new WDChaineA("")).getString() , (new WDChaineA("")).getString()));
					// Runs the connect button's own code instead of repeating its logic here, so
					// all logins go through the same path.
					WDUtilityFunctions.invokeObjectCode(mWD_BTN_Se_connecter, 18);
				}
				else
					if( statut.opEgal(1) )
					{
						// The failure text is appended to the localized prefix. For example,
						// texteErreur "timeout" yields "Authentication failed : timeout" in
						// English.
						MessageDialogs.info(new WDChaineU(WDChaineMultilangue.getString("Echec de l'authentification : ", "Authentication failed : ")).opPlus(texteErreur).getString());
					}
					else
						if( statut.opEgal(2) )
						{
							MessageDialogs.info(WDChaineMultilangue.getString("Cette fonctionnalit\u00e9 d'authentification est indisponible ou d\u00e9sactiv\u00e9e.", "This authentication feature is unavailable or disabled."));
						}
						else
							if( statut.opEgal(3) )
							{
								// Ask for the password; the answer is checked but not acted upon
								WDObjet resultatSaisie = MessageDialogs.input((new WDChaineA("Entrez le mot de passe : ")).getString(), chrTexteSaisi);
								if( resultatSaisie.opEgal(1) )
								{

								}
								else
									if( resultatSaisie.opEgal(0) )
									{

									}
							}
			}
			catch( WDErreurNonFatale err )
			{

			}
			catch( WDException e )
			{

			}
		}
		finally
		{
			// Pairs with initExecProcLocale and runs on every exit, including the caught errors.
			finExecProcLocale();
		}
	}


	/**
	 * Timer procedure started by init. Each call lowers the gauge's value property and checks for
	 * zero.
	 */
	public void fWD_duree()
	{
		initExecProcLocale("Dur\u00e9e");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			mWD_JAUGE_Jauge.opDecProp(EWDPropriete.PROP_VALEUR,(WDObjet) null);
			if( mWD_JAUGE_Jauge.getValeur().opEgal(0) )
			{

				// The character set has no zero, so every code is six digits from 1 to 9, such as
				// "482917". The gauge is then reset to 100 to restart the countdown.
				mWD_SAI_INSERER.setValeur(MathFunctions.randomString(6 , (new WDChaineA("123456789")).getString() ));
				mWD_JAUGE_Jauge.setValeur(100);
			}
		}
		catch( WDErreurNonFatale err )
		{

		}
		catch( WDException e )
		{

		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Makes the same kind of code as fWD_duree, but also clears SAI_CODE so an entry typed for the
	 * previous code is dropped. It has no catch of its own, so errors reach the caller; init
	 * catches them.
	 */
	public void fWD_genereMDP()
	{
		initExecProcLocale("genereMDP");
		try
		{
			mWD_SAI_INSERER.setValeur(MathFunctions.randomString(6, (new WDChaineA("123456789")).getString() ));
			mWD_SAI_CODE.setValeur("");
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Sends a password change built from the current password, the confirmation field and mdp_rac.
	 * On any status other than 0 or 3, it logs in again with the new password through the connect
	 * button.
	 */
	public void fWD_mdp_change(WDObjet mdp_rac)
	{
		initExecProcLocale("mdp_change");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDChaineA chrpass = new WDChaineA() ;
			WDChaineA chrnpass = new WDChaineA() ;
			WDChaineA chrQuery = new WDChaineA() ;
			try
			{
				chrpass.setValeur(mWD_SAI_PASS);
				chrnpass.setValeur(mWD_SAI_NEW_RPASS);
				// The query is four parts joined by ";;": the encrypted current password, the
				// encrypted new password, mdp_rac, and the connected user's sContact. The server
				// procedure receives it as a single string.
				chrQuery.setValeur(EncryptionFunctions.encrypt(chrpass, new WDChaineA("").getString() , 0, true).opPlus(";;").opPlus(EncryptionFunctions.encrypt(chrnpass, new WDChaineA("").getString() , 0, true)).opPlus(";;").opPlus(mdp_rac).opPlus(";;").opPlus(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sContact));

				WindowFunctions.showMessageLine(WDChaineMultilangue.getString("Connexion en cours...", "Loading ..."));
				// The window state is switched on here and switched off after the wait and in both
				// catch blocks. An error therefore does not leave it set.
				ChampHelper.setWindowState(new WDBooleen(true).getInt());
				{
					// The thread name "PASS" must match the name polled below. The same word is
					// also passed to http_execute as its command.
					ThreadFunctions.launch((new WDChaineA("PASS")).getString() , 0,(new WDChaineA("Proc_SRV.http_execute")),
					new WDObjet[] {
					new WDChaineA("PASS"), chrQuery

					});
				}
				// Wait for the server call to finish
				while( ThreadFunctions.getJobId((new WDChaineA("PASS")).getString()).opDiff(-1) )
				{
					WDUtilityFunctions.pause(new WDEntier4(-100));
				}
				ChampHelper.setWindowState(new WDBooleen(false).getInt());
				// Reads the result structure only after the thread has ended, so the status comes
				// from this request.
				if( GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__status.opEgal(3) )
				{
					// Status 3 shows the error text titled "Message" and closes the window.
					GWDCPCOL_JAVA.fWD_info(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__lib_err,(new WDChaineA("Message")));
					WindowFunctions.close();
				}
				else if( GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__status.opEgal(0) )
				{
					// Status 0 vibrates for 500 and shows the error text under a "Modification
					// failed" title. The window stays open for another try.
					WDVibrator.vibrate(new WDEntier4(500));
					GWDCPCOL_JAVA.fWD_info(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__lib_err,new WDChaineU(WDChaineMultilangue.getString("Modification \u00e9chou\u00e9e", "Modification failed")));

				}
				else
				{
					GWDCPCOL_JAVA.fWD_info(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__description);
					// On any other status, the login field gets the user's sRacine and the
					// password field gets the new password. The connect button's code then runs
					// with them.
					mWD_SAI_LOGIN.setValeur(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sRacine);
					mWD_SAI_MDP.setValeur(mWD_SAI_NEW_RPASS);
					WDUtilityFunctions.invokeObjectCode(mWD_BTN_Se_connecter, 18);
				}

			}
			catch( WDErreurNonFatale err )
			{
				ChampHelper.setWindowState(new WDBooleen(false).getInt());
			}
			catch( WDException e )
			{
				ChampHelper.setWindowState(new WDBooleen(false).getInt());
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Asks the server to reset the password for param_mdp_rac on a thread named "SYSINITPWD". It
	 * waits for that thread and then checks for status 1.
	 */
	public void fWD_mdp_forget(WDObjet param_mdp_rac)
	{
		initExecProcLocale("mdp_forget");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WindowFunctions.showMessageLine((new WDChaineA("Patientez un instant ...")).getString());

			ChampHelper.setWindowState(new WDBooleen(true).getInt());
			{
				// The thread name and command word are the same string, which the wait loop uses
				// to find the job.
				ThreadFunctions.launch((new WDChaineA("SYSINITPWD")).getString() , 0,(new WDChaineA("Proc_SRV.http_execute")),
				new WDObjet[] {
				new WDChaineA("SYSINITPWD"), new WDChaineA(param_mdp_rac.getString())

				});
			}
			// Wait for the server call to finish
			while( ThreadFunctions.getJobId((new WDChaineA("SYSINITPWD")).getString()).opDiff(-1) )
			{
				WDUtilityFunctions.pause(new WDEntier4(-100));
			}
			ChampHelper.setWindowState(new WDBooleen(false).getInt());
			// Only status 1 counts as success. It clears the identifier, informs the user, calls
			// resetFromObject and closes the window.
			if( GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__status.opEgal(1) )
			{

				mWD_SAI_IDENTIFIANT.setValeur("");
				GWDCPCOL_JAVA.fWD_info(new WDChaineA("Un mot de passe par defaut vous sera transmis par SMS\r\nMerci."), (new WDChaineA("Succ\u00e8s")));
				ChampHelper.resetFromObject(new WDBooleen(true));
				WindowFunctions.close();
			}
			else
			{
				// On any status other than 1, the description and the error text are shown on two
				// lines joined by CRLF.
				GWDCPCOL_JAVA.fWD_info(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__description.opPlus("\r\n").opPlus(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__lib_err));
			}
		}
		catch( WDErreurNonFatale err )
		{

		}
		catch( WDException e )
		{

		}
		finally
		{
			finExecProcLocale();
		}
	}


	@Override
	public void fermetureFenetre()
	{
		// Runs the base close first, then stops the timer with the id stored by init. Otherwise
		// fWD_duree would keep being scheduled.
		super.fermetureFenetre();
		{
			TimerFunctions.stopTimer(vWD_gnNumTimer.getInt());
		}
	}


	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();

		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);

	}


	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Returns the same project singleton as getProjet.
		return GWDPBABF.getInstance();
	}


	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}


	@Override
	public WDProjet getProjet()
	{
		return GWDPBABF.getInstance();
	}


	@Override
	public void init()
	{
		// The first code is generated before the timer starts, so SAI_INSERER is filled before the
		// first tick. The returned timer id is kept for fermetureFenetre.
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{

			fWD_genereMDP();
			vWD_gnNumTimer.setValeur(TimerFunctions.startTimer(new WDChaineA("FEN_LOGIN.duree"), new WDEntier4(100)));
			if( WDUtilityFunctions.getDefaultFalse().getBoolean() )
			{

			}
		}
		catch( WDErreurNonFatale err )
		{

		}
		catch( WDException e )
		{

		}
	}


	@Override
	public void initialiserObjet()
	{
		// Sets the window's identity, colors and layout before any control is registered. The base
		// class needs these before terminerInitialisation.
		super.setQuid(2845734189581936710L);
		super.setChecksum("");
		super.setNom("FEN_LOGIN");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",  "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Initial size is 320 by 404. isMaximisee returns true.
		super.setTailleInitiale(320, 404);
		super.setTitre("Connexion");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 393220, 0, 1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(31718);
		// Calls the override at the bottom of this class, which has an empty body.
		activerEcoute();
		// The group takes an empty name and is added under an empty key.
		mWD_GR_Con.init("");
		ajouter("",mWD_GR_Con);
		mWD_IMG_SansNo4.initialiserObjet();
		super.ajouter("IMG_SansNo4", mWD_IMG_SansNo4);
		mWD_IMG_SansNo3.initialiserObjet();
		super.ajouter("IMG_SansNo3", mWD_IMG_SansNo3);
		mWD_BTN_Precedent.initialiserObjet();
		super.ajouter("BTN_Precedent", mWD_BTN_Precedent);
		mWD_SAI_NEW_PASS.initialiserObjet();
		super.ajouter("SAI_NEW_PASS", mWD_SAI_NEW_PASS);
		mWD_SAI_NEW_RPASS.initialiserObjet();
		super.ajouter("SAI_NEW_RPASS", mWD_SAI_NEW_RPASS);
		mWD_BTN_Confirmation.initialiserObjet();
		super.ajouter("BTN_Confirmation", mWD_BTN_Confirmation);
		mWD_SAI_IDENTIFIANT.initialiserObjet();
		super.ajouter("SAI_IDENTIFIANT", mWD_SAI_IDENTIFIANT);
		mWD_LIB_SansNom2.initialiserObjet();
		super.ajouter("LIB_SansNom2", mWD_LIB_SansNom2);
		mWD_JAUGE_Jauge.initialiserObjet();
		super.ajouter("JAUGE_Jauge", mWD_JAUGE_Jauge);
		mWD_SAI_CODE.initialiserObjet();
		// SAI_CODE is registered under an empty name, like SAI_MDP and SAI_PASS. The procedures
		// here reach these three controls through their fields only.
		super.ajouter("",mWD_SAI_CODE);
		mWD_BTN_Suivant.initialiserObjet();
		super.ajouter("BTN_Suivant", mWD_BTN_Suivant);
		mWD_BTN_Connexion.initialiserObjet();
		super.ajouter("BTN_Connexion", mWD_BTN_Connexion);
		mWD_SAI_LOGIN.initialiserObjet();
		super.ajouter("SAI_LOGIN", mWD_SAI_LOGIN);
		mWD_SAI_MDP.initialiserObjet();
		super.ajouter("",mWD_SAI_MDP);
		mWD_BTN_Lien.initialiserObjet();
		super.ajouter("BTN_Lien", mWD_BTN_Lien);
		mWD_BTN_Se_connecter.initialiserObjet();
		super.ajouter("BTN_Se_connecter", mWD_BTN_Se_connecter);
		mWD_SAI_PASS.initialiserObjet();
		super.ajouter("",mWD_SAI_PASS);
		mWD_SAI_INSERER.initialiserObjet();
		super.ajouter("SAI_INSERER", mWD_SAI_INSERER);
		mWD_BTN_CLAVIER3.initialiserObjet();
		super.ajouter("BTN_CLAVIER3", mWD_BTN_CLAVIER3);
		mWD_LIB_Code_de_verification.initialiserObjet();
		super.ajouter("LIB_Code_de_v\u00e9rification", mWD_LIB_Code_de_verification);
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_LIB_SOUSTITRE2.initialiserObjet();
		super.ajouter("LIB_SOUSTITRE2", mWD_LIB_SOUSTITRE2);
		mWD_LIB_Saisissez_ce_code_de3.initialiserObjet();
		super.ajouter("LIB_Saisissez_ce_code_de3", mWD_LIB_Saisissez_ce_code_de3);
		mWD_LIB_Mot_de_passe_actuel.initialiserObjet();
		super.ajouter("LIB_Mot_de_passe_actuel", mWD_LIB_Mot_de_passe_actuel);
		mWD_LIB_Nouveau_mot_de_passe.initialiserObjet();
		super.ajouter("LIB_Nouveau_mot_de_passe", mWD_LIB_Nouveau_mot_de_passe);
		mWD_LIB_Confirmation_du_nouveau_mot.initialiserObjet();
		super.ajouter("LIB_Confirmation_du_nouveau_mot", mWD_LIB_Confirmation_du_nouveau_mot);
		mWD_IMG_Lancement_Banque_Unique.initialiserObjet();
		super.ajouter("IMG_Lancement_Banque_Unique", mWD_IMG_Lancement_Banque_Unique);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER", mWD_BTN_VALIDER);
		mWD_BTN_AUTH.initialiserObjet();
		super.ajouter("BTN_AUTH", mWD_BTN_AUTH);
		mWD_LIB_INFORMATION.initialiserObjet();
		super.ajouter("LIB_INFORMATION", mWD_LIB_INFORMATION);
		mWD_IMG_SansNom46.initialiserObjet();
		super.ajouter("IMG_SansNom46", mWD_IMG_SansNom46);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar goes through ajouterActionBar rather than ajouter, so it is not among the
		// named controls.
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		// Comes last, after every control has been initialised and added.
		super.terminerInitialisation();
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}


	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}


	@Override
	public boolean isMaximisee()
	{
		return true;
	}


	@Override
	public boolean isThemeDark()
	{
		return false;
	}


	@Override
	public int getModeActionBar()
	{
		// The action bar, system bar and context-mode getters each return the fixed mode 1.
		return 1;
	}


	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}


	@Override
	public int getModeContexteHF()
	{
		return 1;
	}


	/**
	 * Empty body, so the activerEcoute call in initialiserObjet has no effect in this window.
	 */
	@Override
	public void activerEcoute()
	{
	}


}
