package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.exception.TextEntity;

public final class XmlException  extends TextEntity
{

	/**
	 * Constructeur de la classe XmlException.
	 *
	 * @param messageAffichage le message affiché
	 */
	public XmlException( String messageAffichage )
	{
		super( messageAffichage );
	}

	/**
	 * Constructeur de la classe XmlException.
	 *
	 * @param messageAffichage le message affiché
	 * @param messageDetaille le message détaillé
	 */
	public XmlException(String messageAffichage , String messageDetaille)
	{
		super(messageAffichage,messageDetaille);
	}
	
}
