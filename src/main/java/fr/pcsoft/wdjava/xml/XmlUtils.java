package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.resources.UrlMapping;
import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.file.BomInputStream;
import fr.pcsoft.wdjava.file.FileType;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Méthodes utilitaires pour la manipulation de documents XML.
 */
public final class XmlUtils 
{
	private static ThreadLocal<DocumentBuilder> builderCache;
	
	/**
	 * Chaine utilisée pour représenter un commentaire (utilisée dans {@link #getNodeLabel} pour les commentaires)
	 */
	private final static String commentLabel = decode( toXorChars( "" ) );	
	/**
	 * Table de labels pour les differents nodes xml 
	 */
	private final static String[] names = {
		decode( toXorChars( "" ) ),
		decode( toXorChars( "" ) ),
		decode( toXorChars( "" ) ),
		decode( toXorChars( "" ) ),
		decode( toXorChars( "" ) ),
		decode( toXorChars( "" ) ),
		decode( toXorChars( "" ) ),
		decode( toXorChars( "" ) ),
		decode( toXorChars( "" ) )
	};

	/**
	 * Permet de retourner le QName associé à un noeud xml.
	 * 
	 * @param node le noeud Xml.
	 * 
	 * @return le QName associé au noeud.
	 */
	public static final QName toQName( Node node )
	{
		return new QName( node.getNamespaceURI() , node.getLocalName() );
	}
	
	/**
	 * Permet de résoudre un attribut exprimant un QName et le valeur associée (par exemple : xs:type="ns:foo";
	 *
	 * @param contextNode the context in which to do any namespace resolution 
	 * @param name le nom de l'attribut
	 * @param namespaceURI l'URI de namespace à utiliser en l'absence de préfixe
	 * @param defaultNamespace le namespace de l'attribut
	 * 
	 * @return the QName value of the specified attribute, if it can be resolved as 
	 * a QName, or null
	 */
	public static final QName resolveQName( Element contextNode , String name , String namespaceURI , String defaultNamespace)
	{
		Node node;
		
		String qualifiedName = getAttributeValue( name , defaultNamespace , contextNode );

		if( qualifiedName == null )
		{
			return null;
		}
		
		String namespacePrefix;
		int pos = qualifiedName.indexOf( ':' );
		if( pos != -1 )
		{
			namespacePrefix = qualifiedName.substring( 0 , pos );
		}
		else
		{
			namespacePrefix = null;
		}

		String localName = qualifiedName.substring( pos + 1 );

		// On résoud maintenant l'URI du préfixe...
		if( namespacePrefix != null || namespaceURI == null )
		{
			// On démarre une navigation dans le DOM à la recherche du préfixe
			switch( contextNode.getNodeType() )
			{
				case Node.ELEMENT_NODE :
					node = contextNode;
					break;
					
				case Node.ATTRIBUTE_NODE :
					node = ( ( Attr )contextNode).getOwnerElement();
					break;
					
				default :
					node = contextNode.getParentNode();
					break;
			}
			
			namespaceURI = null;
			while( node != null && node.getNodeType() == Node.ELEMENT_NODE )
			{
				if( namespacePrefix == null )
				{
					namespaceURI = getAttributeValue( names[0] , null , ( Element )node );
				}
				else
				{
					namespaceURI = getAttributeValue( namespacePrefix , names[1] , ( Element )node );
				}
				
				if( namespaceURI != null )
				{
					break;
				}
				node = node.getParentNode();
			}
		}
		
		return( namespaceURI != null ? new QName( namespaceURI , localName ) : null );
	}	
	
	
	/**
	 * Permet de retourner la valeur associée à un attribut.
	 *
	 * @param member le nom de l'attribut
	 * @param defaultNamespace le namespace de l'attribut ou null
	 * @param contextNode l'élément portant l'attribut
	 * 
	 * @return the value of the specified attribute, or null if not found
	 */
	public final static String getAttributeValue( String member , String defaultNamespace , Element contextNode)
	{
		// Si on a un namespace par défaut, on s'en sert, sinon on cherche
		// le member sans prendre en compte le namespace
		Attr attr = null;
		
		if( defaultNamespace != null )
		{
			attr = contextNode.getAttributeNodeNS( defaultNamespace , member );
		}
		else
		{
			attr = contextNode.getAttributeNode( member );
		}
		
		if( attr != null )
		{
			return attr.getValue();
		}

		return null;
	}
	
