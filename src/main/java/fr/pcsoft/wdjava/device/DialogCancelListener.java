/*
 * Reacts to the cancellation of a dialog on behalf of a FingerprintAuthenticator. It reports
 * result code 1 with a message built from MESSAGE, cancels the owner's cancellation signal when
 * one is set, then resets the owner.
 */
package fr.pcsoft.wdjava.device;

import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;

final class DialogCancelListener implements DialogInterface.OnCancelListener
{
	private final static String MESSAGE;
	
	final FingerprintAuthenticator owner;
	
	static
	{
		char[] cs = "".toCharArray();
		if (cs.length == 1)
		{
			cs[0] ^= 0x30;
		}
		// Computed once when the class loads, so every cancellation reuses the same interned
		// string.
		MESSAGE = decode(cs);
	}
	
	DialogCancelListener(FingerprintAuthenticator f)
	{
		owner = f;
	}
	
	private static String decode(char[] cs)
	{
		int length = cs.length;
		for (int i = 0; length > i; i++)
		{
			char c = cs[i];
			int mask;
			switch (i % 5)
			{
				case 0:
					mask = 84;
					break;
				case 1:
					mask = 89;
					break;
				case 2:
					mask = 70;
					break;
				case 3:
					mask = 68;
					break;
				default:
					mask = 48;
					break;
			}
			cs[i] = (char) (c ^ mask);
		}
		return new String(cs).intern();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onCancel(DialogInterface dialog)
	{
		owner.notifyResult(1, MessageBuilder.getMessage(MESSAGE, new String[0]));
		// The signal may be absent, so it is only cancelled when set; reset() runs last, after the
		// result has already been reported.
		if (owner.cancellationSignal != null)
			owner.cancellationSignal.cancel();
		owner.reset();
	}
}
//Fin DialogCancelListener
