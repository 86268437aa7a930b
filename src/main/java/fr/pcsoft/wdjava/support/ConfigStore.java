package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.context.ContextStack;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.prefs.UserConfig;

public class ConfigStore
{
   private static final String[] encodedNames = new String[] {decode(toChars("")),
         decode(toChars("")), decode(toChars("")),
         decode(toChars(""))};

   /**
    * Détermine si une informaton existe dans la configuration utilisateur de l’application .
    * @wd
    * @param !info! Information recherchée
    * @return True si une information a été trouvée, False sinon
    */
   public static synchronized WDBooleen hasValue(final String info)
   {
      WDContexte contexte = ContextStack.push(encodedNames[0]);
      try
      {
         return new WDBooleen(UserConfig.getInstance().contains(info));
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
               chars[i] = (char) (chars[i] ^ 0x62);
               break;
            case 1:
               chars[i] = (char) (chars[i] ^ 0x20);
               break;
            case 2:
               chars[i] = (char) (chars[i] ^ 0x1c);
               break;
            case 3:
               chars[i] = (char) (chars[i] ^ 0x9);
               break;
            default:
               chars[i] = (char) (chars[i] ^ 0x4e);
       }
      }
      return new String(chars).intern();
   }

   /**
    * Ecrit une information dans la configuration utilisateur de l’application. 
    * @wd
    * @param !info! Information à ajouter
    * @param !valeur! Valeur de l’information
    */
   public static synchronized void setValue(final String info,
                                            final String value)
   {
      WDContexte contexte = ContextStack.push(encodedNames[3]);
      try
      {
         if (info != null && !info.equals(""))
         {
            String sContenu = value;
            int nPos = sContenu.indexOf('\0');
            if (nPos != -1)
            {
               // ATTENTION on stocke seulement la chaine jusqu'a l'eventuel caractere zero de fin se trouve
               sContenu = sContenu.substring(0,
                                             nPos);
            }

            UserConfig.getInstance().put(info,
                                         sContenu);
         }
      }
      finally
      {
         contexte.release();
      }
   }

   /**
    * Récupère la valeur d’une information contenue dans la configuration utilisateur de 
    * l’application.
    * @wd
    * @param !info! Information recherchée
    * @param !valeurParDéfau! Valeur par défaut de l’information
    *  si elle n’est pas trouvée
    * @return valeur d’une informaton stockée , si cette information n’a pas été trouvée, 
    * elle retourne la valeur par défaut
    */
   public static synchronized WDChaine getValue(final String info,
                                                final String defaultValue)
   {
      WDContexte contexte = ContextStack.push(encodedNames[2]);
      try
      {
         WDChaine valeur;
         if (info == null || info.equals(""))
         {
            valeur = new WDChaine(defaultValue);
         }
         else
         {
            final String sValeur = UserConfig.getInstance().get(info);
            if (sValeur == null)// retour null si la cle existe pas
            {
               valeur = new WDChaine(defaultValue);
            }
            else
            {
               valeur = new WDChaine(sValeur);
            }
         }
         return valeur;
      }
      finally
      {
         contexte.release();
      }
   }

   private static char[] toChars(String source)
   {
      char[] chars = source.toCharArray();
      if (chars.length == 1)
      {
         chars[0] = (char) (chars[0] ^ 0x4e);
      }
      return chars;
   }
}
