/*
 * Holds project-wide values in public static fields and starts the project globals. Each field
 * first gets a default-constructed instance; the static block then replaces these with explicit
 * start values, but only when WDProjet.isCree() is true. initProject calls
 * ProjectGlobals.initialize inside a pushed context, and it reports a GlobalsException through the
 * error manager instead of throwing it.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContextStack;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.globals.GlobalsException;
import fr.pcsoft.wdjava.globals.ProjectGlobals;

public class ProjectContext
{
   private static final String[] encodedNames = new String[] {decode(toChars("")), decode(toChars("")),
         decode(toChars("")), decode(toChars("")), decode(toChars("")),
         decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
         decode(toChars(""))};

   public static WDDateHeure dateHeure = new WDDateHeure();
   public static WDBooleen boolFlag = new WDBooleen();
   public static WDEntier4 intCounter = new WDEntier4();
   public static WDChaine primaryText = new WDChaine();
   public static WDChaine secondaryText = new WDChaine();
   public static WDChaine defaultText = new WDChaine();
   public static WDEntier4 mode = new WDEntier4();

   /**
    * Java runs this after the field initializers above, in textual order, so these assignments
    * overwrite the defaults; when isCree() is false the default-constructed values stay.
    */
   static
   {
      if (WDProjet.isCree())
      {
         // dateHeure keeps its instance and only has its value set, while the other fields are
         // replaced by new objects.
         dateHeure.setValeur("");
         boolFlag = new WDBooleen(true);
         intCounter = new WDEntier4(0);
         primaryText = new WDChaine("");
         secondaryText = new WDChaine("");
         // The text is read from ProjectGlobals while this class loads, so a later initProject
         // call does not refresh defaultText.
         defaultText = new WDChaine(ProjectGlobals.getText());
         mode = new WDEntier4(1);
      }
   }

   private static String decode(char[] chars)
   {
      for (int i = 0, length = chars.length; length > i; i++)
      {
         // Each char is XORed with the key chosen by its index modulo 5; XOR is its own inverse,
         // so applying the same keys again gives back the input.
         switch (i % 5)
         {
            case 0:
               chars[i] = (char) (chars[i] ^ 0x6b);
               break;
            case 1:
               chars[i] = (char) (chars[i] ^ 0x38);
               break;
            case 2:
               chars[i] = (char) (chars[i] ^ 0x23);
               break;
            case 3:
               chars[i] = (char) (chars[i] ^ 0x65);
               break;
            default:
               chars[i] = (char) (chars[i] ^ 0x60);
       }
      }
      return new String(chars).intern();
   }

   /**
    * Initialise les variables globales du projet.
    */
   public static final void initProject()
   {
      final WDContexte contexte = ContextStack.push(encodedNames[7]);
      try
      {
         ProjectGlobals.initialize();
      }
      catch (final GlobalsException e)
      {
         // The error is raised against the pushed context and the method then returns normally.
         WDErreurManager.raiseGlobalsError(contexte,
                                           e);
      }
      finally
      {
         contexte.release();
      }
   }

   private static char[] toChars(String source)
   {
      char[] chars = source.toCharArray();
      // Only a one-char source is changed here, using the same key as decode's default branch.
      if (chars.length == 1)
      {
         chars[0] = (char) (chars[0] ^ 0x60);
      }
      return chars;
   }
}
