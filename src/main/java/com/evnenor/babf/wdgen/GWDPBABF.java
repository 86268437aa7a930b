/*
 * Describes the BABF Android application to the runtime it extends. The constructor registers
 * procedure collections, windows, internal windows, a query and three web services. The getters
 * report fixed locale, packaging and data-file settings, and declarerRessources maps source files
 * to Android resource ids. At start, trtInitProjet creates missing data files, builds and
 * registers all fourteen global variables, and reads the stored language choice to pick an app
 * option. The globals are static, so windows and procedures share one copy per process;
 * initCollections and terminaisonCollections set up and release the seven procedure collections in
 * opposite orders.
 */
package com.evnenor.babf.wdgen;

import com.evnenor.babf.R;

import fr.pcsoft.wdjava.support.BufferCalls;
import fr.pcsoft.wdjava.support.ConfigStore;
import fr.pcsoft.wdjava.support.MonitoringLauncher;
import fr.pcsoft.wdjava.support.TimerFunctions;
import fr.pcsoft.wdjava.support.TraceFunctions;
import fr.pcsoft.wdjava.support.WDUtilityFunctions;
import fr.pcsoft.wdjava.support.StringFunctions;
import fr.pcsoft.wdjava.support.MessageDialogs;
import fr.pcsoft.wdjava.support.VibrationStopper;
import fr.pcsoft.wdjava.support.NotificationRemover;
import fr.pcsoft.wdjava.support.DataFiles;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;

import java.util.UUID;

/**
 * Project class whose single instance is reached through getInstance; it holds the window objects
 * as instance fields and the global variables as static fields.
 */
