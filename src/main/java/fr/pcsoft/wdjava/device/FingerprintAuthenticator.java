/*
 * Runs one fingerprint authentication at a time behind a dialog and reports the outcome to a
 * callback as a code and a message. The codes are 0 for success, 1 for an error or no current
 * activity, 2 for no usable hardware or enrolled finger, and 3 for a cancel through the neutral
 * button. authenticate builds the dialog and starts the reading, and the system then calls the
 * AuthenticationCallback overrides. Each final outcome goes through notifyResult, which posts to
 * the UI thread, and then through reset, which clears the session. A non-null cancellationSignal
 * marks a session in progress.
 */
package fr.pcsoft.wdjava.device;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDProperty;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.translation.message.Traducteur;
import fr.pcsoft.wdjava.thread.UIThread;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.graphics.bitmap.BitmapLoader;
import fr.pcsoft.wdjava.ui.utils.UnitConverter;

@TargetApi(23)
public final class FingerprintAuthenticator
        extends
            FingerprintManager.AuthenticationCallback {
	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static FingerprintAuthenticator instance = null;
	private WDCallback callback = null;
	CancellationSignal cancellationSignal = null;
	private FingerprintManager fingerprintManager;
	private AlertDialog dialog = null;
	/**
	 * Resource-name prefix for the dialog image; authenticate appends a dark or light suffix.
	 */
	private static final String imagePrefix = decode(toChars(""));

	/**
	 * XORs each character in place with one of five keys, chosen by position modulo 5, and returns
	 * the interned string.
	 */
	private static String decode(char[] chars) {
		int length = chars.length;
		int i = 0;
		while (length > i) {
			char c =  chars[i];
			int key;
			switch (i % 5) {
				case 0 :
					key = 84;
					break;
				case 1 :
					key = 105;
					break;
				case 2 :
					key = 22;
					break;
				case 3 :
					key = 63;
					break;
				default :
					key = 124;
					break;
			}
			chars[i] = (char) (key ^ c);
			i++;
		}
		return new String(chars).intern();
	}

	/**
	 * Only a one-character input is XORed with 124 first.
	 */
	private static char[] toChars(String mask) {
		char[] c = mask.toCharArray();
		if (c.length == 1) {
			c[0] = (char) (c[0] ^ 124);
		}
		return c;
	}

	/**
	 * Built at class load. The indexes hold the service name (8), the log text (4), the button
	 * label key (3), the image suffixes (5, 6), the resource type (7), the message keys (1, 2) and
	 * the separator placed before the system error text (0).
	 */
	private static final String[] strings = {
	        decode(toChars("")),
	        decode(toChars("")),
	        decode(toChars("")),
	        decode(toChars("")),
	        decode(toChars("")),
	        decode(toChars("")),
	        decode(toChars("")),
	        decode(toChars("")),
	        decode(toChars(""))};

	/**
	 * fingerprintManager may be null when the service is absent; authenticate checks for this and
	 * reports code 2.
	 */
	private FingerprintAuthenticator() {
		this.fingerprintManager = (FingerprintManager) ApplicationManager.getInstance()
		        .getSystemService(FingerprintAuthenticator.strings[8]);
	}

	public static final FingerprintAuthenticator getInstance() {
		if (instance == null)
			instance = new FingerprintAuthenticator();
		return instance;
	}

	/**
	 * Does nothing without a callback, so it must run before reset clears it. The result reaches
	 * the callback later, on the UI thread, through CallbackRunnable.
	 */
	final void notifyResult(int result, String error) {
		if (this.callback != null) {
			UIThread.getHandler().post(new CallbackRunnable(this, this.callback, result, error));
		}
	}

	/**
	 * Ends the session: a null cancellationSignal lets the next authenticate start, the failure
	 * count restarts, and any dialog is dismissed.
	 */
	final void reset() {
		this.callback = null;
		this.cancellationSignal = null;
		failedAttempts = 0;
		if (this.dialog != null) {
			this.dialog.dismiss();
			this.dialog = null;
		}
	}

	/**
	 * Ignored while a session is running. The callback is set before the availability checks
	 * because notifyResult needs it to report codes 2 and 1. Those early exits leave
	 * cancellationSignal null, so a later call can try again.
	 */
	public synchronized final void authenticate(WDProperty pCallback, String pCancelMessage, String pCancelButtonText) {
		if (cancellationSignal != null)
			return;

		this.callback = WDCallback.create(pCallback, -1);
		if (this.fingerprintManager == null
		        || this.fingerprintManager.isHardwareDetected() == false
		        || this.fingerprintManager.hasEnrolledFingerprints() == false) {
			// Indique que la lecture est impossible sur cette plateforme!
			this.notifyResult(2, "");
			return;
		}
		// on vérifie qu'une activité est dispo
		Activity vActivityEnCours = ActivityTracker.getCurrentActivity();
		if (vActivityEnCours == null) {
			DebugLog.log(FingerprintAuthenticator.strings[4]);
			this.notifyResult(1, "");
			return;
		}
		// on créé la boîte de dialogue
		AlertDialog.Builder vBuilder = new AlertDialog.Builder(vActivityEnCours);
		// Cancelling with the back key stays possible and goes to DialogCancelListener; touches
		// outside the dialog are turned off after show.
		vBuilder.setCancelable(true);
		vBuilder.setOnCancelListener(new DialogCancelListener(this));
		// on lui donne le titre du projet
		ApplicationManager vApplication = ApplicationManager.getInstance();
		String vTitle = vApplication.getProjectTitle();
		vBuilder.setTitle(vTitle == null ? vApplication.getProjectName() : vTitle);
		// on ajoute l'image
		String prefix = FingerprintAuthenticator.imagePrefix;
		// The current window's theme picks the image variant; with no window, the light suffix at
		// index 6 is used.
		WDFenetre vFenetre = (WDFenetre) WDAppelContexte.getContexte().getCurrentWindow();
		if (vFenetre != null && vFenetre.isThemeDark())
			prefix += strings[5];
		else
			prefix += strings[6];
		int vIdImage = vApplication.context.getResources().getIdentifier(prefix,
		        FingerprintAuthenticator.strings[7], vApplication.context.getPackageName());
		// getIdentifier returns 0 when no resource matches, and the dialog then has no image; a
		// found image is loaded at 72 sp square.
		if (vIdImage > 0) {
			int vSize = UnitConverter.convert(72.0F, TypedValue.COMPLEX_UNIT_SP);
			Bitmap vImage = BitmapLoader.load(vIdImage, vSize, vSize);
			if (vImage != null) {
				ImageView vImageView = new ImageView(vActivityEnCours);
				vImageView.setImageBitmap(vImage);
				vBuilder.setView(vImageView);
			}
		}
		vBuilder.setMessage(pCancelMessage);
		FingerprintDialogListener vListener = new FingerprintDialogListener(this);
		// The negative button only cancels the dialog; the neutral button, labelled by the caller,
		// reports code 3.
		vBuilder.setNegativeButton(Traducteur.getLabel(FingerprintAuthenticator.strings[3], new String[0]),
		        vListener);
		vBuilder.setNeutralButton(pCancelButtonText, vListener);
		dialog = vBuilder.create();

		// on lance la lecture
		cancellationSignal = new CancellationSignal();
		// Reading starts before the dialog shows, with no crypto object and no flags, and this
		// object receives the results.
		fingerprintManager
		        .authenticate(null, cancellationSignal, 0, this, null);
		// Buttons are looked up only after show, because an AlertDialog creates them then; the
		// neutral button stays hidden until the first failed attempt.
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		// on cache le bouton neutre (sauf en cas d'erreurs)
		Button vButton = dialog
		        .getButton(AlertDialog.BUTTON_NEUTRAL);
		vButton.setVisibility(View.GONE);
	}

	/**
	 * Counts rejected fingers in the current session; reset sets it back to 0.
	 */
	private int failedAttempts = 0;

	/**
	 * Terminal error: reports code 1 with the translated text, the separator and the system's own
	 * error text, then clears the session.
	 */
	@Override
	public final void onAuthenticationError(int errorCode, CharSequence errString) {
		super.onAuthenticationError(errorCode, errString);
		notifyResult(1,
		        Traducteur
		                .getMessage(FingerprintAuthenticator.strings[1],
		                        new String[0])
		                + FingerprintAuthenticator.strings[0] + errString);
		reset();
	}

	/**
	 * A finger was read but not matched, and the session stays open. Only the first failure
	 * changes the title and reveals the neutral button, and the button appears only if the caller
	 * gave it text.
	 */
	@Override
	public final void onAuthenticationFailed() {
		super.onAuthenticationFailed();
		// Si c'est le premier
		failedAttempts++;
		if (failedAttempts == 1) {
			// Updates texts and buttons
			dialog.setTitle(Traducteur.getLabel(
			        FingerprintAuthenticator.strings[2], new String[0]));
			Button button = dialog
			        .getButton(AlertDialog.BUTTON_NEUTRAL);
			if (button != null
			        && !StringUtils.isEmpty(button
			                .getText().toString())) {
				button.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Reports code 0 before reset, since reset drops the callback.
	 */
	@Override
	public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
		super.onAuthenticationSucceeded(result);
		notifyResult(0, "");
		reset();
	}
}
