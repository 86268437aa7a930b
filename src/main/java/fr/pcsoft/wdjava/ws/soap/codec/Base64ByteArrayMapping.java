/*
 * Marshals byte arrays as Base64 text in kSoap2 envelopes. register maps two XSD type names to
 * byte[] with this instance. After that the envelope calls writeInstance to emit Base64 text and
 * readInstance to turn an element's text back into bytes. The type names are built when the class
 * loads by the XOR helpers at the end of the file.
 */
package fr.pcsoft.wdjava.ws.soap.codec;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.utils.Base64Codec;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class Base64ByteArrayMapping  implements Marshal
{
	private static final String[] elementNames = {
		decode(toXorChars("")),
		decode(toXorChars(""))
	};		
	
	/**
	 * Java type bound to both XSD names in register.
	 */
	public static Class byteArrayType = byte[].class;
	
	
	public Base64ByteArrayMapping()
	{
		
	}

	@Override
	public void register( SoapSerializationEnvelope envelope)
	{
		envelope.addMapping( envelope.xsd , elementNames[0] , byteArrayType , this );
		envelope.addMapping( envelope.xsd , elementNames[1] , byteArrayType , this );
	}
		

	@Override
	public void writeInstance( XmlSerializer serializer , Object obj) throws IOException
	{
		// Bytes are Base64-encoded, and the encoded bytes are converted to text before being
		// written.
		serializer.text( Conversion.toText(Base64Codec.encode( (byte[])obj))); 
	}

	@Override
	public Object readInstance( XmlPullParser parser, String type) throws IOException, XmlPullParserException
	{
		// The type argument is ignored; the element's text is read whole, converted to bytes and
		// Base64-decoded.
		return Base64Codec.decode(Conversion.toBytes( parser.nextText())); 
	}	
	
	private static char[] toXorChars( String p_value )
	{
		char[] t = p_value.toCharArray();
		if( t.length == 1 )
		{
			t[0] ^= 27 ;
		}
		return t;
	}

	/**
	 * Each character is XORed with a key chosen by index % 5 (11, 108, 98, 24, 27), so index 5
	 * reuses key 11.
	 */
	private static String decode( char[]enc)
	{
		for (int i = 0, len = enc.length; len > i; i++)
		{
			char c_3 = enc[i];
			int key,l=i % 5;
			if(l==0) key  = 11; 
			else if(l==1) key  = 108; 
			else if(l==2)  key = 98; 
			else if(l==3) key  = 24; 
			else key  = 27; 
			enc[i] = (char)( c_3 ^ key); 
		}
		return new String(enc).intern();
	}	
}
