/*
 * Dials a phone number through PhoneDialer inside an opened context. It returns true on success;
 * on a DialException it reports the exception to WDErreurManager and returns the exception's
 * return value instead.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.context.ContextFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.telephony.DialException;
import fr.pcsoft.wdjava.telephony.PhoneDialer;

public class PhoneFunctions {
    private static final String[] contextNames = {
            decodeString(toXorChars("")),
            decodeString(toXorChars(""))};

    public static WDBooleen dial(String number) {
        // contextNames[0] names the context, and finally releases it whatever the outcome.
        WDContexte contexte = ContextFactory.open(contextNames[0],  1);
        boolean result;
        try {
            PhoneDialer.dial(number);
            result = true;
            // Returning here still runs the finally block first, so the context is released before
            // the caller gets true.
            return new WDBooleen(result);
        } catch (DialException exception) {
            WDErreurManager.handleException(contexte, exception);
            result = exception.getReturnValue();
        } finally {
            contexte.release();
        }

        return new WDBooleen(result);
    }

    private static String decodeString(char[] source)
    {
        int length$ = source.length;
        for (int idx$ = 0; length$>idx$; idx$++) {
            // 0x35 stays as the key for index 4, since no case matches 4 % 5; toXorChars also
            // applies 0x35 to one-character input, so index 0 ends up XORed with 0x35 ^ 0x55 =
            // 0x60.
            int key = 0x35;
            switch (idx$%5) {
                case 0:
                    key = 0x55;
                    break;
                case 1:
                    key = 0x6;
                    break;
                case 2:
                    key = 0x26;
                    break;
                case 3:
                    key = 0x2A;
                    break;
            }
            source[idx$] = (char)(source[idx$] ^ key);
        }
        return new String(source).intern();
    }

    private static char[] toXorChars(String source) {
        char[] toCheck = source.toCharArray();
        if (toCheck.length == 1) {
            toCheck[0] = (char) (toCheck[0] ^ 0x35);
        }
        return toCheck;
    }
}
