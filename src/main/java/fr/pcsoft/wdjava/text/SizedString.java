package fr.pcsoft.wdjava.text;

import fr.pcsoft.wdjava.core.text.TextEntity;

/**
 * Chaîne de caractères destinée à avoir une taille fixe.
 */
public final class SizedString extends TextEntity {

	/**
	 * Taille fixe souhaitée.
	 */
	private int size = 0;

	/**
	 * Initialise une chaîne de caractères avec la chaîne fournie.
	 *
	 * @param string
	 *            Une chaîne de type String.
	 */
	public SizedString(String string) {
		super(string);
	}

	/**
	 * Initialise une chaîne de caractères avec la chaîne fournie et une taille fixe.
	 *
	 * @param string
	 *            Une chaîne de type String.
	 * @param iSize
	 *            La taille fixe pour cette chaîne.
	 */
	public SizedString(String string, int iSize) {
		super(string);
		size = iSize;
	}

	/**
	 * Initialise une chaîne de caractères avec les deux chaînes fournies, transmises à la classe parente.
	 *
	 * @param string
	 *            La valeur pour la chaîne.
	 * @param strToCalculateLength
	 *            Une seconde chaîne transmise à la classe parente.
	 */
	public SizedString(String string, String strToCalculateLength) {
		super(string, strToCalculateLength);
	}

	/**
	 * Retourne la taille fixe de la chaîne.
	 */
	@Override
	public final int getFixedSize() {
		return size;
	}

}