	/**
	 * Permet de retourner le contenu textuel d'un noeud Xml.
	 *
	 * @param node la node pour laquelle il faut extraire le contenu.
	 * 
	 * @return le contenu textuel de la node.
	 */
	public static final String getTextContent( Node node )
	{
		String result = "";
		
		switch( node.getNodeType() )
		{
			case Node.ATTRIBUTE_NODE :
			case Node.TEXT_NODE :
			case Node.CDATA_SECTION_NODE :
				result = node.getNodeValue();
				break;
				
			case Node.ELEMENT_NODE :
				final NodeList childRoot = node.getChildNodes();
				if( childRoot == null || childRoot.getLength() == 0 )
				{
					result = "";
				}
				else
				{
					boolean needToConcatene = false;
					/* Dans le cas où le nodeRoot possède plusieurs childRoots avec une node texte,
					 * on va concaténer la première suite de sous-nodes du nodeRoot de type texte
					 */
					final StringBuffer sBuffTextNodes = new StringBuffer();
					// Pour chaque node
					for( int i = 0 ;i < childRoot.getLength(); ++i )
					{
						final Node nodeInternal = childRoot.item( i );
						if( nodeInternal.getNodeType() == Node.TEXT_NODE )
						{
							sBuffTextNodes.append( nodeInternal.getNodeValue() );
							needToConcatene = true; 
						}
						else
						{
							String sOriginal = nodeInternal.getNodeType() == Node.ENTITY_REFERENCE_NODE ? nodeInternal.getNodeName() : null;
							if( sOriginal != null && sOriginal.matches( names[6] ) )
							{
								// Le code du caractère suit le premier caractère du nom de la référence
								sBuffTextNodes.append( (char)Conversion.toInt( sOriginal.substring( 1 ) ) );
								needToConcatene = true; 
							}
							else if( needToConcatene )
							{
								// On sort de la boucle pour pouvoir retourner le résultat
								break;
							}
						}
					}
					result =sBuffTextNodes.toString(); 
				}	 
				break;			
		}
		
		return result == null ? "" : result; 
	}	
	
	
	/**
	 * Permet de retourner le label associé à un noeud XML.
	 *
	 * @param node le noeud XML.
	 * @param useNodeName indique si le nom complet du noeud doit être utilisé plutôt que le nom local
	 * 
	 * @return une chaine contenant le label du noeud.
	 */
	public static final String getNodeLabel( Node node , boolean useNodeName )
	{
		String label;
		switch( node.getNodeType() )
		{
			case Node.ELEMENT_NODE :
			case Node.ATTRIBUTE_NODE :
			case Node.ENTITY_REFERENCE_NODE :
			case Node.ENTITY_NODE :
			case Node.DOCUMENT_NODE :
			case Node.NOTATION_NODE :

				label = useNodeName || node.getLocalName() == null ? node.getNodeName() : node.getLocalName();
				break;
				
			case Node.COMMENT_NODE :
				label = commentLabel;
				break;

			default :
				label = "";
				break;

		}
		return label;
	}
	
	/**
	 * Retourner le premier noeud fils d'un type donné
	 * 
	 * @param parent le noeud parent
	 * @param clazz le type recherché
	 * @return le premier fils du type donné ou null
	 */
	@SuppressWarnings("unchecked")
	public static final <T extends Node> T getFirstChildOfType(Node parent, Class<T> clazz)
	{
		Node child = parent.getFirstChild();
		while( child != null )
		{
			if( clazz.isInstance( child ) )
			{
				return (T)child;
			}
			child = child.getNextSibling();
		}
		return null;
	}
	
	/**
	 * Retourner le prochain noeud frère d'un type donné
	 * @param <T> le type de noeud
	 * @param sibling le noeud de départ
	 * @param clazz le type recherché
	 * @return le prochain frère du type donné ou null
	 */
	@SuppressWarnings("unchecked")
	public static final <T extends Node> T getNextSiblingOfType(Node sibling, Class<T> clazz)
	{
		do
		{
			sibling = sibling.getNextSibling();
			if( sibling == null )
			{
				return null;
			}
		}
		while(!clazz.isInstance( sibling ));
		return (T)sibling;
	}
	
	
	/**
	 * Construit et configure une instance DocumentBuilder.
	 */
	final static DocumentBuilder createDocumentBuilder()
	{
		DocumentBuilder builder;		
		
		try
		{
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setExpandEntityReferences( false );
			factory.setIgnoringComments(false);		
			factory.setNamespaceAware( true );
			// !!! ATTENTION : on construit un parser sans validation !!!
			factory.setValidating( false );
			builder = factory.newDocumentBuilder();
			builder.setEntityResolver(new EmptyEntityResolver());			
		}
		catch( ParserConfigurationException e )
		{
			WDErreurManager.raiseWithArgs( e.getMessage(), new String[]{} );
			builder = null;
		}
		return builder;
	}
	 
	
	/**
	 * Permet de retourner l'objet {@link DocumentBuilder} en cours.
	 * 
	 * @return l'objet {@link DocumentBuilder} en cours.
	 */
	public static final DocumentBuilder getDocumentBuilder()
	{
		DocumentBuilder builder = null;
 		if( builderCache != null )
		{
 			builder  = builderCache.get();
		}
		if( builder == null )
		{
			builderCache  = new DocumentBuilderThreadLocal();
			builder = builderCache.get();
		}
		
		return builder;
	}
	
