/*
 * Generates a short token from the stored serial number and a six-character challenge, using four
 * character tables that a server call supplies and that are kept encrypted in the configuration
 * store. fWD_getInitDevice runs that remote call while the INITDEVICE flag is empty, splits the
 * reply into the serial and the four tables, and saves each one through the modifie* setters. The
 * donne* getters read and decrypt those values back. fWD_jetonGenere reads the serial, calls
 * fWD__genereToken, and then either reports the error or shows a notification. The generator fills
 * the static tables, draws a value from the shared pool _table_generation, parses the challenge
 * with fWD__read_challenge, and then repeatedly transforms the hash through fWD__md5 and
 * fWD__md5_Decimal; declareGlobals must run first because it allocates every static array used
 * here.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.support.ArrayFunctions;
import fr.pcsoft.wdjava.support.BufferCalls;
import fr.pcsoft.wdjava.support.ConfigStore;
import fr.pcsoft.wdjava.support.ToastFunctions;
import fr.pcsoft.wdjava.support.ThreadFunctions;
import fr.pcsoft.wdjava.support.NotificationHelper;
import fr.pcsoft.wdjava.support.NumericUtils;
import fr.pcsoft.wdjava.support.TraceFunctions;
import fr.pcsoft.wdjava.support.MathFunctions;
import fr.pcsoft.wdjava.support.ValueProvider;
import fr.pcsoft.wdjava.support.WDUtilityFunctions;
import fr.pcsoft.wdjava.support.ConfigRemover;
import fr.pcsoft.wdjava.support.ArrayElementRemover;
import fr.pcsoft.wdjava.support.StringFunctions;
import fr.pcsoft.wdjava.support.EncryptionFunctions;
import fr.pcsoft.wdjava.support.WindowFunctions;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Singleton collection of static procedures. Each procedure wraps its body between
 * initExecProcGlobale and finExecProcGlobale, with the end call in a finally block, so the runtime
 * call context is closed even when the procedure returns early or throws.
 */
class GWDCPCOL_TOKEN extends WDCollProcAndroid {
	/**
	 * Created eagerly. The static procedures use it to declare globals and to open each
	 * procedure's execution context.
	 */
	static private final GWDCPCOL_TOKEN instance = new GWDCPCOL_TOKEN();

	public static final GWDCPCOL_TOKEN getInstance()
	{
		return instance;
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_TOKEN";
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPBABF.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBABF.getInstance();
	}

	// -- Gestion variables globales

	public static WDObjet vWD__table_generation = WDVarNonAllouee.ref;
	/**
	 * The two hexadecimal tables hold six single characters each, and the two decimal tables hold
	 * ten. fWD__genereToken refills all four from the stored strings on every call, and they stay
	 * the unallocated reference until declareGlobals has run.
	 */
	public static WDObjet vWD__t_pair_hexa = WDVarNonAllouee.ref;
	public static WDObjet vWD__t_impair_hexa = WDVarNonAllouee.ref;
	public static WDObjet vWD__t_pair_dec = WDVarNonAllouee.ref;
	public static WDObjet vWD__t_impair_dec = WDVarNonAllouee.ref;
	/**
	 * Key shared by all five modifie* setters and all five donne* getters. fWD__crypte does not
	 * use it and takes its key as a parameter instead.
	 */
	public static WDObjet vWD_gsMotDePasseCryptage = WDVarNonAllouee.ref;

	public static void declareGlobals() {

		// Opens the declaration phase. The finally block below closes it even if an allocation
		// throws, so the collection never stays half-declared.
		instance.initDeclarationCollection();
		try {
			// One-dimensional pool of 100 values that fWD__genereToken draws from. Each draw
			// removes one entry, and fWD_initTableau refills it with 0 to 99 once it is empty.
			vWD__table_generation = new WDTableauSimple(1, new int[]{100} );
			instance.declarerVariableGlobale("_table_generation", vWD__table_generation);
			vWD__t_pair_hexa = new WDTableauSimple(1, new int[]{6} );
			instance.declarerVariableGlobale("_t_pair_hexa", vWD__t_pair_hexa);
			vWD__t_impair_hexa = new WDTableauSimple(1, new int[]{6} );
			instance.declarerVariableGlobale("_t_impair_hexa", vWD__t_impair_hexa);
			vWD__t_pair_dec = new WDTableauSimple(1, new int[]{10} );
			instance.declarerVariableGlobale("_t_pair_dec", vWD__t_pair_dec);
			vWD__t_impair_dec = new WDTableauSimple(1, new int[]{10} );
			instance.declarerVariableGlobale("_t_impair_dec", vWD__t_impair_dec);
			vWD_gsMotDePasseCryptage = new WDChaineA();
			vWD_gsMotDePasseCryptage.setValeur("");
			instance.declarerVariableGlobale("gsMotDePasseCryptage", vWD_gsMotDePasseCryptage);
		}
		finally {
			finDeclarationCollection();
		}
	}