@SuppressWarnings({"unused","deprecation"})
public class GWDPBABF extends WDProjet
{
	/////////////////////////////////////////////////////////////////////////////
	// Constructeur
	public GWDPBABF()
	{
		// The super constructor must run first; the instance field initializers below then run
		// before the rest of this body, so every mWD_FEN_ field is already built when
		// ajouterFenetre receives it.
		super();
		// The language setup takes index arrays and a count whose meaning lies in the runtime;
		// they are passed as they stand.
		int tabIndiceLgEtrangere[] = {1};
		setLangueProjet(tabIndiceLgEtrangere,new int[] {0},1,false);

		// Seven procedure collections are added in this order; initCollections declares their
		// globals in the same order, and terminaisonCollections releases them in the exact
		// reverse.
		ajouterCollectionProcedures(GWDCPProc_SRV.getInstance());
		ajouterCollectionProcedures(GWDCPp_procedure.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_JAVA.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_E_FACTURE.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_AUTHENTIFICATION.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_SIM.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_TOKEN.getInstance());
		// Eleven packed colour integers are handed to the runtime as the template palette.
		int[] palette = new int[] {3754721,2531578,7191649,8759296,13806676,13206059,11099384,12084626,12012126,6639172,10855829} ;
		setPaletteCouleurGabarit(palette);

		// Eighteen windows are registered, each under the name other code uses to open it, paired
		// with the instance created by the field initializers.
		ajouterFenetre("FEN_CONNEXION", mWD_FEN_CONNEXION);
		ajouterFenetre("FEN_SAISI_MDP", mWD_FEN_SAISI_MDP);
		ajouterFenetre("FEN_LOGIN", mWD_FEN_LOGIN);
		ajouterFenetre("FEN_SELECT_CONTACT", mWD_FEN_SELECT_CONTACT);
		ajouterFenetre("FEN_MENU_SMS", mWD_FEN_MENU_SMS);
		ajouterFenetre("FEN_DEVISE", mWD_FEN_DEVISE);
		ajouterFenetre("FEN_SMS", mWD_FEN_SMS);
		ajouterFenetre("FEN_ONEA", mWD_FEN_ONEA);
		ajouterFenetre("FEN_INDICE", mWD_FEN_INDICE);
		ajouterFenetre("FEN_MENU_PAIEMENT", mWD_FEN_MENU_PAIEMENT);
		ajouterFenetre("FEN_DETAIL_FACTURE_SONABEL", mWD_FEN_DETAIL_FACTURE_SONABEL);
		ajouterFenetre("FEN_DETAIL_FACTURE_ONEA", mWD_FEN_DETAIL_FACTURE_ONEA);
		ajouterFenetre("FEN_SONABEL", mWD_FEN_SONABEL);
		ajouterFenetre("FEN_MODIF_MDP", mWD_FEN_MODIF_MDP);
		ajouterFenetre("FEN_INFO", mWD_FEN_INFO);
		ajouterFenetre("FEN_VIRTUEL", mWD_FEN_VIRTUEL);
		ajouterFenetre("FEN_MODALITE", mWD_FEN_MODALITE);
		ajouterFenetre("FEN_OTP", mWD_FEN_OTP);
		// Internal windows are registered by name only, unlike full windows, even though this
		// class also keeps an instance of each in a field.
		ajouterFenetreInterne("FI_MAIN_SMS");
		ajouterFenetreInterne("FI_PULL_TO_REFRESH");
		ajouterFenetreInterne("FI_OPTION_LISTE");

		// A single query object is registered here, next to the windows, so the runtime knows of
		// it from construction onward.
		ajouterRequeteWDR(new GWDRREQ_MSG());

		// Three web services are declared by logical name with the address of their service
		// description; the same three descriptions are also bundled as raw resources in
		// declarerRessources.
		WDWSManager.declarerWebService("MCM", "http://203.0.113.10:8181/WBS_PUSH_WEB/awws/MCM.awws?wsdl");
		WDWSManager.declarerWebService("WBS_vitbank", "https://efacture.example/WBS_VITBANK_BABF_WEB/awws/WBS_vitbank.awws?wsdl");
		WDWSManager.declarerWebService("WBS_EFACTURE_BABF", "https://efacture.example/WBS_EFACTURE_BABF_WEB/awws/WBS_EFACTURE_BABF.awws?wsdl");

	}
	//////////////////////////////////////////////////////////////////////////////////////////
	/* Instance courante du projet */
	public static GWDPBABF getInstance()
	{
		// The inherited static ms_instance is cast to this class, so the call only works once the
		// runtime holds an instance of this type there; otherwise the cast throws
		// ClassCastException.
		return (GWDPBABF) ms_instance;
	}
	
	//////////////////////////////////////////////////////////////////////////////////
	/* Declaration des variables globales                                           */
	// Declaration de la variable globale gsId_promo
	public static WDObjet vWD_gsId_promo = WDVarNonAllouee.ref;
	// Declaration de la variable globale gbufCle
	public static WDObjet vWD_gbufCle = WDVarNonAllouee.ref;
	// Declaration de la variable globale "Connecte"
	public static WDObjet vWD_Connecte = WDVarNonAllouee.ref;
	// Declaration de la variable globale "JsonRes"
	public static WDObjet vWD_JsonRes = WDVarNonAllouee.ref;
	// Declaration de la variable globale gbPremierClicSurRetour
	public static WDObjet vWD_gbPremierClicSurRetour = WDVarNonAllouee.ref;
	// Declaration de la variable globale gP_token
	public static WDObjet vWD_gP_token = WDVarNonAllouee.ref;
	// Declaration de la variable globale g_MaNotif
	public static WDObjet vWD_g_MaNotif = WDVarNonAllouee.ref;
	// Declaration de la variable globale gsSEp
	public static WDObjet vWD_gsSEp = WDVarNonAllouee.ref;
	// Declaration de la variable globale Type_paiement
	public static WDObjet vWD_Type_paiement = WDVarNonAllouee.ref;
	// Declaration de la variable globale "Durée"
	public static WDObjet vWD_Duree = WDVarNonAllouee.ref;
	// Declaration de la variable globale GsChemin
	public static WDObjet vWD_GsChemin = WDVarNonAllouee.ref;
	// Declaration de la variable globale MaPosition
	public static WDObjet vWD_MaPosition = WDVarNonAllouee.ref;
	// Declaration de la variable globale gbParamVocale
	public static WDObjet vWD_gbParamVocale = WDVarNonAllouee.ref;
	// Declaration de la variable globale lg
	public static WDObjet vWD_lg = WDVarNonAllouee.ref;
	
