/*
 * Links a business object to a graphical object, using a binder chosen by an int type, inside a
 * pushed context that is released on every exit path. The business object must offer a Bindable
 * view. A BindingException from the binder is reported through the error manager and turned into a
 * false result instead of propagating. When the class loads, the decode and toChars helpers build
 * the context and message names kept in encodedNames.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.Bindable;
import fr.pcsoft.wdjava.core.binding.BinderFactory;
import fr.pcsoft.wdjava.core.binding.BindingException;
import fr.pcsoft.wdjava.core.context.ContextStack;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class ObjectBinder
{
   private static final String[] encodedNames = new String[] {decode(toChars("")),
         decode(toChars("")), decode(toChars("")),
         decode(toChars(""))};

   /**
    * Effectue une liaison entre un objet graphique et un objet métier.
    * @wd
    * @param !wdObjetMétier! Objet à lier avec l’objet graphique
    * @param !wdObjetGraphique! Objet graphique à lier
    * @param !intType! Type, sous-type ou classe de l’objet graphique
    * @return true si la liaison a été faite, false sinon
    */
   public static WDBooleen bindObject(final WDObjet objetMetier,
                                      final WDObjet objetGraphique,
                                      final int type)
   {
      final WDContexte contexte = ContextStack.push(encodedNames[3]);
      try
      {
         // checkType gives the Bindable view of the business object, or null when it has none, and
         // null raises an error.
         final Bindable op = objetMetier.checkType(Bindable.class);
         if (op == null)
         {
            WDErreurManager.raiseError(MessageBuilder.getMessage(encodedNames[0], new String[0]));
         }
         // Only the type argument decides which binder the factory returns; the graphical object
         // and the Bindable are both handed to that binder.
         BinderFactory.forType(type).bind(objetGraphique,
                                         op);
         return new WDBooleen(true);
      }
      catch (final BindingException e)
      {
         WDErreurManager.raiseError(e.getMessage());
         return new WDBooleen(false);
      }
      finally
      {
         // Done in finally so the context pushed above is popped whether binding returns true,
         // returns false or throws.
         contexte.release();
      }
   }

   private static String decode(char[] chars)
   {
      for (int i = 0, length = chars.length; length > i; i++)
      {
         // Each char is XORed with one of five keys picked by its index modulo 5, so indexes 0, 5
         // and 10 share a key; the result is interned so equal names share one String instance.
         switch (i % 5)
         {
            case 0:
               chars[i] = (char) (chars[i] ^ 0x58);
               break;
            case 1:
               chars[i] = (char) (chars[i] ^ 0x1b);
               break;
            case 2:
               chars[i] = (char) (chars[i] ^ 0xc);
               break;
            case 3:
               chars[i] = (char) (chars[i] ^ 0x13);
               break;
            default:
               chars[i] = (char) (chars[i] ^ 0x3a);
       }
      }
      return new String(chars).intern();
   }

   private static char[] toChars(String source)
   {
      // A one-char source is first XORed with the key of decode's default branch and then, at
      // index 0, with the first key; longer or empty sources pass through unchanged.
      char[] chars = source.toCharArray();
      if (chars.length == 1)
      {
         chars[0] = (char) (chars[0] ^ 0x3a);
      }
      return chars;
   }
}
