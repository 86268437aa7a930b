package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.StringHelper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextStack;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.format.NumberFormatter;

public class NumericUtils
{
   private static final String[] encodedNames = new String[] {decode(toChars("")),
         decode(toChars(""))};

   /**
    * Renvoie true si !expr! est un expression numérique ou une chaine numérique.
    * @wd 
    * @param !expr! Expression à tester
    * @return true si !expr! est un expression numérique ou une chaine numérique, faux sinon.
    */
   public static WDBooleen isNumeric(WDObjet expr)
   {
      boolean bIsNumeric = false;
      if (expr != null)
      {
         WDObjet wdTemp = expr.getValeur();
         if (wdTemp.isChaine())
         {
            bIsNumeric = StringHelper.isNumeric(wdTemp.getString());
         }
         else
         {
            bIsNumeric = wdTemp.isNumerique();
         }
      }
      return new WDBooleen(bIsNumeric);
   }

   /**
    * Effectue un formatage direct du nombre selon le masque passé en paramètre.
    * Une valeur non numérique est renvoyée telle quelle.
    * @wd
    * @param !valeur! Valeur à formater
    * @param !format! Masque de formatage du nombre
    * @return Une chaîne contenant la valeur formatée
    */
   public static WDChaine formatNumber(WDObjet valeur,
                                       String format)
   {
      WDChaine wdRet = null;
      WDContexte contexte = ContextStack.push(encodedNames[0]);
      try
      {
         WDObjet wdTemp = valeur.getValeur();
         if (wdTemp.isNumerique())
         {
            double dTempValue = wdTemp.getDouble();

            wdRet = new WDChaine(NumberFormatter.format(dTempValue,
                                                        format));
         }
         else
         {
            wdRet = new WDChaine(wdTemp);
         }
      }
      catch (NumberFormatException e)
      {
         WDErreurManager.raiseError(MessageBuilder.getMessage(encodedNames[1],
                                                              format,
                                                              MessageBuilder.getMessage(encodedNames[0])));
         wdRet = new WDChaine("");
      }
      finally
      {
         contexte.release();
      }
      return wdRet;
   }

   private static String decode(char[] chars)
   {
      for (int i = 0, length = chars.length; length > i; i++)
      {
         switch (i % 5)
         {
            case 0:
               chars[i] = (char) (chars[i] ^ 0x7c);
               break;
            case 1:
               chars[i] = (char) (chars[i] ^ 0x65);
               break;
            case 2:
               chars[i] = (char) (chars[i] ^ 0x22);
               break;
            case 3:
               chars[i] = (char) (chars[i] ^ 0x5b);
               break;
            default:
               chars[i] = (char) (chars[i] ^ 0x3f);
       }
      }
      return new String(chars).intern();
   }

   private static char[] toChars(String source)
   {
      char[] chars = source.toCharArray();
      if (chars.length == 1)
      {
         chars[0] = (char) (chars[0] ^ 0x3f);
      }
      return chars;
   }
}
