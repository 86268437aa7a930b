/*
 * Builds a kSoap2 serialization envelope for one web-service operation from a request
 * configuration. The constructor first checks that SOAP client use is enabled for the current
 * application mode. It then derives the SOAP action and SOAP version, picks a serializer by
 * protocol and registers the shared codecs on it. Finally it places a request body named after the
 * operation, which getHeader exposes for filling. The message strings are built when the class
 * loads by the XOR helpers at the end of the file.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.utils.AppState;
import fr.pcsoft.wdjava.core.application.AppMode;
import fr.pcsoft.wdjava.core.constants.FeatureIds;
import fr.pcsoft.wdjava.ws.soap.codec.Base64ByteArrayMapping;
import fr.pcsoft.wdjava.ws.soap.codec.ScalarMapping;
import fr.pcsoft.wdjava.ws.soap.codec.StringMapping;
import fr.pcsoft.wdjava.ws.wsdl.WsRequestConfig;
import fr.pcsoft.wdjava.ws.wsdl.WsSession;
import fr.pcsoft.wdjava.ws.wsdl.WsSoapProtocol;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public final class SoapCall 
{
	/**
	 * Table statique des différents messages de cette classe
	 */
	public static final String[] messages = {
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars(""))
	};

	/**
	 * Codec instances shared by every call; each constructor registers all three on its own new
	 * envelope.
	 */
	private static final StringMapping stringMapping = new StringMapping();
	private static final Base64ByteArrayMapping base64Mapping = new Base64ByteArrayMapping();
	private static final ScalarMapping scalarMapping = new ScalarMapping();
	
	/**
	 * Serialiseur SOAP
	 */
	public SoapSerializationEnvelope serializer;
	/**
	 * URL du service SOAP
	 */	
	public String endpoint = null;
	/**
	 * Target SOAP
	 */
	public String target;
	/**
	 * Namespace du WebService.
	 */
	public String namespace = null;	
	/**
	 * Target namespace of the WSDL definitions, used both for the default action and as the
	 * namespace of the body object.
	 */
	private String serviceHost;
	
	/**
	 * Constructeur de la classe SoapCall.
	 */
	public SoapCall(WsRequestConfig p_wsRequestConfig,String p_endPoint,String p_namespace )
	{		
		super();		
		WsSession session = null;
		
		// Outside ALTERNATE mode feature 160 must be enabled, and in ALTERNATE mode the
		// SOAP_CLIENT feature must be, otherwise an error is raised with the matching message.
		if( AppState.getMode() != AppMode.ALTERNATE && !AppState.isFeatureEnabled( 160 ) ) 
		{
			WDErreurManager.raise( MessageBuilder.getMessage( messages[ 1 ], new String[0] ) );
		}		
		if( AppState.getMode() == AppMode.ALTERNATE && !AppState.isFeatureEnabled( FeatureIds.SOAP_CLIENT ) )
		{
			WDErreurManager.raise( MessageBuilder.getMessage( messages[ 2 ], new String[0] ) );
		}		
		serviceHost = p_wsRequestConfig.service.wsdl.definitions.targetNamespace;
		
		target = p_wsRequestConfig.soapAction;
		
		// With no explicit soapAction, the action is composed from the target namespace followed
		// by the operation name.
		if( target == null )
		{
			target = serviceHost + ( serviceHost.endsWith( "" ) ? "" : "" ) + p_wsRequestConfig.operationName;
		}
		
		// Only a SOAP 1.2 binding selects VER12; any other version falls back to VER11.
		int version = p_wsRequestConfig.binding.soapVersion == SoapVersion.SOAP_12 ? SoapSerializationEnvelope.VER12 : SoapSerializationEnvelope.VER11;
		
		// A protocol set on the request overrides the one declared by the binding.
		WsSoapProtocol soapProtocol = p_wsRequestConfig.protocol != null ? p_wsRequestConfig.protocol : p_wsRequestConfig.binding.protocol;
						
		// The CUSTOM protocol gets a WsSoapSerializer that holds a reference back to this call;
		// other protocols use the plain kSoap2 envelope.
		serializer = soapProtocol == WsSoapProtocol.CUSTOM ? new WsSoapSerializer(this,version) : new SoapSerializationEnvelope(version);				
		
		stringMapping.register(serializer);
		base64Mapping.register(serializer);
		scalarMapping.register( serializer );

		SoapObject header = new SoapObject( serviceHost , p_wsRequestConfig.operationName );
		serializer.bodyOut = header;		
		
		// dotNet is enabled only when messages[0] occurs in the session location past its first
		// character, because indexOf must be greater than 0.
		if( ( p_wsRequestConfig.service != null ? p_wsRequestConfig.service.getSession() : session ).location.indexOf( messages[0] ) > 0 ) 
		{
			serializer.dotNet = true;									
		}		
		
		// Leaves xsi:type attributes out of the written XML.
		serializer.implicitTypes = true;

		endpoint = p_endPoint;
		namespace = p_namespace;		
	}	
	
	/**
	 * Permet de retourner l'entête de la classe SoapCall.
	 * 
	 * @return l'entete de la requète.
	 */
	public final SoapObject getHeader()
	{
		// Returns the body object set in the constructor.
		return (SoapObject)serializer.bodyOut;
	}	
	
	/**
	 * A one-character input has that character XORed with 116 here, before decode applies its own
	 * key; longer inputs are passed through unchanged.
	 */
	private static char[] toXorChars( String p_value )
	{
		char[] t = p_value.toCharArray();
		if( t.length == 1 )
			t[0] ^= 116 ;
		return t;
	}
	
	private static String decode( char[]enc)
	{
		for (int i = 0, len = enc.length; len > i; i++)
		{
			char c_3 = enc[i];
			// The key cycles over five values by position, so for example index 7 gives 7 % 5 = 2
			// and key 80.
			int key,l=i % 5;
			if(l==0) key  = 60; 
			else if(l==1) key  = 97; 
			else if(l==2)  key = 80; 
			else if(l==3) key  = 32; 
			else key  = 116; 
			enc[i] = (char)( c_3 ^ key); 
		}
		return new String(enc).intern();
	}		
	

}
