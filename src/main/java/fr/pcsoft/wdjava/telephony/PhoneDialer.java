/*
 * Opens a call screen for a phone number. dial checks a permission, removes spaces and hyphens,
 * rejects any other non-dialable character, URL-encodes the result, adds a prefix when it is
 * missing, then starts an activity for the intent from the current activity. Failures, including
 * an empty number and a refused permission, are raised as DialException.
 */
package fr.pcsoft.wdjava.telephony;

import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.application.PermissionException;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class PhoneDialer
{
	/**
	 * dial uses entry 4 as the permission, 3 as the intent action, 0 as the encoding name, 7 as
	 * the required prefix, and 1, 2 and 6 for messages and logging.
	 */
	private final static String [] STRINGS =
	{
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")), decode(toChars(""))
	};
	
	private static String decode(char[] cs)
	{
		int length = cs.length;
		for (int i = 0; length > i; i++)
		{
			char c = cs[i];
			int mask;
			switch (i % 5)
			{
				case 0:
					mask = 14;
					break;
				case 1:
					mask = 47;
					break;
				case 2:
					mask = 12;
					break;
				case 3:
					mask = 89;
					break;
				default:
					mask = 40;
					break;
			}
			cs[i] = (char) (c ^ mask);
		}
		return new String(cs).intern();
	}
	
	private static char[] toChars(String s)
	{
		char[] cs = s.toCharArray();
		if (cs.length == 1)
		{
			cs[0] ^= 0x28;
		}
		return cs;
	}
	
	public static void dial(String psNumero) throws DialException
	{
		try
		{
			ApplicationManager.getInstance().checkPermissions(new String[] {STRINGS[4]});
		}
		catch (PermissionException e)
		{
			throw new DialException(e.getMessage(), (byte) 0);
		}
		
		Intent intent = new Intent(STRINGS[3]);
		
		if(!psNumero.equals("")){
			String sNumber = psNumero;
			int length = sNumber.length();
			StringBuilder result = new StringBuilder(psNumero);
			
			// Walks backwards so deleteCharAt never shifts characters still to be checked; "01
			// 23-4" becomes "01234".
			for(int i = length - 1; i >= 0; i--){
				char c = result.charAt(i);
				if(c == ' ' || c == '-'){
					result.deleteCharAt(i);
				}
				else if(!PhoneNumberUtils.isDialable(c)){
					// The error message quotes the number as passed in, not the stripped copy.
					sNumber = MessageBuilder.getMessage(STRINGS[6], sNumber);
					throw new DialException(sNumber);
				}
			}
			psNumero = result.toString();
			
			try
			{
				// If encoding fails, the error is logged and the stripped, unencoded number is
				// used instead.
				psNumero = URLEncoder.encode(psNumero, STRINGS[0]);
			}
			catch (UnsupportedEncodingException e)
			{
				DebugLog.logError(STRINGS[2], e);
			}
			
			if(!psNumero.toLowerCase().startsWith(STRINGS[7])){
				psNumero = STRINGS[7] + psNumero;
			}
			
			intent.setData(Uri.parse(psNumero));
			
			ActivityTracker.getCurrentActivity().startActivity(intent);
		}
		else
			throw new DialException(MessageBuilder.getMessage(STRINGS[1], new String[0]));
	}
}
//Fin PhoneDialer
