/*
 * Shows a WDNotification passed as a WDObjet inside a checked context. It returns true when
 * NotificationService.show completes, and false after a NotificationException has been reported
 * against the context.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.context.ContextFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;

public class NotificationHelper 
{
	/**
	 * XORs each char in place with keys 29, 19, 7, 70 and 55 by index modulo 5, and interns the
	 * result.
	 */
	private static String decode(final char[] encoded)
	{
		for (int i = 0, nMax = encoded.length; nMax > i; i++)
		{
			final int key;
			switch (i % 5)
			{
				case 0:
					key = 29;
					break;
				case 1:
					key = 19;
					break;
				case 2:
					key = 7;
					break;
				case 3:
					key = 70;
					break;
				default:
					key = 55;
					break;
			}
			encoded[i] = (char) (encoded[i] ^ key);
		}
		return new String(encoded).intern();
	}
	
	private final static String[] strings = new String[8];
	static
	{
		strings[0] = decode(toChars(""));
		strings[1] = decode(toChars(""));
		strings[2] = decode(toChars(""));
		strings[3] = decode(toChars(""));
		strings[4] = decode(toChars(""));
		strings[5] = decode(toChars(""));
		strings[6] = decode(toChars(""));
		strings[7] = decode(toChars(""));
		
	}

	/**
	 * A one-char input is first XORed with 55, decode's key for index 4, before decode applies its
	 * index-0 key of 29.
	 */
	private static char[] toChars(final String str)
	{
		final char[] encoded = str.toCharArray();
		if (encoded.length == 1)
		{
			encoded[0] = (char) (encoded[0] ^ 55);
		}
		return encoded;
	}

	static public fr.pcsoft.wdjava.core.types.WDBooleen showNotification(final fr.pcsoft.wdjava.core.WDObjet param)
	{
		final WDContexte contexte = ContextFactory.createWithCheck(strings[1],
				true);
		try
		{
			fr.pcsoft.wdjava.notification.WDNotification notification = null;
			// When param is null, or checkType does not return a WDNotification, notification
			// stays null and an error is reported with an empty argument array.
			if ((param != null))
			{
				notification = param
						.checkType(fr.pcsoft.wdjava.notification.WDNotification.class);
			}
			if ((notification == null))
			{
				fr.pcsoft.wdjava.core.erreur.WDErreurManager.reportError(
						new String[]
						{});
			}
			fr.pcsoft.wdjava.notification.NotificationService.show(notification);
			return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
		}
		catch (final fr.pcsoft.wdjava.notification.NotificationException e)
		{
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.reportContextError(contexte,
					e.getMessage(),
					e.getDetails());
		}
		finally
		{
			contexte.close();
		}
		// Reached only after the NotificationException handler has run, because the try block
		// returns otherwise.
		return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
	}	
}