	/**
	 * Permet de créer un Document à partir du contenu d'un champ ou une variable xml ou un fichier xml
	 * @param builder le DocumentBuilder courant
	 * @param memo le champ ou la variable contenant le xml
	 * @param charset l'encodage à utiliser ou <code>null</code> si l'encodage doit être déternminé automatiquement (analyse du contenu du fichier)
	 * @return le Node Document (racine de l'arborescence xml)
	 * @throws XmlException en cas de problème
	 */
	public static Document parseBinaryDocument(DocumentBuilder builder ,WDObjet memo, String charset ) 
	{
		Document document = null;
		try 
		{
			String charsetInternal = charset;
			if( !memo.isMemoBinaire() )
			{
				String xml = memo.getString();
				xml = xml == null ? "" : xml.trim();
				if( xml.equals( "" ) )
				{
					document = builder.newDocument();					
				}
				else
				{
					StringReader stringReader = null;
					try
					{
						stringReader = new StringReader(xml);
						document = builder.parse(new InputSource(stringReader));
					}
					finally
					{
						if( stringReader != null )
							stringReader.close();						
					}
				}
			}
			else
			{
				byte[] data = memo.getDonneeBinaire();
				
				FileType type = FileUtils.detectFileType( data );
				if( type != null )
				{
					charsetInternal = type.label;
				}
				else if( memo.isUnicode() )
				{
					charsetInternal = names[8];
				}

				// Vérification de la validité de l'encodage		
				if( charsetInternal != null && !Charset.isSupported( charsetInternal ) )
				{
					// Si le charset n'est pas supporté, on le remplace par la valeur d'une propriété système
					charsetInternal = System.getProperty( names[7] );
				}
				              
                if( data == null )
                {
                    return builder.newDocument();
                }
                if( data.length <= 0 )
                {
                	return builder.newDocument();
                }
				                
                ByteArrayInputStream byteInputstream = null;
                try
				{
	                byteInputstream = new ByteArrayInputStream(data);
	
	                if( type != null )
	                {
		                // On passe le BOM
		                byteInputstream.read( new byte[type.bytes.length] );
	                }
                
	                InputSource input = new InputSource(byteInputstream);
	                if( charsetInternal != null )
	                {
	                    // En cas d'encodage incohérent entre le flux de donnée et le charsetInternal (le parseur l'utilise pour décoder!), 
	                    // l'analyse du flux va buguer!
	                	input.setEncoding( charsetInternal );                	
	                }
	                document = builder.parse(input);
				}
                finally
                {
                    if( byteInputstream != null )
                        byteInputstream.close();				                	
                }
			}		
		} 
		catch (Exception e) 
		{
			throw new XmlException( MessageBuilder.getMessage( names[2], new String[0] ), e.getMessage() );
		}
		return document;
	}
	
	/**
	 * Permet de créer un Document à partir d'une URL&nbsp;: 
	 * <ul>
	 * <li>Url de mapping</li>
	 * <li>Url locale classique</li>
	 * <li>Url distante</li>
	 * </ul>
	 * 
	 * @param builder le DocumentBuilder courant
	 * @param url l'url à accèder
	 * 
	 * @return un document
	 * @throws XmlException en cas d'erreur
	 */
	public static Document parseDocumentFromUrl(DocumentBuilder builder , String url) 
	{
		Document result = null;
		InputStream stream = null;
		
		// Cas d'une url de mapping
		stream = UrlMapping.openMappedStream(url);
		if( stream == null )
		{
			try
			{
				URL parsedUrl = FileUtils.toUrl( url );
				if( parsedUrl != null )
				{
					stream = parsedUrl.openStream();
				}
				else
				{
					throw new XmlException(names[5]);
				}
			}
			catch(IOException ie)
			{
				throw new XmlException( ie.getMessage() );
			}
		}
		
		try 
		{
			try
			{
				// Gestion de la reconnaissance du BOM
				stream = new BomInputStream(stream);
				((BomInputStream)stream).skipBom();
					
				// Appel de parse via une InputSource
				InputSource input = new InputSource(stream);
				input.setSystemId(url);
				
				if( ((BomInputStream)stream).bom != null )
				{
					// La base de l'encodage est édifié, on transmet au DomParser cette information
					input.setEncoding( ((BomInputStream)stream).bom.label );
				}
					
				result = builder.parse(input);
			}
			catch(IOException ie)
			{
				throw new XmlException( ie.getMessage() );
			}
			catch( SAXException e )
			{
				throw new XmlException( MessageBuilder.getMessage( names[2], new String[0] ), e.getMessage() );
			}			
		}
		finally
		{
			try
			{
			    if( stream != null )
			    {
			        stream.close();
			    }
				stream = null;
			}
			catch( IOException e )
			{
				// on fait rien!!!!
			}
		}
		return result;
	}
	
	private static char[] toXorChars( String p_value )
	{
		char[] t = p_value.toCharArray();
		if( t.length == 1 )
			t[0] ^= 124 ;
		return t;
	}
	
	private static String decode( char[]enc)
	{
		for (int i = 0, len = enc.length; len > i; i++)
		{
			char c_3 = enc[i];
			int key,l=i % 5;
			if(l==0) key  = 103; 
			else if(l==1) key  = 4; 
			else if(l==2)  key = 60; 
			else if(l==3) key  = 1; 
			else key  = 124; 
			enc[i] = (char)( c_3 ^ key); 
		}
		return new String(enc).intern();
	}		
}
