package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.application.AppMode;
import fr.pcsoft.wdjava.core.utils.AppState;
import fr.pcsoft.wdjava.ui.cadre.FrameBorder;
import fr.pcsoft.wdjava.ui.color.WDColor;
import fr.pcsoft.wdjava.ui.font.FontInfo;

public final class FramedStyle
      extends StyleBase
{
   private FrameBorder frame         = null;
   private boolean   frameVisible = false;
   private WDColor   background = null;

	public FramedStyle()
	{
		// on initialise la visibilit&eacute; du cadre &agrave; <code>FAUX</code>
		super();
		frameVisible = false;
		frame        = null;
		background = null;
	}

	/**
	 * Constructeur initialisant toutes les propri&eacute;t&eacute;s du style.
	 * <br>Si le descripteur de bords est rempli, la visibilit&eacute; du cadre est mise
	 * &agrave; <code>VRAI</code>.
	 *
	 * @param borderStyle
	 *           le descripteur de bords de ce style. Ce param&egrave;tre est optionnel.
	 * @param police le descripteur de police de caract&egrave;res
	 * @param colorFg la couleur de premier plan
	 * @param colorBg la couleur de fond
	 * @param nStyleSpecifique
	 *           le code de style sp&eacute;cifique associ&eacute; &agrave; ce style.
	 */
	public FramedStyle(final FrameBorder borderStyle,
                      final FontInfo police,
                      final WDColor colorFg,
                      final WDColor colorBg,
                      final int nStyleSpecifique)
	{
		super(police,colorFg,nStyleSpecifique);

		// on v&eacute;rifie si le descripteur de bords (ou de cadre) a &eacute;t&eacute; sp&eacute;cifi&eacute;
		if( borderStyle != null && borderStyle.hasBorder()){
			frameVisible = true;
		}
		// on m&eacute;morise les diff&eacute;rentes propri&eacute;t&eacute;s du style actuel
		frame        = borderStyle; 
		background = colorBg;
	}

	@Override
	public final Object getValue(final int nPropriete)
	{
		Object valeur;
		switch( nPropriete ){
			case 5 :
				valeur = frameVisible;
				break;
			case 1 :
				valeur = frame;
				break;
			case 3 :
				valeur = background;
				break;
			default :
				valeur = super.getValue(nPropriete);
		}
		return valeur;
	}

	@Override
	public final Object getStyleValue(final int nPropriete, final boolean bThisStyleOnly)
	{
		Object objet = super.getStyleValue(nPropriete, bThisStyleOnly);
		if(    AppState.getMode() == AppMode.SYNC_FRAME_COLOR
			 && nPropriete == 1 
		     && bThisStyleOnly 
		     && this.background==DEFAULT_COLOR
		     && objet!=null  ){
			WDColor color = (WDColor)getStyleValue(3, true);
			if(color!=null){
			  // Modification manuelle de la couleur du cadre
			  ((FrameBorder)objet).setColor(color.value)	;
			}
		}
		return objet;
	}

	@Override
	public final void dispose()
	{
		super.dispose();
		if( frame != null ){
			if( frame instanceof FrameBorder ){
			  frame.release();
			}
			frame = null;
		}
		background = null;
	}

	@Override
	public final void setValue(final int nPropriete, final Object valeur)
	{
		switch( nPropriete ){
			case 5 :
				frameVisible = ((Boolean)valeur).booleanValue();
				break;
			case 1 :
				frame = (FrameBorder)valeur;
				break;
			case 3 :
				background = (WDColor)valeur;
				if( AppState.getMode() == AppMode.SYNC_FRAME_COLOR
					 && background!=null
					 && frame != null )
				{
					frame.setColor(background.value);
				}
				break;
			default :
				super.setValue( nPropriete, valeur);
		}
	}
}