	//////////////////////////////////////////////////////////////////////////////////
	/* Declaration des fenetres du projet                                           */
	public GWDFFEN_CONNEXION mWD_FEN_CONNEXION = new GWDFFEN_CONNEXION();
	public GWDFFEN_SAISI_MDP mWD_FEN_SAISI_MDP = new GWDFFEN_SAISI_MDP();
	public GWDFFEN_LOGIN mWD_FEN_LOGIN = new GWDFFEN_LOGIN();
	public GWDFFEN_SELECT_CONTACT mWD_FEN_SELECT_CONTACT = new GWDFFEN_SELECT_CONTACT();
	public GWDFFEN_MENU_SMS mWD_FEN_MENU_SMS = new GWDFFEN_MENU_SMS();
	// Returns the menu window after calling checkOuverture on it, so callers go through that check
	// instead of reading the field directly; it is final and cannot be overridden.
	public final GWDFFEN_MENU_SMS getMainSmsWindow() {
		mWD_FEN_MENU_SMS.checkOuverture();
		return mWD_FEN_MENU_SMS;
	}
	public GWDFFEN_DEVISE mWD_FEN_DEVISE = new GWDFFEN_DEVISE();
	public GWDFFEN_SMS mWD_FEN_SMS = new GWDFFEN_SMS();
	public GWDFFEN_ONEA mWD_FEN_ONEA = new GWDFFEN_ONEA();
	public GWDFFEN_INDICE mWD_FEN_INDICE = new GWDFFEN_INDICE();
	public GWDFFEN_MENU_PAIEMENT mWD_FEN_MENU_PAIEMENT = new GWDFFEN_MENU_PAIEMENT();
	public GWDFFEN_DETAIL_FACTURE_SONABEL mWD_FEN_DETAIL_FACTURE_SONABEL = new GWDFFEN_DETAIL_FACTURE_SONABEL();
	public GWDFFEN_DETAIL_FACTURE_ONEA mWD_FEN_DETAIL_FACTURE_ONEA = new GWDFFEN_DETAIL_FACTURE_ONEA();
	public GWDFFEN_SONABEL mWD_FEN_SONABEL = new GWDFFEN_SONABEL();
	public GWDFFEN_MODIF_MDP mWD_FEN_MODIF_MDP = new GWDFFEN_MODIF_MDP();
	public GWDFFEN_INFO mWD_FEN_INFO = new GWDFFEN_INFO();
	public GWDFFEN_VIRTUEL mWD_FEN_VIRTUEL = new GWDFFEN_VIRTUEL();
	public GWDFFEN_MODALITE mWD_FEN_MODALITE = new GWDFFEN_MODALITE();
	public GWDFFEN_OTP mWD_FEN_OTP = new GWDFFEN_OTP();

	//////////////////////////////////////////////////////////////////////////////////
	/* Declaration des fenetres internes du projet                                          */
	public GWDFIFI_MAIN_SMS mWD_FI_MAIN_SMS = new GWDFIFI_MAIN_SMS();
	// Like the other window fields, these instances are built once with the project object and
	// live as long as it does.
	public GWDFIFI_PULL_TO_REFRESH mWD_FI_PULL_TO_REFRESH = new GWDFIFI_PULL_TO_REFRESH();
	public GWDFIFI_OPTION_LISTE mWD_FI_OPTION_LISTE = new GWDFIFI_OPTION_LISTE();

	
	/////////////////////////////////////////////////////////////////////////////
	public String getNomProjet()
	{
		// Project name reported to the runtime; getNomAPK below returns the same string.
		return "BABF";
	}


