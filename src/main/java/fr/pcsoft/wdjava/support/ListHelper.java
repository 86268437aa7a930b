/*
 * Static, class-synchronized operations on list fields. Each opens a context named from the string
 * table, resolves the WDObjet to a ChampListe through findListField, performs its change and
 * closes the context in finally. A failed lookup reports an error and yields null. clearItems and
 * selectItems turn programmatic selection on around their change and turn it off again in finally
 * whenever a field was found.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.ui.champs.ChampListe;
import fr.pcsoft.wdjava.ui.champs.ChampListeBase;
import fr.pcsoft.wdjava.ui.champs.combo.ChampCombo;
import fr.pcsoft.wdjava.ui.utils.ChampUtils;

public class ListHelper 
{
	public ListHelper()
	{
		
	}

	/**
	 * When bProgramSelect is false and champ.isMemoire() returns false, an error is reported with
	 * an empty argument array, but the field is still returned.
	 */
	private static <T extends ChampListeBase> T findListField(final WDObjet param,
			final boolean bProgramSelect,
			final Class<T> cls)
	{
		T champ = null;
		try
		{
			champ = ChampUtils.getChamp(param,
					cls);
			if ((bProgramSelect == false) && (champ.isMemoire() == false))
			{
				fr.pcsoft.wdjava.core.erreur.WDErreurManager.reportError(
						new String[]
						{});
			}
		}
		catch (final fr.pcsoft.wdjava.core.exception.ControlAccessException e)
		{
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.reportError(new String[]
			{MessageBuilder.format(strings[8],
								""),
					e.getMessage()});
		}
		catch (final fr.pcsoft.wdjava.core.exception.TypeMismatchException e1)
		{
			// The code depends on the requested class: 1008 for ChampCombo and 1005 for any other
			// list type.
			final int nCodeErr = cls == ChampCombo.class
									? 1008
									: 1005;
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.reportError(new String[]
			{MessageBuilder.format(strings[8],
								""),
					e1.buildMessage(nCodeErr)});
		}
		return champ;
	}

	private static ChampListe getListField(final WDObjet param,
			final boolean bProgramSelect)
	{
		return findListField(param,
				bProgramSelect,
				ChampListe.class);
	}

	/**
	 * Same in-place cyclic XOR as the other helpers, using keys 17, 58, 103, 62 and 70 by index
	 * modulo 5. The input array is overwritten and the result interned.
	 */
	private static String decode(final char[] encoded)
	{
		for (int i = 0, nMax = encoded.length; nMax > i; i++)
		{
			final int key;
			switch (i % 5)
			{
				case 0:
					key = 17;
					break;
				case 1:
					key = 58;
					break;
				case 2:
					key = 103;
					break;
				case 3:
					key = 62;
					break;
				default:
					key = 70;
					break;
			}
			encoded[i] = (char) (encoded[i] ^ key);
		}
		return new String(encoded).intern();
	}

	/**
	 * Filled once by the static initializer, before any method of the class can read it.
	 */
	private final static String[] strings = new String[22];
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
		strings[8] = decode(toChars(""));
		strings[9] = decode(toChars(""));
		strings[10] = decode(toChars(""));
		strings[11] = decode(toChars(""));
		strings[12] = decode(toChars(""));
		strings[13] = decode(toChars(""));
		strings[14] = decode(toChars(""));
		strings[15] = decode(toChars(""));
		strings[16] = decode(toChars(""));
		strings[17] = decode(toChars(""));
		strings[18] = decode(toChars(""));
		strings[19] = decode(toChars(""));
		strings[20] = decode(toChars(""));
		strings[21] = decode(toChars(""));
		
	}

	/**
	 * A one-char input is first XORed with 70, which decode also uses at indices 4, 9, 14 and so
	 * on.
	 */
	private static char[] toChars(final String str)
	{
		final char[] encoded = str.toCharArray();
		if (encoded.length == 1)
		{
			encoded[0] = (char) (encoded[0] ^ 70);
		}
		return encoded;
	}

	/**
	 * Returns ajouterElements's result wrapped in a WDBooleen. The lookup passes false, so the
	 * isMemoire check applies.
	 */
	public synchronized static fr.pcsoft.wdjava.core.types.WDBooleen addItems(
			final fr.pcsoft.wdjava.core.WDObjet referedObject,
			final String listContent)
	{
		final WDContexte contexte = ContextFactory.createWithFlags(strings[21], 12);
		try
		{
			final ChampListe champ = getListField(
					referedObject, false);
			return new fr.pcsoft.wdjava.core.types.WDBooleen(
					champ.ajouterElements(listContent));
		}
		finally
		{
			contexte.close();
		}
	}

	/**
	 * champ stays null until the lookup succeeds, so finally turns off programmatic selection only
	 * on a field that was found.
	 */
	public synchronized static void clearItems(
			final fr.pcsoft.wdjava.core.WDObjet referedObject)
	{
		final WDContexte contexte = ContextFactory.createWithFlags(strings[3], 12);
		ChampListe champ = null;
		try
		{
			champ = getListField(referedObject, false);
			champ.setSelectionParProgrammation(true);
			champ.supprimerTout();
		}
		finally
		{
			if (champ != null)
			{
				champ.setSelectionParProgrammation(false);
			}
			contexte.close();
		}
	}

	/**
	 * Passes true for bProgramSelect, so the isMemoire check is skipped.
	 */
	public synchronized static fr.pcsoft.wdjava.core.types.WDBooleen setLinkEnabled(
			final fr.pcsoft.wdjava.core.WDObjet referedObject,
			final boolean bActive)
	{
		final WDContexte contexte = ContextFactory.createWithFlags(strings[13], 12);
		try
		{
			final ChampListe champ = getListField(
					referedObject, true);
			return new fr.pcsoft.wdjava.core.types.WDBooleen(
					champ.setGLienActive(bActive));
		}
		finally
		{
			contexte.close();
		}
	}

	/**
	 * Adds the given indexes to the current selection while programmatic selection is on. Like
	 * setLinkEnabled, it skips the isMemoire check.
	 */
	public synchronized static void selectItems(final fr.pcsoft.wdjava.core.WDObjet referedObject,
			final int[] selectedIndexes)
	{
		final WDContexte contexte = ContextFactory.create(strings[9]);
		ChampListe champ = null;
		try
		{
			champ = getListField(referedObject, true);
			champ.setSelectionParProgrammation(true);
			champ.ajouterSelection(selectedIndexes);
		}
		finally
		{
			if (champ != null)
			{
				champ.setSelectionParProgrammation(false);
			}
			contexte.close();
		}
	}

}
