/*
 * Wraps a request to show or hide the window's indeterminate progress bar as a Runnable.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

final class IndeterminateProgressRunnable implements Runnable {
	final boolean visible;

	IndeterminateProgressRunnable(boolean visible) {
		this.visible = visible;
	}

	@Override
	public final void run() {
		// Applies the flag captured at construction each time run is called.
		WDFenetre.setIndeterminateProgressBarVisible(visible);
	}
}
