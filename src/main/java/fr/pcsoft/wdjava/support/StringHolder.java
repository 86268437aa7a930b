/*
 * Holds one interned string built at class load by toChars and decode, which XOR each char with a
 * key chosen by its index modulo 5.
 */
package fr.pcsoft.wdjava.support;

public class StringHolder 
{
	private static String decode(final char[] encoded)
	{
		for (int i = 0, nMax = encoded.length; nMax > i; i++)
		{
			final int key;
			switch (i % 5)
			{
				case 0:
					key = 7;
					break;
				case 1:
					key = 32;
					break;
				case 2:
					key = 95;
					break;
				case 3:
					key = 107;
					break;
				default:
					key = 121;
					break;
			}
			encoded[i] = (char) (encoded[i] ^ key);
		}
		return new String(encoded).intern();
	}
	
	private final static String decoded = decode(
			toChars(
					""));

	/**
	 * A one-char input is first XORed with 121, decode's key for index 4.
	 */
	private static char[] toChars(final String str)
	{
		final char[] encoded = str.toCharArray();
		if (encoded.length == 1)
		{
			encoded[0] = (char) (encoded[0] ^ 121);
		}
		return encoded;
	}
	
}
