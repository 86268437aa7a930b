/*
 * Returns the current runtime value as a WDChaine through two static getters. The getters differ
 * only in which encodedNames entry they push as the context and in taking a prop argument that
 * their body never reads. Each one calls RuntimeValues.currentValue. On a ValueException it
 * reports the error through the error manager and returns the exception's result string instead of
 * throwing. The context is released in finally on both paths.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.context.ContextStack;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exceptions.ValueException;
import fr.pcsoft.wdjava.core.runtime.RuntimeValues;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class ValueProvider extends ValueBase
{
   private static final String[] encodedNames = new String[] {decode(toChars("")),
         decode(toChars("")), decode(toChars("")),
         decode(toChars("")), decode(toChars(""))};

   /**
    * Récupère la valeur courante.
    * @wd
    * @return La valeur courante
    */
   public static final WDChaine getValue()
   {
      WDContexte contexte = ContextStack.push(encodedNames[4]);
      try
      {
         return new WDChaine(RuntimeValues.currentValue());
      }
      catch (ValueException e)
      {
         // Reporting does not end the call: the caller still gets a string, taken from the
         // exception's result string.
         WDErreurManager.raiseValueError(contexte,
                                         e);
         return new WDChaine(e.getResultString());
      }
      finally
      {
         contexte.release();
      }
   }

   /**
    * Récupère la valeur courante.
    * @wd
    * @param !prop! Propriété demandée (non utilisée)
    * @return La valeur courante
    */
   public static final WDChaine getValue(final String prop)
   {
      // Pushes a different encodedNames entry than the no-argument overload; apart from that the
      // body is the same.
      final WDContexte contexte = ContextStack.push(encodedNames[2]);
      try
      {
         return new WDChaine(RuntimeValues.currentValue());
      }
      catch (final ValueException e)
      {
         WDErreurManager.raiseValueError(contexte,
                                         e);
         return new WDChaine(e.getResultString());
      }
      finally
      {
         contexte.release();
      }
   }

   private static String decode(char[] chars)
   {
      for (int i = 0, length = chars.length; length > i; i++)
      {
         // Each char is XORed with one of five keys chosen by its index modulo 5, and the result
         // is interned.
         switch (i % 5)
         {
            case 0:
               chars[i] = (char) (chars[i] ^ 0x5a);
               break;
            case 1:
               chars[i] = (char) (chars[i] ^ 0x4b);
               break;
            case 2:
               chars[i] = (char) (chars[i] ^ 0x4);
               break;
            case 3:
               chars[i] = (char) (chars[i] ^ 0x71);
               break;
            default:
               chars[i] = (char) (chars[i] ^ 0x24);
       }
      }
      return new String(chars).intern();
   }

   private static char[] toChars(String source)
   {
      char[] chars = source.toCharArray();
      // A one-char source gets the default-branch key here, and then the index-0 key in decode.
      if (chars.length == 1)
      {
         chars[0] = (char) (chars[0] ^ 0x24);
      }
      return chars;
   }
}
