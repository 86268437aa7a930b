package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.context.ContextStack;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.settings.flags.ContextOptions;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.elements.lookup.ElementLocator;
import fr.pcsoft.wdjava.errors.ElementException;

public class ExistenceChecker
{
   private static final String[] encodedNames = new String[] {decode(toChars("")),
         decode(toChars("")),
         decode(toChars("")),
         decode(toChars("")),
         decode(toChars(""))};

   /**
    * Détermine si un élément WINDEV existe sur la plateforme.
    * @wd
    * @param !cheminRelatifWL! Chemin de l’élément WINDEV
    * @return True si l’élément existe, False sinon
    */
   public static final WDBooleen exists(final String relativeWLPath)
   {
      return exists(relativeWLPath,
                    false);
   }

   /**
    * Détermine si un élément WINDEV existe sur la plateforme, en tenant compte optionnellement 
    * des états de l’élément.
    * @wd
    * @param !cheminRelatifWL! Chemin de l’élément WINDEV
    * @param [!cheminStates! = Faux] Détermine si les états de l’élément sont pris en compte pour 
    * effectuer la detection.
    * @return True si l’élément existe, False sinon
    */
   public static final WDBooleen exists(final String relativeWLPath,
                                        final boolean bIncludeStates)
   {
      WDContexte contexte = ContextStack.pushWithMode(encodedNames[2],
                                                      ContextOptions.EXISTENCE_CHECK);
      try
      {
         int ret = ElementLocator.count(relativeWLPath,
                                        bIncludeStates);
         if (ret <= 0)
         {
            return new WDBooleen(false);
         }
         else
         {
            return new WDBooleen(true);
         }
      }
      catch (ElementException e)
      {
         WDErreurManager.raiseContextError(contexte,
                                           e.getMessage(),
                                           e.getErrorCode());
         return new WDBooleen(false);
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
         switch (i % 5)
         {
            case 0:
            case 2:
               chars[i] = (char) (chars[i] ^ 0x62);
               break;
            case 1:
               chars[i] = (char) (chars[i] ^ 0x56);
               break;
            case 3:
               chars[i] = (char) (chars[i] ^ 0x9);
               break;
            default:
               chars[i] = (char) (chars[i] ^ 0x5);
       }
      }
      return new String(chars).intern();
   }

   private static char[] toChars(String source)
   {
      char[] chars = source.toCharArray();
      if (chars.length == 1)
      {
         chars[0] = (char) (chars[0] ^ 5);
      }
      return chars;
   }
}