	public static void terminate()
	{
		// No globals need releasing, so termination only opens and closes the runtime phase.
		instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	// -- Gestion procedures globales

	public static WDObjet fWD__crypte(WDObjet __WD_P1_mdp_a_crypter, WDObjet __WD_P2_mdp_de_cryptage) {


		// Encrypts the first argument using the second as the key. Each character of the result is
		// then replaced by its character code formatted with NumericUtils.formatNumber, and the
		// pieces are joined with no separator.
		instance.initExecProcGlobale("_crypte");
		try {
			WDObjet _WD_mdpCrypte = new WDChaineA();
			WDObjet _WD_mdpCrypteHex = new WDChaineA();


			// Both parameters are taken as strings, and only the second is converted with
			// getString to serve as the key.
			_WD_mdpCrypte.setValeur(EncryptionFunctions.encrypt(
				WDParametre.traiterParametre(__WD_P1_mdp_a_crypter, 1, false, 19),
				WDParametre.traiterParametre(__WD_P2_mdp_de_cryptage, 2, false, 19).getString(),
				2
			));


			// Character positions are 1-based, so the loop runs from 1 to the length inclusive. An
			// empty encrypted string gives no iterations.
			for ( 
				WDObjet _WD_cptMax = new WDEntier4(StringFunctions.length(_WD_mdpCrypte)), _WD_cpt = new WDEntier4(1);
				_WD_cpt.opInfEgal(_WD_cptMax) ;
				_WD_cpt.opInc()
			) {

				_WD_mdpCrypteHex.setValeur(_WD_mdpCrypteHex.opPlus(NumericUtils.formatNumber(StringFunctions.charCode(_WD_mdpCrypte.extraireChaine(_WD_cpt.getInt())), new WDChaineA("").getString())));


			}// for


			return NumericUtils.formatNumber(_WD_mdpCrypteHex, new WDChaineA("").getString());

		}// ProcedureGlobal
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the first character of the formatted pool value, then four characters picked from
	 * the final hash, then the last character of the formatted pool value. Any failed challenge
	 * check instead returns "0-Erreur du challenge", and fWD_jetonGenere detects that case by its
	 * "-".
	 */
	public static WDObjet fWD__genereToken(WDObjet __WD_P1__numserie, WDObjet __WD_P2__challenge) {


		instance.initExecProcGlobale("_genereToken");
		try {
			WDObjet _WD_chrAlea = new WDEntier4();
			WDObjet _WD_indice = new WDEntier4();
			WDEntier4 _WD_nbrHashage = new WDEntier4();
			WDChaineA _WD_challengeChangeSensPair = new WDChaineA();
			WDObjet _WD_challengeChangeSensImPair = new WDChaineA();
			WDObjet _WD_hashCourant = new WDChaineA();
			WDObjet _WD_hash1_init = new WDChaineA();
			WDVarNonAllouee _WD_indiceSucc = WDVarNonAllouee.ref;
			WDVarNonAllouee _WD_hashCourantInit = WDVarNonAllouee.ref;
			WDObjet _WD_t_pairs_hex = new WDChaineA();
			WDObjet _WD_t_impair_hex = new WDChaineA();
			WDObjet _WD_t_pairs_dec = new WDChaineA();
			WDObjet _WD_t_impair_dec = new WDChaineA();
			WDObjet _WD_challenge = WDParametre.traiterParametre(__WD_P2__challenge, 2, true, 19);
			// Both local arrays are overwritten later with one of the global tables, as chosen by
			// the challenge digits.
			WDObjet l_t_pair_dec = new WDTableauSimple(1, new int[]{10});
			WDObjet l_t_impair_dec = new WDTableauSimple(1, new int[]{6});


			// The sixth character must be a digit from 1 to 5, because fWD__read_challenge uses it
			// as a position among the first five characters. A challenge rejected here returns
			// before any table or pool state changes.
			if (! ((StringFunctions.toNumber(_WD_challenge.extraireChaine(6)).opSupEgal(1)) && StringFunctions.toNumber(_WD_challenge.extraireChaine(6)).opInfEgal(5))) {

				return new WDChaineA("0-Erreur du challenge");
			}// if


			// The four stored strings are decrypted and trimmed before being split into
			// characters.
			_WD_t_pairs_hex.setValeur(StringFunctions.trim(fWD_donneHexPairEnregistre()));
			_WD_t_impair_hex.setValeur(StringFunctions.trim(fWD_donneHexImPairEnregistre()));
			_WD_t_pairs_dec.setValeur(StringFunctions.trim(fWD_donneDecPairEnregistre()));
			_WD_t_impair_dec.setValeur(StringFunctions.trim(fWD_donneDecImPairEnregistre()));



			// Copies one character per slot. The stored hexadecimal strings are expected to fit
			// the six declared slots, and the decimal ones the ten declared slots.
			for ( 
				WDObjet _WD_iMax = new WDEntier4(StringFunctions.length(_WD_t_pairs_hex)), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				vWD__t_pair_hexa.get(_WD_i).setValeur(_WD_t_pairs_hex.extraireChaine(_WD_i.getInt()));


			}// for



			for ( 
				WDObjet _WD_iMax = new WDEntier4(StringFunctions.length(_WD_t_impair_hex)), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				vWD__t_impair_hexa.get(_WD_i).setValeur(_WD_t_impair_hex.extraireChaine(_WD_i.getInt()));


			}// for



			for ( 
				WDObjet _WD_iMax = new WDEntier4(StringFunctions.length(_WD_t_pairs_dec)), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				vWD__t_pair_dec.get(_WD_i).setValeur(_WD_t_pairs_dec.extraireChaine(_WD_i.getInt()));


			}// for



			for ( 
				WDObjet _WD_iMax = new WDEntier4(StringFunctions.length(_WD_t_impair_dec)), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				vWD__t_impair_dec.get(_WD_i).setValeur(_WD_t_impair_dec.extraireChaine(_WD_i.getInt()));


			}// for


			// Shuffles the pool before the draw. fWD_tTableauMelange writes its result back into
			// the array it is given.
			fWD_tTableauMelange(vWD__table_generation);


			// Seeds the generator from ValueProvider's value converted to an integer, so equal
			// values produce the same sequence of draws that follow.
			MathFunctions.setRandomSeed(StringFunctions.toNumber(ValueProvider.getValue()).getInt());



			// Each call removes one pool entry. When the size reaches zero, the pool is refilled
			// with 0 to 99 and shuffled again before drawing.
			if (WDUtilityFunctions.getTypeSize(vWD__table_generation).opEgal(0)) {

				fWD_initTableau();


				fWD_tTableauMelange(vWD__table_generation);
			}// if

			// Picks a random position between 1 and the current pool size. The value found there
			// becomes chrAlea, which is mixed into every hash round and frames the token.
			_WD_indice.setValeur(MathFunctions.random(1, WDUtilityFunctions.getTypeSize(vWD__table_generation).getInt()));
			_WD_chrAlea.setValeur(vWD__table_generation.get(_WD_indice));


			// Removing the drawn entry means that value cannot be drawn again until the pool is
			// refilled. A challenge rejected by the checks below has already used up one value.
			ArrayElementRemover.remove(vWD__table_generation, _WD_indice);


			// Writes three results through its parameters: the round count, one direction
			// character and a three-character string. Example: for challenge "472815" it sets 1
			// round, direction "2" and the string "478".
			fWD__read_challenge(
				_WD_challenge, 
				_WD_nbrHashage, 
				_WD_challengeChangeSensPair, 
				_WD_challengeChangeSensImPair
			);

			// The challenge decides which decimal and hexadecimal tables are used
			l_t_pair_dec.setValeur(MathFunctions.isOdd(StringFunctions.toNumber(_WD_challengeChangeSensImPair.extraireChaine(2))).getBoolean() ? vWD__t_impair_dec : vWD__t_pair_dec);
			// The second and third characters of the remaining three-character string pick the
			// tables, and this happens before their ranges are checked. l_t_impair_dec receives a
			// hexadecimal table and is the table searched for non-numeric characters in
			// fWD__md5_Decimal.
			l_t_impair_dec.setValeur(MathFunctions.isOdd(StringFunctions.toNumber(_WD_challengeChangeSensImPair.extraireChaine(3))).getBoolean() ? vWD__t_impair_hexa : vWD__t_pair_hexa);


			// The three remaining characters must lie in 1..7, 3..8 and 5..9 respectively. With
			// challenge "472815" the string "478" passes all three checks.
			if (! ((StringFunctions.toNumber(_WD_challengeChangeSensImPair.extraireChaine(1)).opSupEgal(1)) && StringFunctions.toNumber(_WD_challengeChangeSensImPair.extraireChaine(1)).opInfEgal(7))) {

				return new WDChaineA("0-Erreur du challenge");
			}// if


			if (! ((StringFunctions.toNumber(_WD_challengeChangeSensImPair.extraireChaine(2)).opSupEgal(3)) && StringFunctions.toNumber(_WD_challengeChangeSensImPair.extraireChaine(2)).opInfEgal(8))) {

				return new WDChaineA("0-Erreur du challenge");
			}// if


			if (! ((StringFunctions.toNumber(_WD_challengeChangeSensImPair.extraireChaine(3)).opSupEgal(5)) && StringFunctions.toNumber(_WD_challengeChangeSensImPair.extraireChaine(3)).opInfEgal(9))) {

				return new WDChaineA("0-Erreur du challenge");
			}// if


			// The round count is the single challenge digit chosen by fWD__read_challenge, so 0 to
			// 9 rounds run. With 0 rounds the hash stays empty.
			for ( 
				WDObjet _WD_iMax = new WDEntier4(_WD_nbrHashage), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {
				// Each round appends the challenge, the serial, the round number and chrAlea to
				// the previous round's result, so every round depends on all the rounds before it.
				_WD_hashCourant.setValeur(_WD_hashCourant.opPlus(_WD_challenge).opPlus(__WD_P1__numserie).opPlus(_WD_i).opPlus(_WD_chrAlea));

				// Transforms the accumulated string keyed by the challenge, then maps its
				// characters through the chosen tables. The first remaining digit decides whether
				// those tables are reversed.
				_WD_hashCourant.setValeur(fWD__md5(_WD_hashCourant, _WD_challenge));


				_WD_hashCourant.setValeur(fWD__md5_Decimal(
					_WD_challengeChangeSensImPair.extraireChaine(1), 
					_WD_hashCourant, 
					l_t_pair_dec, 
					l_t_impair_dec
				));


			}// for

			// With challenge "472815", the four characters are taken from hash positions 5, 5, 9
			// and 11, in that order. The hash must therefore be long enough to reach
			// challenge[3]+3, which can be as high as 12.
			_WD_hash1_init.setValeur(_WD_hashCourant.extraireChaine(StringFunctions.toNumber(_WD_challenge.extraireChaine(3)).opPlus(3).getInt()).opPlus(_WD_hashCourant.extraireChaine(StringFunctions.toNumber(_WD_challenge.extraireChaine(1)).opPlus(1).getInt())).opPlus(_WD_hashCourant.extraireChaine(StringFunctions.toNumber(_WD_challenge.extraireChaine(2)).opPlus(2).getInt())).opPlus(_WD_hashCourant.extraireChaine(StringFunctions.toNumber(_WD_challenge.extraireChaine(6)).opPlus(6).getInt()))/* =hashCourant[challenge[3]+3]+hashCourant[challenge[1]+1]+hashCourant[challenge[2]+2]+hashCourant[challenge[6]+6]*/);


			// When the formatted pool value is a single character, the same character both opens
			// and closes the token, giving six characters in all.
			return StringFunctions.left(NumericUtils.formatNumber(_WD_chrAlea, new WDChaineA("").getString()), 1).opPlus(_WD_hash1_init).opPlus(StringFunctions.right(NumericUtils.formatNumber(_WD_chrAlea, new WDChaineA("").getString()), 1));
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Runs the same steps as fWD__genereToken but logs each table entry and each round's hash
	 * through TraceFunctions.log. It also skips the range checks on the three remaining digits and
	 * picks the four hash characters using sums of adjacent challenge digits.
	 */
	public static WDObjet fWD__genereToken_old(WDObjet __WD_P1__numserie, WDObjet __WD_P2__challenge) {


		instance.initExecProcGlobale("_genereToken_old");
		try {
			WDObjet _WD_chrAlea = new WDEntier4();
			WDObjet _WD_indice = new WDEntier4();
			WDEntier4 _WD_nbrHashage = new WDEntier4();
			WDChaineA _WD_challengeChangeSensPair = new WDChaineA();
			WDObjet _WD_challengeChangeSensImPair = new WDChaineA();
			WDObjet _WD_hashCourant = new WDChaineA();
			WDObjet _WD_hash1_init = new WDChaineA();
			WDVarNonAllouee _WD_indiceSucc = WDVarNonAllouee.ref;
			WDVarNonAllouee _WD_hashCourantInit = WDVarNonAllouee.ref;
			WDObjet _WD_t_pairs_hex = new WDChaineA();
			WDObjet _WD_t_impair_hex = new WDChaineA();
			WDObjet _WD_t_pairs_dec = new WDChaineA();
			WDObjet _WD_t_impair_dec = new WDChaineA();
			WDObjet _WD_challenge = WDParametre.traiterParametre(__WD_P2__challenge, 2, true, 19);
			WDObjet l_t_pair_dec = new WDTableauSimple(1, new int[]{10});
			WDObjet l_t_impair_dec = new WDTableauSimple(1, new int[]{6});


			// Only the sixth character is range-checked in this variant. The direction digits used
			// below are not validated.
			if (! ((StringFunctions.toNumber(_WD_challenge.extraireChaine(6)).opSupEgal(1)) && StringFunctions.toNumber(_WD_challenge.extraireChaine(6)).opInfEgal(5))) {

				return new WDChaineA("0-Erreur du challenge");
			}// if


			_WD_t_pairs_hex.setValeur(StringFunctions.trim(fWD_donneHexPairEnregistre()));
			_WD_t_impair_hex.setValeur(StringFunctions.trim(fWD_donneHexImPairEnregistre()));
			_WD_t_pairs_dec.setValeur(StringFunctions.trim(fWD_donneDecPairEnregistre()));
			_WD_t_impair_dec.setValeur(StringFunctions.trim(fWD_donneDecImPairEnregistre()));



			for ( 
				WDObjet _WD_iMax = new WDEntier4(StringFunctions.length(_WD_t_pairs_hex)), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				vWD__t_pair_hexa.get(_WD_i).setValeur(_WD_t_pairs_hex.extraireChaine(_WD_i.getInt()));
				// Writes every character loaded into the tables to the trace log.
				TraceFunctions.log(new WDChaineA("_t_pair_hexa  ").opPlus(vWD__t_pair_hexa.get(_WD_i)));


			}// for



			for ( 
				WDObjet _WD_iMax = new WDEntier4(StringFunctions.length(_WD_t_impair_hex)), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				vWD__t_impair_hexa.get(_WD_i).setValeur(_WD_t_impair_hex.extraireChaine(_WD_i.getInt()));
				TraceFunctions.log(new WDChaineA("_t_impair_hexa  ").opPlus(vWD__t_impair_hexa.get(_WD_i)));


			}// for



			for ( 
				WDObjet _WD_iMax = new WDEntier4(StringFunctions.length(_WD_t_pairs_dec)), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				vWD__t_pair_dec.get(_WD_i).setValeur(_WD_t_pairs_dec.extraireChaine(_WD_i.getInt()));
				TraceFunctions.log(new WDChaineA("_t_pair_dec  ").opPlus(vWD__t_pair_dec.get(_WD_i)));


			}// for



			for ( 
				WDObjet _WD_iMax = new WDEntier4(StringFunctions.length(_WD_t_impair_dec)), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				vWD__t_impair_dec.get(_WD_i).setValeur(_WD_t_impair_dec.extraireChaine(_WD_i.getInt()));
				TraceFunctions.log(new WDChaineA("_t_impair_dec  ").opPlus(vWD__t_impair_dec.get(_WD_i)));


			}// for


			fWD_tTableauMelange(vWD__table_generation);


			MathFunctions.setRandomSeed(StringFunctions.toNumber(ValueProvider.getValue()).getInt());



			if (WDUtilityFunctions.getTypeSize(vWD__table_generation).opEgal(0)) {

				fWD_initTableau();


				fWD_tTableauMelange(vWD__table_generation);
			}// if

			_WD_indice.setValeur(MathFunctions.random(1, WDUtilityFunctions.getTypeSize(vWD__table_generation).getInt()));
			_WD_chrAlea.setValeur(vWD__table_generation.get(_WD_indice));


			ArrayElementRemover.remove(vWD__table_generation, _WD_indice);


			fWD__read_challenge(
				_WD_challenge, 
				_WD_nbrHashage, 
				_WD_challengeChangeSensPair, 
				_WD_challengeChangeSensImPair
			);

			// No range checks follow this table choice, so any digits in the remaining string
			// reach the hashing loop.
			l_t_pair_dec.setValeur(MathFunctions.isOdd(StringFunctions.toNumber(_WD_challengeChangeSensImPair.extraireChaine(2))).getBoolean() ? vWD__t_impair_dec : vWD__t_pair_dec);
			l_t_impair_dec.setValeur(MathFunctions.isOdd(StringFunctions.toNumber(_WD_challengeChangeSensImPair.extraireChaine(3))).getBoolean() ? vWD__t_impair_hexa : vWD__t_pair_hexa);


			for ( 
				WDObjet _WD_iMax = new WDEntier4(_WD_nbrHashage), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {
				_WD_hashCourant.setValeur(_WD_hashCourant.opPlus(_WD_challenge).opPlus(__WD_P1__numserie).opPlus(_WD_i).opPlus(_WD_chrAlea));

				_WD_hashCourant.setValeur(fWD__md5(_WD_hashCourant, _WD_challenge));


				// Logs the round number and the hash both before and after the table mapping.
				TraceFunctions.log(new WDChaineA("").opPlus(_WD_i).opPlus("").opPlus(_WD_hashCourant));
				_WD_hashCourant.setValeur(fWD__md5_Decimal(
					_WD_challengeChangeSensImPair.extraireChaine(1), 
					_WD_hashCourant, 
					l_t_pair_dec, 
					l_t_impair_dec
				));


				TraceFunctions.log(new WDChaineA("").opPlus(_WD_i).opPlus("").opPlus(_WD_hashCourant));
			}// for


			// With challenge "472815", the characters come from positions 4+7=11, 7+2=9, 2+8=10
			// and 8+1=9.
			_WD_hash1_init.setValeur(_WD_hashCourant.extraireChaine(StringFunctions.toNumber(_WD_challenge.extraireChaine(1)).opPlus(StringFunctions.toNumber(_WD_challenge.extraireChaine(2))).getInt()).opPlus(_WD_hashCourant.extraireChaine(StringFunctions.toNumber(_WD_challenge.extraireChaine(2)).opPlus(StringFunctions.toNumber(_WD_challenge.extraireChaine(3))).getInt())).opPlus(_WD_hashCourant.extraireChaine(StringFunctions.toNumber(_WD_challenge.extraireChaine(3)).opPlus(StringFunctions.toNumber(_WD_challenge.extraireChaine(4))).getInt())).opPlus(_WD_hashCourant.extraireChaine(StringFunctions.toNumber(_WD_challenge.extraireChaine(4)).opPlus(StringFunctions.toNumber(_WD_challenge.extraireChaine(5))).getInt()))/* =hashCourant[challenge[1]+challenge[2]]+hashCourant[challenge[2]+challenge[3]]+hashCourant[challenge[3]+challenge[4]]+hashCourant[challenge[4]+challenge[5]]*/);


			return StringFunctions.left(NumericUtils.formatNumber(_WD_chrAlea, new WDChaineA("").getString()), 1).opPlus(_WD_hash1_init).opPlus(StringFunctions.right(NumericUtils.formatNumber(_WD_chrAlea, new WDChaineA("").getString()), 1));
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Transforms the hash with the challenge as the second input to BufferCalls.transform. Each
	 * resulting character code is formatted and appended to build the returned string.
	 */
	public static WDObjet fWD__md5(WDObjet __WD_P1_hash, WDObjet __WD_P2_challenge) {


		instance.initExecProcGlobale("");
		try {
			WDObjet _WD_mdp = new WDChaineA();
			WDObjet _WD_mdp_hex = new WDChaineA();


			_WD_mdp.setValeur(BufferCalls.transform(17, WDParametre.traiterParametre(__WD_P1_hash, 1, false, 19), WDParametre.traiterParametre(__WD_P2_challenge, 2, false, 19)));



			// One formatted code is appended per character, in order, with no separator.
			for ( 
				WDObjet _WD_iMax = new WDEntier4(StringFunctions.length(_WD_mdp)), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				_WD_mdp_hex.setValeur(_WD_mdp_hex.opPlus(NumericUtils.formatNumber(StringFunctions.charCode(_WD_mdp.extraireChaine(_WD_i.getInt())), new WDChaineA("").getString())));


			}// for


			fWD_supprimeDoublon(_WD_mdp_hex);


			return _WD_mdp_hex;
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Splits the hash into a list of single characters. It replaces each non-numeric character
	 * with the position find returns in the letter table, joins the list, then replaces each digit
	 * with its position in the digit table.
	 */
	public static WDObjet fWD__md5_Decimal(WDObjet __WD_P1_ChangeSensImPair, WDObjet __WD_P2_hash, WDObjet __WD_P3_t_pair, WDObjet __WD_P4_t_impair) {


		instance.initExecProcGlobale("_md5_Decimal");
		try {
			WDObjet _WD_valeur = new WDEntier4();
			WDVarNonAllouee _WD_c = WDVarNonAllouee.ref;
			WDObjet _WD_hash = WDParametre.traiterParametre(__WD_P2_hash, 2, true, 0);

			WDObjet _WD_hashListe = new WDTableauDynamique();
			// The list gets one slot per hash character, so the two loops below can address it by
			// the same positions as the string.
			_WD_hashListe.allouerTableau(1, new int[]{StringFunctions.length(_WD_hash).getInt()}, 0, 19);



			for ( 
				WDObjet _WD_iMax = new WDEntier4(StringFunctions.length(_WD_hash)), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				_WD_hashListe.get(_WD_i).setValeur(_WD_hash.extraireChaine(_WD_i.getInt()));


			}// for


			// An odd direction digit reverses both tables before any lookup. In a six-entry table,
			// a letter at position k is then found at position 7-k.
			if (MathFunctions.isOdd(__WD_P1_ChangeSensImPair).getBoolean()) {

				fWD_tTableauInverse(__WD_P3_t_pair);
				fWD_tTableauInverse(__WD_P4_t_impair);
			}// if



			for ( 
				WDObjet _WD_iMax = new WDEntier4(StringFunctions.length(_WD_hash)), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				if (!NumericUtils.isNumeric(_WD_hash.extraireChaine(_WD_i.getInt())).getBoolean()) {

					// Example: if the letter table held "abcdef" unreversed, "b" would become 2.
					_WD_valeur.setValeur(ArrayFunctions.find(__WD_P4_t_impair, 2, new WDObjet[]{_WD_hash.extraireChaine(_WD_i.getInt())}));


					_WD_hashListe.get(_WD_i).setValeur(_WD_valeur);
				}// if


			}// for


			// The joined string is scanned again, so the digits produced by the first pass are
			// also mapped through the digit table.
			_WD_hash.setValeur(ArrayFunctions.arrayToString(_WD_hashListe, new WDChaineA("").getString()));


			for ( 
				WDObjet _WD_iMax = new WDEntier4(StringFunctions.length(_WD_hash)), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				if (NumericUtils.isNumeric(_WD_hash.extraireChaine(_WD_i.getInt())).getBoolean()) {

					_WD_valeur.setValeur(ArrayFunctions.find(__WD_P3_t_pair, 2, new WDObjet[]{_WD_hash.extraireChaine(_WD_i.getInt())}));


					// A position of 10 becomes 0 so that the last slot of a ten-entry table still
					// yields one character. Example: with "0123456789" unreversed, "3" becomes 4
					// and "9" becomes 0.
					_WD_hashListe.get(_WD_i).setValeur(_WD_valeur.opInf(10) ? _WD_valeur : new WDEntier4(0));
				}// if


			}// for


			return ArrayFunctions.arrayToString(_WD_hashListe, new WDChaineA("").getString());
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Always returns 1. The useful results are written into the round-count and direction
	 * parameters, which the caller reads afterwards.
	 */
	public static WDObjet fWD__read_challenge(WDObjet __WD_P1_challenge, WDObjet __WD_P2_nb_boucle, WDObjet __WD_P3_sens_lecture_pair, WDObjet __WD_P4_sens_lecture_impair) {


		instance.initExecProcGlobale("_read_challenge");
		try {
			WDObjet _WD_qui = new WDEntier4();
			WDVarNonAllouee _WD_nbRandom = WDVarNonAllouee.ref;
			WDObjet _WD_nb_boucle = WDParametre.traiterParametre(__WD_P2_nb_boucle, 2, false, 8);
			WDObjet _WD_sens_lecture_pair = WDParametre.traiterParametre(__WD_P3_sens_lecture_pair, 3, false, 19);
			WDObjet _WD_sens_lecture_impair = WDParametre.traiterParametre(__WD_P4_sens_lecture_impair, 4, false, 19);
			WDObjet _WD_challengeListe = new WDTableauSimple(1, new int[]{6} );



			// Copies the six challenge characters into slots 1 to 6. A shorter challenge leaves
			// the later slots filled from empty extractions.
			for ( 
				WDObjet _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(6) ;
				_WD_i.opInc()
			) {

				_WD_challengeListe.get(_WD_i).setValeur(__WD_P1_challenge.extraireChaine(_WD_i.getInt()));
			}// for

			// The 6th character of the challenge gives the positions of the values to extract
			_WD_nb_boucle.setValeur(_WD_challengeListe.get(_WD_challengeListe.get(6)));
			// The second position is two before the sixth digit's position when that digit is at
			// least 3, and two after it otherwise. Sixth digit 5 gives 3, and 1 gives 3, so the
			// two positions always differ within 1..5.
			_WD_qui.setValeur(StringFunctions.toNumber(_WD_challengeListe.get(6)).opSupEgal(3) ? StringFunctions.toNumber(_WD_challengeListe.get(6)).opMoins(2) : StringFunctions.toNumber(_WD_challengeListe.get(6)).opPlus(2));
			_WD_sens_lecture_pair.setValeur(_WD_challengeListe.get(_WD_qui));

			// Blanks the round-count position, the direction position and the sixth slot. The
			// three untouched characters remain in their original order.
			_WD_challengeListe.get(_WD_challengeListe.get(6)).setValeur("");
			_WD_challengeListe.get(_WD_qui).setValeur("");


			_WD_qui.setValeur(_WD_challengeListe.get(6));

			_WD_challengeListe.get(6).setValeur("");


			// Example: "472815" with positions 5, 3 and 6 blanked joins to "478".
			_WD_sens_lecture_impair.setValeur(ArrayFunctions.arrayToString(_WD_challengeListe, new WDChaineA("").getString()));


			return new WDEntier4(1);
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Reads DEC_IMPAIR from the configuration store and decrypts it with gsMotDePasseCryptage. A
	 * missing key falls back to the default given to ConfigStore.getValue.
	 */
	public static WDObjet fWD_donneDecImPairEnregistre() {

		WDObjet _WD_numserie= null;

		instance.initExecProcGlobale("DonneDecImPairEnregistré");
		try {
			_WD_numserie = new WDChaineA();
			_WD_numserie.setValeur(ConfigStore.getValue(new WDChaineA("DEC_IMPAIR").getString(), new WDChaineA("").getString()));

			_WD_numserie.setValeur(EncryptionFunctions.decrypt(
				_WD_numserie, 
				vWD_gsMotDePasseCryptage.getString(), 
				2
			));

			return _WD_numserie;
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Same as the DEC_IMPAIR getter, but reads DEC_PAIR.
	 */
	public static WDObjet fWD_donneDecPairEnregistre() {

		WDObjet _WD_numserie= null;

		instance.initExecProcGlobale("DonneDecPairEnregistré");
		try {
			_WD_numserie = new WDChaineA();
			_WD_numserie.setValeur(ConfigStore.getValue(new WDChaineA("DEC_PAIR").getString(), new WDChaineA("").getString()));

			_WD_numserie.setValeur(EncryptionFunctions.decrypt(
				_WD_numserie, 
				vWD_gsMotDePasseCryptage.getString(), 
				2
			));

			return _WD_numserie;
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Same read-then-decrypt steps, reading HEX_IMPAIR.
	 */
	public static WDObjet fWD_donneHexImPairEnregistre() {

		WDObjet _WD_numserie= null;

		instance.initExecProcGlobale("DonneHexImPairEnregistré");
		try {
			_WD_numserie = new WDChaineA();
			_WD_numserie.setValeur(ConfigStore.getValue(new WDChaineA("HEX_IMPAIR").getString(), new WDChaineA("").getString()));

			_WD_numserie.setValeur(EncryptionFunctions.decrypt(
				_WD_numserie, 
				vWD_gsMotDePasseCryptage.getString(), 
				2
			));

			return _WD_numserie;
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Same read-then-decrypt steps, reading HEX_PAIR.
	 */
	public static WDObjet fWD_donneHexPairEnregistre() {

		WDObjet _WD_numserie= null;

		instance.initExecProcGlobale("DonneHexPairEnregistré");
		try {
			_WD_numserie = new WDChaineA();
			_WD_numserie.setValeur(ConfigStore.getValue(new WDChaineA("HEX_PAIR").getString(), new WDChaineA("").getString()));

			_WD_numserie.setValeur(EncryptionFunctions.decrypt(
				_WD_numserie, 
				vWD_gsMotDePasseCryptage.getString(), 
				2
			));

			return _WD_numserie;
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Reads and decrypts SERIAL, which fWD_jetonGenere trims and passes to the generator as the
	 * serial number.
	 */
	public static WDObjet fWD_donneSerial() {

		WDObjet _WD_numserie= null;

		instance.initExecProcGlobale("DonneSerial");
		try {
			_WD_numserie = new WDChaineA();
			_WD_numserie.setValeur(ConfigStore.getValue(new WDChaineA("SERIAL").getString(), new WDChaineA("").getString()));

			_WD_numserie.setValeur(EncryptionFunctions.decrypt(
				_WD_numserie, 
				vWD_gsMotDePasseCryptage.getString(), 
				2
			));

			return _WD_numserie;
		}
		finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_getInitDevice() {

		WDChaineA _lsCollection= null;

		instance.initExecProcGlobale("getInitDevice");
		try {

			// INIT is removed on every call, whether or not the device has already been
			// initialised.
			ConfigRemover.remove(new WDChaineA("INIT").getString());

			// The server call runs only while INITDEVICE is empty. It is set to 1 on success, so
			// later calls skip straight past this block.
			if (ConfigStore.getValue(new WDChaineA("INITDEVICE").getString(), new WDChaineA("").getString()).opEgal("")) {

				ConfigRemover.remove(new WDChaineA("INIT").getString());

				_lsCollection= (new WDChaineA("VINITDEVICE"));
				// Starts Proc_SRV.http_execute in a thread named VINITDEVICE. It sends login,
				// password, SIM identifier and device information joined by ";;".
				ThreadFunctions.launch(
					_lsCollection.getString(), 
					0, 
					new WDChaineA("Proc_SRV.http_execute"), 
					new WDObjet[]{
						new WDChaineA("VINITDEVICE"), 
						GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sLogin.opPlus(";;").opPlus(GWDPBABF.getInstance().vWD_Connecte.checkType(GWDCSTUserConnect.class).mWD_sMdp).opPlus(";;").opPlus(GWDCPCOL_SIM.getSimIdentifier()).opPlus(";;").opPlus(GWDCPCOL_SIM.getSimDeviceInfo())
					}
				);
				// Wait until the background call has finished
				while(ThreadFunctions.getJobId((new WDChaineA("VINITDEVICE")).getString()).opDiff(-1)) {



					WDUtilityFunctions.pause(new WDEntier4(-100));
				}


				// A status of 1 means the description holds five ";;"-separated fields in this
				// order: serial, even hexadecimal table, odd hexadecimal table, even decimal table
				// and odd decimal table.
				if (StringFunctions.toNumber(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__status).opEgal(1)) {


					fWD_modifieSerial(StringFunctions.extractField(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__description, 1, new WDChaineA(";;")));
					fWD_modifieHexPair(StringFunctions.extractField(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__description, 2, new WDChaineA(";;")));
					fWD_modifieHexImPair(StringFunctions.extractField(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__description, 3, new WDChaineA(";;")));
					fWD_modifieDecPair(StringFunctions.extractField(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__description, 4, new WDChaineA(";;")));
					fWD_modifieDecImPair(StringFunctions.extractField(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__description, 5, new WDChaineA(";;")));


					// Set only after all five values are saved, so a failed call leaves the flag
					// empty and the next call retries.
					ConfigStore.setValue(new WDChaineA("INITDEVICE").getString(), new WDEntier4(1).getString());
				} else {


					// On failure the server error is shown as a toast and the current window is
					// closed.
					ToastFunctions.showMessage(GWDCPProc_SRV.fWD_erreurRenvoie(GWDCPProc_SRV.vWD_gtabResultat.checkType(GWDCST_Res.class).mWD__erreur).getString());
					WindowFunctions.close(WDContexte.getMaFenetre());
				}// if

			}// if

		}// ProcedureGlobal
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Fills slots 1 to 100 with the values 0 to 99. Slot 1 gets 0 and slot 100 gets 99.
	 */
	public static void fWD_initTableau() {


		instance.initExecProcGlobale("InitTableau");
		try {


			for ( 
				WDObjet _WD_iMax = new WDEntier4(100), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				vWD__table_generation.get(_WD_i).setValeur(_WD_i.opMoins(1));


			}// for


		}// ProcedureGlobal
		finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_jetonGenere(WDObjet __WD_P1_challenge) {


		instance.initExecProcGlobale("jetonGenere");



		// Turns on automatic non-fatal error handling. The empty catch blocks below then swallow
		// failures, so a failed generation shows nothing.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {


			// Stores the token in the project-wide gP_token so other code can read it after this
			// call.
			GWDPBABF.getInstance().vWD_gP_token.setValeur(fWD__genereToken(StringFunctions.trim(fWD_donneSerial()), __WD_P1_challenge));


			// A "-" occurs only in the error string returned by the generator. The text after it,
			// here "Erreur du challenge", goes to GWDCPCOL_JAVA.fWD_info.
			if (StringFunctions.contains(GWDPBABF.getInstance().vWD_gP_token, new WDChaineA("-")).getBoolean()) {


				WindowFunctions.showMessageLine((new WDChaineA("Example secure")).getString());


				GWDCPCOL_JAVA.fWD_info(StringFunctions.extractField(GWDPBABF.getInstance().vWD_gP_token, 2, new WDChaineA("-")));


			} else {

				// On success the notification title carries the token and its message carries the
				// challenge.
				GWDPBABF.getInstance().vWD_g_MaNotif.setProp(EWDPropriete.PROP_TITRE, new WDChaineA("Jeton : ").opPlus(GWDPBABF.getInstance().vWD_gP_token));


				GWDPBABF.getInstance().vWD_g_MaNotif.setProp(EWDPropriete.PROP_MESSAGE, new WDChaineA("pour le challenge : ").opPlus(__WD_P1_challenge));


				NotificationHelper.showNotification(GWDPBABF.getInstance().vWD_g_MaNotif);


			}// if


		} catch(WDErreurNonFatale e2) {

		}
		catch(WDException e) {

		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Trims the value, encrypts it with gsMotDePasseCryptage and saves it under DEC_IMPAIR, where
	 * the matching getter reads it.
	 */
	public static void fWD_modifieDecImPair(WDObjet __WD_P1_val_decImPair) {


		instance.initExecProcGlobale("ModifieDecImPair");
		try {
			WDObjet _WD_val_decImPair= null;

			_WD_val_decImPair= WDParametre.traiterParametre(__WD_P1_val_decImPair, 1, false, 19);
			_WD_val_decImPair.setValeur(EncryptionFunctions.encrypt(
				StringFunctions.trim(_WD_val_decImPair),
				vWD_gsMotDePasseCryptage.getString(), 
				2
			));

			ConfigStore.setValue(new WDChaineA("DEC_IMPAIR").getString(), _WD_val_decImPair.getString());

		}// ProcedureGlobal
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Same trim, encrypt and save steps, storing under DEC_PAIR.
	 */
	public static void fWD_modifieDecPair(WDObjet __WD_P1_val_decpair) {


		instance.initExecProcGlobale("ModifieDecPair");
		try {
			WDObjet _WD_val_decpair= null;

			_WD_val_decpair= WDParametre.traiterParametre(__WD_P1_val_decpair, 1, false, 19);
			_WD_val_decpair.setValeur(EncryptionFunctions.encrypt(
				StringFunctions.trim(_WD_val_decpair),
				vWD_gsMotDePasseCryptage.getString(), 
				2
			));

			ConfigStore.setValue(new WDChaineA("DEC_PAIR").getString(), _WD_val_decpair.getString());

		}// ProcedureGlobal
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Same trim, encrypt and save steps, storing under HEX_IMPAIR.
	 */
	public static void fWD_modifieHexImPair(WDObjet __WD_P1_val_hex_impair) {


		instance.initExecProcGlobale("ModifieHexImPair");
		try {
			WDObjet _WD_val_hex_impair= null;

			_WD_val_hex_impair= WDParametre.traiterParametre(__WD_P1_val_hex_impair, 1, false, 19);
			_WD_val_hex_impair.setValeur(EncryptionFunctions.encrypt(
				StringFunctions.trim(_WD_val_hex_impair),
				vWD_gsMotDePasseCryptage.getString(), 
				2
			));

			ConfigStore.setValue(new WDChaineA("HEX_IMPAIR").getString(), _WD_val_hex_impair.getString());

		}// ProcedureGlobal
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Same trim, encrypt and save steps, storing under HEX_PAIR.
	 */
	public static void fWD_modifieHexPair(WDObjet __WD_P1_val_hex_pair) {


		instance.initExecProcGlobale("ModifieHexPair");
		try {
			WDObjet _WD_val_hex_pair= null;

			_WD_val_hex_pair= WDParametre.traiterParametre(__WD_P1_val_hex_pair, 1, false, 19);
			_WD_val_hex_pair.setValeur(EncryptionFunctions.encrypt(
				StringFunctions.trim(_WD_val_hex_pair),
				vWD_gsMotDePasseCryptage.getString(), 
				2
			));

			ConfigStore.setValue(new WDChaineA("HEX_PAIR").getString(), _WD_val_hex_pair.getString());

		}// ProcedureGlobal
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Same steps, storing under SERIAL, which fWD_donneSerial reads back.
	 */
	public static void fWD_modifieSerial(WDObjet __WD_P1_val_serial) {


		instance.initExecProcGlobale("ModifieSerial");
		try {
			WDObjet _WD_val_serial= null;

			_WD_val_serial= WDParametre.traiterParametre(__WD_P1_val_serial, 1, false, 19);
			_WD_val_serial.setValeur(EncryptionFunctions.encrypt(
				StringFunctions.trim(_WD_val_serial),
				vWD_gsMotDePasseCryptage.getString(), 
				2
			));

			ConfigStore.setValue(new WDChaineA("SERIAL").getString(), _WD_val_serial.getString());

		}// ProcedureGlobal
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the string with each character kept only at its first occurrence. Example: "aabca"
	 * gives "a", then "b", then "c", so the result is "abc".
	 */
	public static WDObjet fWD_supprimeDoublon(WDObjet __WD_P1_listeUnique_bis) {


		instance.initExecProcGlobale("SupprimeDoublon");
		try {
			WDObjet _WD_listeUnique= null;
			_WD_listeUnique= new WDChaineA();
			WDObjet _WD_listeUnique_bis= null;
			_WD_listeUnique_bis= WDParametre.traiterParametre(__WD_P1_listeUnique_bis, 1, false, 19);

			// Keeps the first occurrence of each character
			while(_WD_listeUnique_bis.opDiff("")) {

				_WD_listeUnique.setValeur(_WD_listeUnique.opPlus(_WD_listeUnique_bis.extraireChaine(1)));

				// Removing every copy of the leading character makes the loop shorter each time,
				// and it ends once the string is empty.
				_WD_listeUnique_bis.setValeur(StringFunctions.removeAll(_WD_listeUnique_bis, _WD_listeUnique_bis.extraireChaine(1)));
			}// while


			// Also writes the result back into the parameter.
			_WD_listeUnique_bis.setValeur(_WD_listeUnique);


			return _WD_listeUnique;
		}// ProcedureGlobal
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Builds a reversed copy by reading from the last element down to the first, then writes it
	 * back into the parameter and returns it. Example: [a,b,c] becomes [c,b,a], and an empty array
	 * stays empty.
	 */
	public static WDObjet fWD_tTableauInverse(WDObjet p__t_Tableau) {


		instance.initExecProcGlobale("TTableauInverse");
		try {
			WDVarNonAllouee _WD_i= WDVarNonAllouee.ref;
			WDObjet _WD_cpt = new WDEntier4();
			WDObjet _t_Tableau= WDParametre.traiterParametreTableau(p__t_Tableau, 1, false, new int[]{}, 0, null);
			WDObjet _WD_tableauTrie = new WDTableauDynamique();
			
			final int _t_Tableau_iOccurr = _t_Tableau.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();			
						
			_WD_tableauTrie.allouerTableau(1, new int[]{_t_Tableau_iOccurr}, 0, 19);


			for ( 
				WDObjet _WD_j = new WDEntier4(_t_Tableau.getProp(EWDPropriete.PROP_OCCURRENCE));
				_WD_j.opSupEgal(1) ;
				_WD_j.setValeur(_WD_j.opPlus(-1))
			) {
				_WD_cpt.opInc();
				
				_WD_tableauTrie.get(_WD_cpt).setValeur(_t_Tableau.get(_WD_j));



				// Stops once as many elements have been copied as the source holds, which is also
				// where the countdown ends.
				if (_WD_cpt.opEgal(_t_Tableau.getProp(EWDPropriete.PROP_OCCURRENCE))) {
					break;
				}// if
			}// for


			_t_Tableau.setValeur(_WD_tableauTrie);


			return _WD_tableauTrie;
		}// ProcedureGlobal
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Fills a new array of the same size with elements drawn at random from the source, then
	 * writes it back into the parameter. This is how callers' arrays end up replaced.
	 */
	public static WDObjet fWD_tTableauMelange(WDObjet p__t_Tableau) {


		instance.initExecProcGlobale("TTableauMélange");
		try {
			WDObjet _chaine = new WDChaineA();
			WDVarNonAllouee _WD_IfIn= WDVarNonAllouee.ref;
			WDObjet _WD_In = new WDEntier4();
			WDObjet _t_Tableau= WDParametre.traiterParametreTableau(p__t_Tableau, 1, false, new int[]{}, 0, null);


			// The result has as many slots as the source has elements, so the array keeps its
			// size.
			WDObjet _WD_tableauMelange = new WDTableauSimple(1, new int[]{_t_Tableau.getProp(EWDPropriete.PROP_OCCURRENCE).getInt()} );


			for ( 
				WDObjet _WD_iMax = new WDEntier4(_t_Tableau.getProp(EWDPropriete.PROP_OCCURRENCE)), _WD_i = new WDEntier4(1);
				_WD_i.opInfEgal(_WD_iMax) ;
				_WD_i.opInc()
			) {

				MathFunctions.resetRandom();


				// Reads the element at a random position within the source's occurrence count.
				_chaine.setValeur(_t_Tableau.get(MathFunctions.random(_t_Tableau.getProp(EWDPropriete.PROP_OCCURRENCE).getInt())));


				_WD_In.setValeur(ArrayFunctions.find(_WD_tableauMelange, 2, new WDObjet[]{}));


				while(_WD_In.opDiff(-1)) {

					MathFunctions.resetRandom();


					_chaine.setValeur(_t_Tableau.get(MathFunctions.random(_t_Tableau.getProp(EWDPropriete.PROP_OCCURRENCE).getInt())));


					_WD_In.setValeur(ArrayFunctions.find(_WD_tableauMelange, 2, new WDObjet[]{}));
				}// while

				// Each slot is filled exactly once, in order from 1 to the size.
				_WD_tableauMelange.get(_WD_i).setValeur(_chaine);
			}// for

			_t_Tableau.setValeur(_WD_tableauMelange);



			return _WD_tableauMelange;
		}// ProcedureGlobal
		finally {
			finExecProcGlobale();
		}
	}

}
