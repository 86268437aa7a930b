package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exceptions.ConversionException;
import fr.pcsoft.wdjava.core.exceptions.IndirectionException;
import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.core.text.StringListSplitter;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.Attribute;
import fr.pcsoft.wdjava.ui.champs.AttributeContainer;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.ZoneRepetee;
import fr.pcsoft.wdjava.ui.utils.ComponentResolver;

/**
 * Classe fournissant les traitements de haut niveau s'appliquant aux zones répétées.
 */
public class RepeatedZoneActions {
	private static final String[] encodedStrings = {
			decode(toXorChars("")), // 0
			decode(toXorChars("")), // 1
			decode(toXorChars("")), // 2
			decode(toXorChars("")), // 3
			decode(toXorChars("")), // 4
			decode(toXorChars("")), // 5
			decode(toXorChars("")), // 6
			decode(toXorChars("")), // 7
			decode(toXorChars("")), // 8
			decode(toXorChars("")), // 9
			decode(toXorChars("")), // 10
			decode(toXorChars("")), // 11
			decode(toXorChars("")), // 12
			decode(toXorChars("")), // 13
			decode(toXorChars("")), // 14
			decode(toXorChars("")), // 15
			decode(toXorChars("")), // 16
			decode(toXorChars("")), // 17
			decode(toXorChars("")), // 18
			decode(toXorChars("")), // 19
			decode(toXorChars("")), // 20
			decode(toXorChars("")), // 21
			decode(toXorChars("")), // 22
			decode(toXorChars("")), // 23
			decode(toXorChars("")), // 24
			decode(toXorChars("")), // 25
			decode(toXorChars("")), // 26
			decode(toXorChars("")), // 27
			decode(toXorChars("")), // 28
			decode(toXorChars("")), // 29
			decode(toXorChars("")), // 30
			decode(toXorChars("")), // 31
			decode(toXorChars("")), // 32
			decode(toXorChars("")), // 33
			decode(toXorChars("")), // 34
			decode(toXorChars("")), // 35
	};

	public static synchronized WDBooleen sortByAttributes(final String attributs) {
		WDContexte contexte = ContextManager.enterWithLevel(encodedStrings[2], 4);
		try {
			// Rk : Si attribut commence par "+", c'est commme sans rien (ordre ascendant par défaut)
			String[] tabAttrTri = StringListSplitter.split(attributs);
			if (tabAttrTri.length == 0) {
				return new WDBooleen(false);
			} else {
				ZoneRepetee zrRef = null;
				boolean sensAsc = true;
				if (tabAttrTri.length == 1) {
					String attr = tabAttrTri[0];
					if (attr.length() > 0) {
						char charDebut = attr.charAt(0);
						if (charDebut == '-' || charDebut == '+') {
							attr = attr.substring(1, attr.length());
						}
						sensAsc = charDebut != '-';
					}
					WDObjet zr = WDIndirection.chercher(attr, 4);
					// Si le paramètre désigne une zone répétée, on la trie directement
					if (zr != null && zr.isZoneRepetee()) {
						return new WDBooleen(((ZoneRepetee)zr).trierZR(null, sensAsc, true));
					}
				}

				WDAttributZR attrZR;
				int[] tabPositionAttribut = new int[tabAttrTri.length];
				for (int i = 0; i < tabAttrTri.length; i++) {
					String attr = tabAttrTri[i];
					if (attr.length() > 0) {
						char charDebut = attr.charAt(0);
						if (charDebut == '-' || charDebut == '+') {
							attr = attr.substring(1, attr.length());
						}
						sensAsc = charDebut != '-';
					}
					if (zrRef != null) {
						attrZR = zrRef.getAttributByName(attr);
						if (attrZR == null) {
							WDErreurManager.signalError(MessageBuilder.format(encodedStrings[9], attr, zrRef.getName()));
						}
					} else {
						attrZR = resolveComponent(new WDChaine(attr), WDAttributZR.class);
					}
					if (zrRef == null) {
						// Possible uniquement à la 1ère passe pour récupérer la ZR
						zrRef = attrZR.getZoneRepetee();
					}

					// Les indices d'attribut sont stockés à partir de 1
					tabPositionAttribut[i] = attrZR.getIndiceAttribut() + 1;
					if (attrZR.isTriNumerique()) {
						// Le bit 12 marque les attributs à trier numériquement
						tabPositionAttribut[i] += 0x1000;
					}
					// On passe les attributs à trier en négatif si la direction doit être descendante
					if (!sensAsc) {
						tabPositionAttribut[i] *= -1;
					}
				}
				return new WDBooleen(zrRef.trierZR(tabPositionAttribut, sensAsc, true));
			}
		} finally {
			contexte.release();
		}
	}