	/////////////////////////////////////////////////////////////////////////////
	// Ressources associees au projet
	protected void declarerRessources() {
		// Each call pairs a development-time source file with the Android resource id that
		// replaces it on the device; the text after a question mark in a source name matches the
		// suffix of its resource name and is kept as is.
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\ANH01970.PNG", R.drawable.anh01970_62, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\ANH01610.PNG?E5", R.drawable.anh01610_61_selector, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\PIN.PNG", R.drawable.pin_60, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\CONTACT-ICONS-1.PNG", R.drawable.contact_icons_1_59, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\OTP.SVG", R.raw.otp_58, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\EVOLUTION_SELECT.PNG", R.drawable.evolution_select_54, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\CHECKBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.checkbox_53_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\BTN_GRIS.PNG?E3_3NP_3_3_3_3", R.drawable.btn_gris_52_np3_3_3_3_3_selector, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\IC_MENU_WHITE_24DP.PNG", R.drawable.ic_menu_white_24dp_50, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\ANH01315B.PNG", R.drawable.anh01315b_49, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\INNER_SHADOW_TOP_16.PNG", R.drawable.inner_shadow_top_16_48, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_TAB_TOP.PNG?E2_Tabs_1NP", R.drawable.material_design_blue_grey_tab_top_47_np1_selector, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\FLS13146.PNG", R.drawable.fls13146_46, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\ANL12442F.PNG", R.drawable.anl12442f_45, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\ANL01625.PNG", R.drawable.anl01625_44, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\IMG-SCAN-EMPREINTE.SVG", R.raw.img_scan_empreinte_43, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\FINGER.PNG?E2", R.drawable.finger_42_selector, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\EXE\\BA.PNG", R.drawable.ba_41, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\ANL01611C.PNG", R.drawable.anl01611c_40, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\ANH01740.PNG", R.drawable.anh01740_39, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\ANH01360.PNG", R.drawable.anh01360_38, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\SERVICES.PNG", R.drawable.services_37, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\ABOUT_VERSION.PNG", R.drawable.about_version_36, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\ABOUT_NOTER.PNG", R.drawable.about_noter_35, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\ABOUT_APP.PNG", R.drawable.about_app_34, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\ABOUT.PNG", R.drawable.about_33, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_btn_std_32_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\FERMER.PNG", R.drawable.fermer_31, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\IOB01620000.PNG", R.drawable.iob01620000_30, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_CBOX.PNG?E12_Radio", R.drawable.material_design_blue_cbox_29_selector, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\SONABEL.PNG", R.drawable.sonabel_28, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\ONEA.PNG", R.drawable.onea_27, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\STATISTICS.SVG", R.raw.statistics_26, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\SMARTPHONE.SVG", R.raw.smartphone_25, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\QUESTION.SVG", R.raw.question_24, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\PHONE-RECEIVER.SVG", R.raw.phone_receiver_23, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\MAP-LOCATION.SVG", R.raw.map_location_22, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_ROLLOVER.PNG", R.drawable.material_design_blue_rollover_21, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK_PICT.PNG?E2_", R.drawable.material_design_blue_break_pict_20_selector, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK.PNG", R.drawable.material_design_blue_break_19, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BG_SHEET.PNG?_3NP_10_10_10_10", R.drawable.material_design_blue_bg_sheet_18_np3_10_10_10_10, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\EXE\\BUSINESSMAN.SVG", R.raw.businessman_17, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\EFACT.PNG", R.drawable.efact_16, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\DÉGRADÉ.PNG", R.drawable.degrade_15, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\DIALOGUE.SVG", R.raw.dialogue_14, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\BROWSER.SVG", R.raw.browser_13, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\BOOK.JPG", R.drawable.book_12, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\WD_PULLTOREFRESH_ANDROID.PNG?Moving2_L1H5T50", R.drawable.wd_pulltorefresh_android_11_moving2_l1h5t50, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\IOB01620.PNG", R.drawable.iob01620_10, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\IOB01610.PNG", R.drawable.iob01610_9, "");
		super.ajouterFichierAssocie("E:\\PROJET JEAN DUPONT\\MOBILE_BANKING\\_BABF\\IC_SWIPE_SHADOW_LEFT.PNG", R.drawable.ic_swipe_shadow_left_8, "");
		// The three service descriptions declared in the constructor are bundled here as raw
		// resources under the same addresses.
		super.ajouterFichierAssocie("https://efacture.example/WBS_EFACTURE_BABF_WEB/awws/WBS_EFACTURE_BABF.awws?wsdl", R.raw.wbs_efacture_babf_6, "");
		super.ajouterFichierAssocie("https://efacture.example/WBS_VITBANK_BABF_WEB/awws/WBS_vitbank.awws?wsdl", R.raw.wbs_vitbank_5, "");
		super.ajouterFichierAssocie("http://203.0.113.10:8181/WBS_PUSH_WEB/awws/MCM.awws?wsdl", R.raw.mcm_4, "");
		// The only entry with a non-empty third argument: the bundled database resource gets the
		// target ##BDD##/base.db, where the runtime resolves the ##BDD## prefix.
		super.ajouterFichierAssocie("base.db", R.raw.base_2, "##BDD##/base.db");
	}
	// Date mask, month names, weekday names and the separators below set how dates and numbers are
	// formatted; month and day lists are semicolon-separated, twelve months starting with January
	// and seven days starting with Monday.
	public String getFormatMasqueDate() {
		return "JJ/MM/AAAA";
	}
	public String getVersionApplication() {
		return "2.0.0.0";
	}
	public String getNomAPK() {
		return "BABF";
	}
	public String getMoisAnnee() {
		return "Janvier;Février;Mars;Avril;Mai;Juin;Juillet;Août;Septembre;Octobre;Novembre;Décembre";
	}
	// Application icon and name are given as Android resource ids, so they come from the compiled
	// resources and not from strings in this class.
	public int getIdIconeApplication() {
		return R.drawable.i_c_o_n_e________1;
	}
	public String getAdresseEmail() {
		return "";
	}
	// Zero monetary decimals, a comma as decimal separator and a non-breaking space as thousands
	// separator together make the local currency format.
	public int getNombreDecimaleMonetaire() {
		return 0;
	}
	public String getJourSemaine() {
		return "Lundi;Mardi;Mercredi;Jeudi;Vendredi;Samedi;Dimanche";
	}
	public boolean isUniteAffichageLogique() {
		return false;
	}
	public String getSeparateurMillier() {
		return "\u00a0";
	}
	public String getSymboleMonetaire() {
		return "F CFA";
	}
	// Tells the runtime to create missing data files automatically, which trtInitProjet also
	// requests explicitly through DataFiles.createMissing.
	public boolean isCreationAutoFichierDonnees() {
		return true;
	}
	public String getSeparateurDecimaleMonetaire() {
		return ",";
	}
	public String getNomSociete() {
		return "Exemple Logiciels";
	}
	public String getNomAnalyse() {
		return "mobil_banking_android";
	}
	public String getSeparateurDecimale() {
		return ",";
	}
	// Size units are a semicolon list ordered from bytes upward, five steps in all.
	public String getUniteTailleFichier() {
		return "o;Ko;Mo;Go;To";
	}
	public boolean isActiveThemeMaterialDesign() {
		return true;
	}
	public String getSeparateurMillierMonetaire() {
		return "\u00a0";
	}
	public String getFichierWDM() {
		return null;
	}
	public String getPackageRacine() {
		return "com.evnenor.babf";
	}
	public int getIdNomApplication() {
		return R.string.app_name;
	}
	public boolean isAssistanceAutoHFActive() {
		return true;
	}
	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}
	public boolean isModeAnsi() {
		return true;
	}
	public boolean isAffectationTableauParCopie() {
		return false;
	}
	public boolean isModeGestionFichierMultiUtilisateur() {
		return true;
	}
	public String getMotDePasseAnalyse() {
		return "";
	}

	///////////////////////////////////////////////////////////////////////////
	// Initialisations de debut d'applications
	public void trtInitProjet()
	{
		// Activation de la gestion automatique des erreurs non fatales
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);

		// Everything from file creation to the language option sits in one try, so a
		// WDErreurNonFatale or WDException at any step skips every later step, and startup still
		// goes on.
		try
		{
			// The flag records whether file creation threw, because the catch handles the failure
			// and the trace below must only run on success.
			boolean bFichierCree;
			try
			{
				// Creation des fichiers de donnees
				DataFiles.createMissing(new WDChaineA("*"));
				bFichierCree = true;
			}
			catch(WDException e)
			{
				// On failure the user sees the text of DataFiles.lastError, so the message reports
				// the reason given by the data layer.
				MessageDialogs.info(new WDChaineA("Erreur SQL Lite : ").opPlus(DataFiles.lastError()).getString());
				bFichierCree = false;
			}
			finally
			{
				// Runs whether or not creation threw, before any global is built.
				WDException.reset();
			}

			if(bFichierCree)
			{
				TraceFunctions.log("fichier créer");
			}

			// Initialisation des variables globales
			vWD_gsId_promo = new WDChaineA();
			// Each global is created, then registered under its name with ajouterVariableGlobale.
			// Until its assignment here a static field still holds WDVarNonAllouee.ref, so a throw
			// partway through leaves every later global in that state.
			super.ajouterVariableGlobale("gsId_promo", vWD_gsId_promo);
			// the key is drawn once for each install and kept in its parameters
			if(!ConfigStore.hasValue("gbufCle").getBoolean()) ConfigStore.setValue("gbufCle", UUID.randomUUID().toString());
			vWD_gbufCle = new WDBuffer();vWD_gbufCle.setValeur((BufferCalls.transform(0,ConfigStore.getValue("gbufCle", ""))));
			super.ajouterVariableGlobale("gbufCle", vWD_gbufCle);
			// The connected-user structure is registered before its two fields get fixed values,
			// so any reader of Connecte sees those values from startup on.
			vWD_Connecte = new GWDCSTUserConnect();
			super.ajouterVariableGlobale("Connecte", vWD_Connecte);
			vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_gCIB.setValeur("BF134");
			vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sCanal.setValeur("600");
			vWD_JsonRes = new GWDCSTJson();
			super.ajouterVariableGlobale("JsonRes", vWD_JsonRes);
			vWD_gbPremierClicSurRetour = new WDBooleen();
			super.ajouterVariableGlobale("gbPremierClicSurRetour", vWD_gbPremierClicSurRetour);
			vWD_gP_token = new WDChaineA();
			super.ajouterVariableGlobale("gP_token", vWD_gP_token);
			vWD_g_MaNotif = new WDInstance(new WDNotification());
			super.ajouterVariableGlobale("g_MaNotif", vWD_g_MaNotif);
			// The separator global starts as the two-character string "::", unlike the other
			// strings, which start empty.
			vWD_gsSEp = new WDChaineA();vWD_gsSEp.setValeur("::");
			super.ajouterVariableGlobale("gsSEp", vWD_gsSEp);
			vWD_Type_paiement = new WDEntier4();
			super.ajouterVariableGlobale("Type_paiement", vWD_Type_paiement);
			vWD_Duree = new WDDuree();
			super.ajouterVariableGlobale("Durée", vWD_Duree);
			vWD_GsChemin = new WDChaineA();
			super.ajouterVariableGlobale("GsChemin", vWD_GsChemin);
			vWD_MaPosition = new WDInstance(new WDGeoPosition());
			super.ajouterVariableGlobale("MaPosition", vWD_MaPosition);
			vWD_gbParamVocale = new WDBooleen();
			super.ajouterVariableGlobale("gbParamVocale", vWD_gbParamVocale);

			// Runs only after all thirteen globals above are created and registered, so any of
			// them it reads is already allocated; lg is built after it returns.
			GWDCPProc_SRV.fWD_initParamApplication();
			
		    vWD_lg = new WDEntier4();
			// The language choice is read from the stored parameter "L" and converted to a number;
			// when the key is absent, the empty default string is converted instead.
			vWD_lg.setValeur(StringFunctions.toNumber(ConfigStore.getValue(new WDChaineA("L").getString(),new WDChaineA("").getString())));
			super.ajouterVariableGlobale("lg", vWD_lg);
			// Value 0 is rewritten to 1 and then takes option 5, as 1 does; 2 takes option 3. Any
			// other value, for example 7, stays as is and sets no option. Example: a stored "2"
			// gives lg = 2 and setAppOption(3).
			if(vWD_lg.opEgal(0)) {
	            vWD_lg.setValeur(1);
	            WDUtilityFunctions.setAppOption(5);
	        } else
			if(vWD_lg.opEgal(1)) {
	            WDUtilityFunctions.setAppOption(5);
	        } else
			if(vWD_lg.opEgal(2)) {
	            WDUtilityFunctions.setAppOption(3);
	        } 
		}
		catch(WDErreurNonFatale | WDException e)
		{
			// Erreur ignoree : fin de l'initialisation
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	// terminaisons de fin d'applications
	public void trtTerminaisonProjet()
	{
		// Appels de fin d'application
		MonitoringLauncher.startMonitoringAsync(new WDChaineA(""));
		// Shutdown runs these calls in a fixed order: the monitoring calls, then timer 1,
		// vibration and all notifications; the order is kept as written.
		MonitoringLauncher.startMonitoringSync(new WDChaineA(""));
		MonitoringLauncher.stopMonitoring();
		TimerFunctions.stopTimer(1);
		VibrationStopper.stop();
		NotificationRemover.removeAll();
	}
	///////////////////////////////////////////////////////////////////////////
	// Procedure Collection
	public void initCollections()
	{
		// Declares the globals of each collection in the order they were added in the constructor.
		GWDCPProc_SRV.declareGlobals();
		GWDCPp_procedure.declareGlobals();
		GWDCPCOL_JAVA.declareGlobals();
		GWDCPCOL_E_FACTURE.declareGlobals();
		GWDCPCOL_AUTHENTIFICATION.declareGlobals();
		GWDCPCOL_SIM.declareGlobals();
		GWDCPCOL_TOKEN.declareGlobals();
	}
	///////////////////////////////////////////////////////////////////////////
	// Procedure Collection
	public void terminaisonCollections()
	{
		// Releases collections in the reverse of initCollections, so the collection declared last
		// is terminated first and the first one, Proc_SRV, last.
		GWDCPCOL_TOKEN.terminate();
		GWDCPCOL_SIM.terminate();
		GWDCPCOL_AUTHENTIFICATION.terminate();
		GWDCPCOL_E_FACTURE.terminate();
		GWDCPCOL_JAVA.terminate();
		GWDCPp_procedure.terminate();
		GWDCPProc_SRV.terminate();
	}
	///////////////////////////////////////////////////////////////////////////
	// Dialogues du projet
	public WDObjet afficherDialogue(int identifiant,String  ... tabParam)
	{
		// Ids 0 to 5 each map to a fixed message with two buttons returning 1 and 2 in label
		// order; any other id is passed on to the parent class. Ids 0 and 4 carry the bare text %1
		// and pass tabParam through like the others.
		switch(identifiant)
			{
			case 0 :
				return MessageDialogs.dialog("%1",new String[] {"Oui","Non"},new int[] {1,2},0,1,0,"",1,R.raw.question_1626793656162729447_1_3, tabParam) ;
			case 1 :
				return MessageDialogs.dialog("Nouveau code PIN",new String[] {"&Continuer","&Annuler"},new int[] {1,2},0,1,0,"",1,R.raw.question_1630686584227260450_1_7, tabParam) ;
			case 2 :
				return MessageDialogs.dialog("Les données mobiles sont désactivées. Connectez-vous au réseau Wi-Fi à la place ou activez les données mobiles et réessayez",new String[] {"&Continuer par SMS","&Annuler"},new int[] {1,2},0,1,0,"",1,R.raw.question_1634929728440472450_1_51, tabParam) ;
			case 3 :
				return MessageDialogs.dialog("Montant à payer",new String[] {"&Ok","&Annuler"},new int[] {1,2},0,1,0,"",0,R.raw.question_1508899500953724256_1_55, tabParam) ;
			case 4 :
				return MessageDialogs.dialog("%1",new String[] {"&Confirmer","&Annuler"},new int[] {1,2},0,1,0,"",0,R.raw.question_1506301213266782714_1_56, tabParam) ;
			case 5 :
				return MessageDialogs.dialog("Saisissez votre mot de passe pour confirmer votre paiement",new String[] {"&Confirmer","&Ne pas confirmer"},new int[] {1,2},0,1,0,"",1,R.raw.question_1648314805069290751_1_57, tabParam) ;
			default :
				return super.afficherDialogue(identifiant, tabParam);
		}
	}
	///////////////////////////////////////////////////////////////////////////
	// Dialogues du projet
	public WDObjet afficherSaisie(int identifiant, WDObjet objetAutreFenetre, String  ... tabParam)
	{
		// Same ids, texts, buttons and resources as afficherDialogue, plus objetAutreFenetre for
		// the entry, so a change to one dialog must be made in both switches to keep them
		// matching.
		switch(identifiant)
			{
			case 0 :
				return MessageDialogs.inputDialog("%1",new String[] {"Oui","Non"},new int[] {1,2},0,1,0,"",1,R.raw.question_1626793656162729447_1_3, objetAutreFenetre, tabParam) ;
			case 1 :
				return MessageDialogs.inputDialog("Nouveau code PIN",new String[] {"&Continuer","&Annuler"},new int[] {1,2},0,1,0,"",1,R.raw.question_1630686584227260450_1_7, objetAutreFenetre, tabParam) ;
			case 2 :
				return MessageDialogs.inputDialog("Les données mobiles sont désactivées. Connectez-vous au réseau Wi-Fi à la place ou activez les données mobiles et réessayez",new String[] {"&Continuer par SMS","&Annuler"},new int[] {1,2},0,1,0,"",1,R.raw.question_1634929728440472450_1_51, objetAutreFenetre, tabParam) ;
			case 3 :
				return MessageDialogs.inputDialog("Montant à payer",new String[] {"&Ok","&Annuler"},new int[] {1,2},0,1,0,"",0,R.raw.question_1508899500953724256_1_55, objetAutreFenetre, tabParam) ;
			case 4 :
				return MessageDialogs.inputDialog("%1",new String[] {"&Confirmer","&Annuler"},new int[] {1,2},0,1,0,"",0,R.raw.question_1506301213266782714_1_56, objetAutreFenetre, tabParam) ;
			case 5 :
				return MessageDialogs.inputDialog("Saisissez votre mot de passe pour confirmer votre paiement",new String[] {"&Confirmer","&Ne pas confirmer"},new int[] {1,2},0,1,0,"",1,R.raw.question_1648314805069290751_1_57, objetAutreFenetre, tabParam) ;
			default :
				return super.afficherSaisie(identifiant, objetAutreFenetre, tabParam);
		}
	}
	
}
// FIN de la classe principale
////////////////////////////////////////////////////////////////////////////////////////////////
