/*
 * Static helpers that resolve a WDObjet to a field and apply display changes to it. Each change
 * runs inside a context named from the string table and closed in finally. Field lookups report
 * access and type errors through WDErreurManager and return null instead of throwing. The string
 * table is built once at class load by passing each literal through toChars and then decode.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.Converter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.config.context.ContextOption;
import fr.pcsoft.wdjava.core.context.ContextFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.utils.ChampUtils;

public class ControlHelper  
{
	/**
	 * Returns the field as cls, or null after reporting an error. A type mismatch is reported with
	 * code 1000.
	 */
	private static <T extends ChampBase> T findChamp(final WDObjet param,
			final Class<T> cls)
	{
		T champ = null;
		try
		{
			champ = ChampUtils.getChamp(
					param, cls);
		}
		catch (final fr.pcsoft.wdjava.core.exception.ControlAccessException e1)
		{
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.reportError(new String[]
			{MessageBuilder.format(strings[1],
								""),
					e1.getMessage()});
		}
		catch (final fr.pcsoft.wdjava.core.exception.TypeMismatchException e)
		{
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.reportError(new String[]
			{MessageBuilder.format(strings[1],
								""),
					e.buildMessage(1000)});
		}
		return champ;
	}

	public ControlHelper()
	{

	}


	/**
	 * XORs each char in place with a key chosen by index modulo 5 (27, 43, 55, 60, 110); for
	 * example, index 6 gives 6 % 5 = 1 and key 43. The input array is overwritten and the interned
	 * result is returned.
	 */
	private static String decode(final char[] encoded)
	{
		for (int i = 0, nMax = encoded.length; nMax > i; i++)
		{
			final int key;
			switch (i % 5)
			{
				case 0:
					key = 27;
					break;
				case 1:
					key = 43;
					break;
				case 2:
					key = 55;
					break;
				case 3:
					key = 60;
					break;
				default:
					key = 110;
					break;
			}
			encoded[i] = (char) (encoded[i] ^ key);
		}
		return new String(encoded).intern();
	}

	private final static String[] strings = new String[5];
	static
	{
		strings[0] = decode(toChars(""));
		strings[1] = decode(toChars(""));
		strings[2] = decode(toChars(""));
		strings[3] = decode(toChars(""));
		strings[4] = decode(toChars(""));
		
	}
	
	/**
	 * Applies the fixed value 25, wrapped in a WDEntier4, through applyValue.
	 */
	public static void apply(final int resolvedId) {
		applyValue(resolvedId,new WDEntier4(25));
	}
	
	/**
	 * The value is converted with the default conversion type before DisplayUtils.apply receives
	 * it.
	 */
	public static void applyValue(final int resolvedId,final WDObjet valueToApply) {
		final WDContexte contexte = ContextFactory.createWithOption(strings[4],
				5, ContextOption.STANDARD);
		try
		{
			fr.pcsoft.wdjava.ui.display.DisplayUtils.apply(resolvedId,
									Converter.convert(valueToApply,
											fr.pcsoft.wdjava.core.types.ConversionType.DEFAULT));
		}
		finally
		{
			contexte.close();
		}
	}
	
	/**
	 * Passes -1 for x, y, width and height.
	 */
	public static final void resetBounds(final WDObjet referedObject)
	{
		setBounds(referedObject,-1,-1,-1,-1);
	}
	
	public static final void setBounds(final WDObjet referedObject,
			final int x,
			final int y,
			final int width,
			final int height)
	{
		// Closing in finally releases the context even if the lookup or the display call throws.
		final WDContexte contexte = ContextFactory.createWithOption(strings[0],
				5, ContextOption.STANDARD);
		try
		{
			final ChampBase champ = findChamp(referedObject,
					ChampBase.class);
			fr.pcsoft.wdjava.ui.display.DisplayUtils.setBounds(champ, x, y,
									width, height);
		}
		finally
		{
			contexte.close();
		}
	}
	
	/**
	 * Same lookup as findChamp but fixed to ImageChamp, reporting a type mismatch with code 1010
	 * and returning null after any reported error.
	 */
	private static fr.pcsoft.wdjava.ui.champs.image.ImageChamp getImageField(
			final WDObjet param)
	{
		fr.pcsoft.wdjava.ui.champs.image.ImageChamp champ;
		try
		{
			champ = ChampUtils.getChamp(param,
					fr.pcsoft.wdjava.ui.champs.image.ImageChamp.class);
		}
		catch (final fr.pcsoft.wdjava.core.exception.ControlAccessException e)
		{
			champ = null;
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.reportError(new String[]
			{MessageBuilder.format(strings[1], ""),
					e.getMessage()});
		}
		catch (final fr.pcsoft.wdjava.core.exception.TypeMismatchException e1)
		{
			champ = null;
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.reportError(new String[]
			{MessageBuilder.format(strings[1], ""),
					e1.buildMessage(1010)});
		}
		return champ;
	}
	
	/**
	 * Synchronized on the class, so animation parameters are applied one call at a time. The value
	 * is passed as its int form.
	 */
	public static synchronized void setAnimationParam(final WDObjet param,
			final String paramName,
			final WDObjet value)
	{
		final WDContexte contexte = ContextFactory.create(strings[3]);
		try
		{
			final fr.pcsoft.wdjava.ui.champs.image.ImageChamp champ = getImageField(
					param);
			champ.setParamAnimationImage(paramName,
					value.getInt());
		}
		finally
		{
			contexte.close();
		}
	}

	/**
	 * A one-char input is first XORed with 110, and decode then applies its index-0 key of 27 on
	 * top.
	 */
	private static char[] toChars(final String str)
	{
		final char[] encoded = str.toCharArray();
		if (encoded.length == 1)
		{
			encoded[0] = (char) (encoded[0] ^ 110);
		}
		return encoded;
	}

}
