/*
 * Handles the dialog's buttons. Neutral reports code 3, cancels the reading and clears the
 * session; negative cancels the dialog, which hands off to its cancel listener.
 */
package fr.pcsoft.wdjava.device;

import android.content.DialogInterface;

final class FingerprintDialogListener implements DialogInterface.OnClickListener {
	final FingerprintAuthenticator authenticator;

	FingerprintDialogListener(FingerprintAuthenticator authenticator) {
		this.authenticator = authenticator;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		switch (id) {
			case DialogInterface.BUTTON_NEUTRAL :
				this.authenticator.notifyResult(3, "");
				if (authenticator.cancellationSignal != null)
					authenticator.cancellationSignal.cancel();
				this.authenticator.reset();
				break;
			case DialogInterface.BUTTON_NEGATIVE :
				dialog.cancel();
				break;
		}
	}

}
