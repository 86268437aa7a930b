/*
 * Network queries run inside contexts named from the string table. resolveAddress returns an
 * address string, or an empty WDChaine when the host fails StringChecker.isValid or a
 * NetworkException is thrown. isConnected wraps the connectivity result in a WDBooleen.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringChecker;

public class NetworkHelper extends ControlBase 
{

	public NetworkHelper()
	{

	}

	
	/**
	 * The host is only validated and is not passed on. The address comes from
	 * NetworkUtils.getAddress with option clamped to at least 0, so -3 becomes 0.
	 */
	public static WDObjet resolveAddress(final String host,final int option) {
		WDContexte contexte = ContextFactory.create(strings[3]);
		try
		{
			if (StringChecker.isValid(host)==false) {
				return new WDChaine("");
			} else
				return new WDChaine(fr.pcsoft.wdjava.net.NetworkUtils.getAddress(Math.max(0,option)));
		}
		catch (final fr.pcsoft.wdjava.net.NetworkException e)
		{
			return new WDChaine("");
		}
		finally
		{
			contexte.close();
		}
	}
	
	public static final fr.pcsoft.wdjava.core.types.WDBooleen isConnected()
	{
		final WDContexte contexte = ContextFactory.createWithCheck(strings[2],
				false);
		try
		{
			return new fr.pcsoft.wdjava.core.types.WDBooleen(
					fr.pcsoft.wdjava.net.NetworkUtils.isConnected());
		}
		finally
		{
			contexte.close();
		}
	}
	
	/**
	 * In-place XOR with keys 51, 118, 103, 14 and 122 chosen by index modulo 5, returning the
	 * interned result.
	 */
	private static String decode(final char[] encoded)
	{
		for (int i = 0, nMax = encoded.length; nMax > i; i++)
		{
			final int key;
			switch (i % 5)
			{
				case 0:
					key = 51;
					break;
				case 1:
					key = 118;
					break;
				case 2:
					key = 103;
					break;
				case 3:
					key = 14;
					break;
				default:
					key = 122;
					break;
			}
			encoded[i] = (char) (encoded[i] ^ key);
		}
		return new String(encoded).intern();
	}

	private final static String[] strings = new String[4];
	static
	{
		strings[0] = decode(toChars(""));
		strings[1] = decode(toChars(""));
		strings[2] = decode(toChars(""));
		strings[3] = decode(toChars(""));
		
	}

	/**
	 * A one-char input is first XORed with 122, decode's key for index 4, before decode applies
	 * its own keys.
	 */
	private static char[] toChars(final String str)
	{
		final char[] encoded = str.toCharArray();
		if (encoded.length == 1)
		{
			encoded[0] = (char) (encoded[0] ^ 122);
		}
		return encoded;
	}
    
	/**
	 * Delegates to resolveAddress with an empty host and option 0.
	 */
	public static WDObjet getNetworkInfo() {
		return resolveAddress("",0);
	}
	
}
