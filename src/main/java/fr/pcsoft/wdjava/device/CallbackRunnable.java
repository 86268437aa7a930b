/*
 * Carries one fingerprint result to the UI thread: run passes the result code as an integer and
 * the message as a string, in that order, to the callback captured when the runnable was built.
 */
package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

final class CallbackRunnable implements Runnable {
	final WDCallback callback;
	final FingerprintAuthenticator owner;
	final int resultCode;
	final String message;

	CallbackRunnable(FingerprintAuthenticator fingerprintAuthenticator, WDCallback pCallback, int result, String message) {
		this.owner = fingerprintAuthenticator;
		this.callback = pCallback;
		this.resultCode = result;
		this.message = message;
	}

	@Override
	public final void run() {
		this.callback.execute(new WDObjet[]{
		        new WDEntier4(this.resultCode), new WDChaine(this.message)});
	}
}