	public static synchronized WDEntier4 addElements(
			final WDObjet vzrComposant,
			final WDObjet[] listeLibelles) {
		WDContexte contexte = ContextManager.enterWithLevel(encodedStrings[5], 4);
		try {
			ZoneRepetee zr = resolveComponent(vzrComposant, ZoneRepetee.class);
			return new WDEntier4(zr.ajouterElement(listeLibelles));
		} finally {
			contexte.release();
		}
	}

	/**
	 * Résoud un composant passé en paramètre métier.
	 * <br>Le principe de résolution est de tenter de convertir le type source vers le type destination.
	 * <br>Si le type ne peut être convertit, une erreur est signalée.
	 * @param wdObjet Le composant à résoude.
	 * @param refType La classe du composant vers lequel résoudre le type source.
	 * @param <T>     Le type du composant qui est retourné.
	 * @return L'instance du composant convertit, ou null en cas d'erreur.
	 */
	private static <T extends UIElement> T resolveComponent(WDObjet wdObjet, Class<T> refType) {
		try {
			return (T)ComponentResolver.resolve(wdObjet, refType);
		} catch (IndirectionException e) {
			WDErreurManager.signalErrors(new String[]{});
		} catch (ConversionException e) {
			final String[] messageArgs;
			if (refType == WDAttributZR.class) {
				// Un attribut de ZR est attendu : on tente le premier attribut de l'objet
				AttributeContainer vr = wdObjet.checkType(AttributeContainer.class);
				if (vr != null) {
					Attribute wdAttrVR = vr.getPremierAttribut();
					if (wdAttrVR instanceof WDAttributZR) {
						return (T)wdAttrVR;
					}
				}
				messageArgs = new String[]{
						MessageBuilder.format(encodedStrings[6], ""),
						e.getErrorMessage(1015)
				};
			} else {
				messageArgs = new String[]{
						MessageBuilder.format(encodedStrings[6], ""),
						e.getErrorMessage(1014)
				};
			}
			WDErreurManager.signalErrors(messageArgs);
		}
		return null;
	}

	private static String decode(char[] carray) {
		int cLength = carray.length;
		for (int i = 0; cLength > i; i++) {
			char c = carray[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 64;
					break;
				case 1:
					key = 42;
					break;
				case 2:
					key = 50;
					break;
				case 3:
					key = 69;
					break;
				default:
					key = 3;
					break;
			}
			carray[i] = (char)(c ^ key);
		}
		return new String(carray).intern();
	}

	public static synchronized void clearTable(WDObjet vzrComposant) {
		WDContexte contexte = ContextManager.enterWithLevel(encodedStrings[35], 4);
		try {
			resolveComponent(vzrComposant, ZoneRepetee.class)._tableSupprimeTout();
		} finally {
			contexte.release();
		}
	}

	public static final void setTableRefreshVisible(WDObjet composant, boolean visible) {
		WDContexte contexte = ContextManager.enterWithLevel(encodedStrings[10], 4);
		try {
			resolveComponent(composant, ZoneRepetee.class)._tableRafraichissementVisible(visible);
		} finally {
			contexte.release();
		}
	}

	public static final void cancelSwipe(WDObjet composant) {
		WDContexte contexte = ContextManager.enterWithLevel(encodedStrings[14], 4);
		try {
			resolveComponent(composant, ZoneRepetee.class).cancelSwipe();
		} finally {
			contexte.release();
		}
	}

	public static final void setLoadingView(WDObjet composant, boolean visible) {
		WDContexte contexte = ContextManager.enterWithLevel(encodedStrings[17], 4);
		try {
			resolveComponent(composant, ZoneRepetee.class).setLoadingViewVisible(visible);
		} finally {
			contexte.release();
		}
	}

	private static char[] toXorChars(String str) {
		char[] carray = str.toCharArray();
		if (carray.length == 1) {
			carray[0] ^= (char)3;
		}
		return carray;
	}

}
