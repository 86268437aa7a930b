package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.BitUtils;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontCreator;
import fr.pcsoft.wdjava.ui.font.FontDescriptor;
import fr.pcsoft.wdjava.ui.font.FontFactory;
import fr.pcsoft.wdjava.ui.font.FontInfo;

/**
 * Cette classe abstraite d&eacute;finit un style non sp&eacute;cialis&eacute; pour les objets.
 */
public abstract class AbstractStyle
      implements StyleProvider
{
	private static final String[] messages;

	static {
		String[] code = {
				decode(toChars("")),
				decode(toChars("")) };
		messages = code;
	}

	// d&eacute;chiffrement des cha&icirc;nes : XOR avec une cl&eacute; cyclique de 5 caract&egrave;res
	private static String decode(char[] cs)
	{
		int length = cs.length;
		for (int i = 0; length > i; i++) {
			char c = cs[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 101;
					break;
				case 1:
					key = 97;
					break;
				case 2:
					key = 66;
					break;
				case 3:
					key = 108;
					break;
				default:
					key = 64;
					break;
			}
			cs[i] = (char) (c ^ key);
		}
		return new String(cs).intern();
	}

	private static char[] toChars(String s)
	{
		char[] cs = s.toCharArray();
		if (cs.length == 1) {
			cs[0] ^= 0x40;
		}
		return cs;
	}

	/**
	 * M&eacute;thode permettant de r&eacute;cup&eacute;rer la valeur d'une propri&eacute;t&eacute; de style donn&eacute;.
	 * <br><br>Sur la classe de base, de style non sp&eacute;cialis&eacute; (cette classe), aucune
	 * valeur de propri&eacute;t&eacute; n'est accessible.<br>La m&eacute;thode renvoie donc <code>null</code>.
	 *
	 * @param nPropriete
	 *            le code de la propri&eacute;t&eacute; dont la valeur est &agrave; r&eacute;cup&eacute;rer.
	 * @return <code>null</code>.
	 * @see #setValue(int, Object)
	 */
	public Object getValue(final int nPropriete)
	{
		DebugLog.report(messages[0] + nPropriete + messages[1]);
		return null;
	}

	/**
	 * M&eacute;thode permettant de r&eacute;cup&eacute;rer la valeur d'une propri&eacute;t&eacute;
	 * de style donn&eacute;.
	 * <br>La propri&eacute;t&eacute; est repr&eacute;sent&eacute;e par son code.
	 *
	 * @param nPropriete
	 *            le code de la propri&eacute;t&eacute; dont la valeur est
	 *            &agrave; r&eacute;cup&eacute;rer.
	 *            <br>Cela peut &ecirc;tre par exemple une fonte, une couleur, etc.
	 * @return la valeur de la propri&eacute;t&eacute;.
	 * @see #getValue(int)
	 */  
	@Override
	public Object getStyleValue(final int nPropriete, final boolean bThisStyleOnly)
	{
		Object value = getValue(nPropriete);
		if( value == null && bThisStyleOnly ){
		   if( nPropriete == 4 ){
				// La fonte peut etre a null, tout comme la couleur mais on va eviter le null en 
				// utilisant la fonte par défaut de l'application si on ne la trouve pas.
				value = FontFactory.getDefaultFont();
		   }
		}else if(bThisStyleOnly && nPropriete == 4 && ((FontInfo)value).isDynamic()){
			// On renvoi une nouvelle fonte valide à partir des information de la fonte dynamique.			 
			FontDescriptor fontInfo=(FontDescriptor)value;
			String sName;
			float fTaille;
			int nStyle=fontInfo.getStyle();
			if( fontInfo.flags!=63){
			   sName=fontInfo.name;			   
			   fTaille=fontInfo.size;
			   FontInfo fontParente;
			   int nMask=fontInfo.flags;
			   boolean bCanLookig=true;
			   while(bCanLookig){
			      fontParente=FontFactory.getDefaultFont();
			      // la fonte par défaut n'a pas de parente : rien à chercher après elle
			      bCanLookig=false;
			      if( fontParente!=null ){
			        if(fontParente.isDynamic()){
			    	 // traiter les proprieté 
			    	 FontDescriptor fontDynamique=(FontDescriptor)fontParente;
					 if( !BitUtils.isSet(nMask, 1) && BitUtils.isSet(fontDynamique.flags, 1)){
						 sName=fontDynamique.getName();
						 nMask+=1;
					 }
					 if( !BitUtils.isSet(nMask, 32) && BitUtils.isSet(fontDynamique.flags, 32)){
					     fTaille=fontDynamique.getSize();
					     nMask+=32;
					 }
					 if( !BitUtils.isSet(nMask, 2) && BitUtils.isSet(fontDynamique.flags, 2)){
					    nStyle=fontDynamique.isBold()?nStyle|2:nStyle&~2;
					    nMask+=2;
					 }
					 if( !BitUtils.isSet(nMask, 4) && BitUtils.isSet(fontDynamique.flags, 4)){
					    nStyle=fontDynamique.isItalic()?nStyle|4:nStyle&~4;
					    nMask+=4;
					 }
					 if( !BitUtils.isSet(nMask, 8) && BitUtils.isSet(fontDynamique.flags, 8)){
					    nStyle=fontDynamique.isUnderline()?nStyle|8:nStyle&~8;
					    nMask+=8;
					 }
					 if( !BitUtils.isSet(nMask, 16) && BitUtils.isSet(fontDynamique.flags, 16)){
					    nStyle=fontDynamique.isStrikeThrough()?nStyle|16:nStyle&~16;
					    nMask+=16;
					 }
					 // On a mis à jour toute les propriété à modifier
					 if( nMask==63 ){
						 bCanLookig=false;					 
					 }
			        }else{
			    	 // on a trouvé la font d'application
			    	 bCanLookig=false;
			    	 if( nMask==0 ){
			    		 return fontParente;
			    	 }else{
			    		 // il nous manque des propriété de la fonte mais on a la fonte d'application
			    		 // tout prendre à elle.
			    		 if( !BitUtils.isSet(nMask, 1) ){
							 sName=fontParente.getName();
						 }
						 if( !BitUtils.isSet(nMask, 32) ){
						     fTaille=fontParente.getSize();
						 }
						 if( !BitUtils.isSet(nMask, 2) ){
						    nStyle=fontParente.isBold()?nStyle|2:nStyle&~2;
						 }
						 if( !BitUtils.isSet(nMask, 4) ){
						    nStyle=fontParente.isItalic()?nStyle|4:nStyle&~4;
						 }
						 if( !BitUtils.isSet(nMask, 16) ){
						    nStyle=fontParente.isStrikeThrough()?nStyle|16:nStyle&~16;
						 }
						 if( !BitUtils.isSet(nMask, 8) ){
						    nStyle=fontParente.isUnderline()?nStyle|8:nStyle&~8;
						 }
			    	 }
			        }
			      }
			   }
			}else{
			   sName=fontInfo.getName();			   
			   fTaille=fontInfo.getSize();
			}
			value=FontCreator.createFont(sName, fTaille, nStyle);
		}else if( bThisStyleOnly && value==DEFAULT_COLOR ){
			value=WDColor.getDefaultColor();
		}
		return value;
	}

	/**
	 * M&eacute;thode donnant une valeur &agrave; une propri&eacute;t&eacute; de style.
	 * <br>Sur cette classe, aucune propri&eacute;t&eacute; n'est modifiable : l'appel est
	 * simplement trac&eacute;.
	 *
	 * @param nPropriete
	 *            le code de la propri&eacute;t&eacute; de style &agrave; mettre &agrave;
	 *            jour.
	 * @param valeur
	 *            la nouvelle valeur de la propri&eacute;t&eacute; de style
	 * @see #getValue(int)
	 */
	@Override
	public void setValue(final int nPropriete,
	                     final Object valeur)
	{
		DebugLog.report(messages[0] + nPropriete + messages[1]);
	}
}
