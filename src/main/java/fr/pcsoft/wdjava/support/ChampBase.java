/*
 * Builds a table of interned strings when the class loads, then offers static entry points that
 * act on UI controls: showing or hiding a busy indicator, validating, animating, resetting and
 * focusing a control. Most entry points open a WDContexte through ContextManager.enter, keyed by a
 * table entry, and leave it in a finally block so the context is released even when the body
 * throws. Controls are resolved from a WDObjet by findControl, which reports failures and returns
 * null rather than throwing. Several methods fall back to the context's current object or window
 * when passed null.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.Convert;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.exception.ChampException;
import fr.pcsoft.wdjava.core.exception.ConversionException;
import fr.pcsoft.wdjava.core.exception.TypeMismatchException;
import fr.pcsoft.wdjava.core.outils.BusyIndicator;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBuilder;
import fr.pcsoft.wdjava.core.types.BooleenType;
import fr.pcsoft.wdjava.core.types.TypeCodes;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.FocusableElement;
import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.champs.AbstractChamp;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreBase;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.utils.ElementResolver;
import fr.pcsoft.wdjava.ui.utils.FocusUtils;

public class ChampBase {
   /**
    * Filled once by the static initializer and read only by fixed index (19 for resolution errors,
    * 7 for validateChamp, 30 for setWindowState), so reordering the initializer changes which
    * entry every caller receives.
    */
   private static final String[] encodedStrings;

   static {
      // Each entry goes through prepareChars first and decodeChars second; prepareChars may alter
      // a one-character input before the index-keyed XOR runs.
      encodedStrings = new String[]{
         decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
         decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
         decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
         decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
         decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
         decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
         decodeChars(prepareChars("")), decodeChars(prepareChars(""))
      };
   }

   /**
    * Subclasses such as ChampHelper call this too; both resolution failures end in the same
    * report, and the caller gets null.
    */
   protected static final <T extends UiElement> T findControl(WDObjet control, Class<T> type) {
      String[] messages;
      try {
         return ElementResolver.resolve(control, type);
      } catch (ConversionException e) {
         // A conversion failure contributes its plain message as the second report line.
         messages = new String[]{MessageBuilder.build(encodedStrings[19], ""), e.getMessage()};
      } catch (TypeMismatchException e) {
         // A type mismatch formats its own message with the argument 1000 instead of using
         // getMessage.
         messages = new String[]{MessageBuilder.build(encodedStrings[19], ""), e.formatMessage(1000)};
      }

      // Reports the header and detail together, then returns null instead of rethrowing.
      WDErreurManager.report(messages);
      return null;
   }

   // XOR-decodes the characters in place with a five-key cycle
   private static String decodeChars(char[] chars) {
      int len = chars.length;

      // The key cycles every five characters: i = 7 gives 7 % 5 = 2 and key 9, and i = 5 wraps
      // back to key 4.
      for(int i = 0; len > i; ++i) {
         char c = chars[i];
         int key;
         switch(i % 5) {
            case 0:
               key = 4;
               break;
            case 1:
               key = 83;
               break;
            case 2:
               key = 9;
               break;
            case 3:
               key = 93;
               break;
            default:
               key = 38;
         }

         chars[i] = (char)(c ^ key);
      }

      // Interning lets equal decoded entries share one String instance.
      return (new String(chars)).intern();
   }

   /**
    * 0 hides the indicator, -1 destroys it, and any other value, for example 1, shows it with no
    * argument.
    */
   public static void setWindowState(int state) {
      WDContexte contexte = ContextManager.enter(encodedStrings[30], 4);

      try {
         switch(state) {
            case 0:
               BusyIndicator.getInstance().hide();
               break;
            case -1:
               BusyIndicator.getInstance().destroy();
               break;
            default:
               BusyIndicator.getInstance().show(null);
         }
      } finally {
         contexte.leave();
      }

   }

   /**
    * Resolves the control, or the context's current object when control is null, and never returns
    * normally.
    */
   public static void validateChamp(WDObjet control) {
      WDContexte contexte = ContextManager.enter(encodedStrings[7], 4);

      try {
         if (control == null) {
            control = contexte.getCurrentObject();
         }

         UiElement element = findControl(control, UiElement.class);
         // An element that is neither a field nor a column is reported, but execution still
         // reaches the throw below.
         if (!element.isChamp() && !element.isColonne()) {
            WDErreurManager.report(MessageBuilder.build(encodedStrings[6], new String[0]) + ""
                  + MessageBuilder.build(encodedStrings[5], element.getName(), element.getNomType()));
         }

         // The element is always handed to the caller through this exception
         throw new ChampException(element);
      } finally {
         contexte.leave();
      }
   }

   public static void playAnimation(WDObjet control, String animation, int effect, int mode) {
      // Uses a default duration of 25.
      playAnimation(control, animation, effect, mode, new WDEntier4(25));
   }

   public static void playAnimation(WDObjet control, String animation, int effect, int mode, WDObjet duration) {
      WDContexte contexte = ContextManager.enter(encodedStrings[20], 4);

      try {
         AbstractChamp champ = findControl(control, AbstractChamp.class);
         int durationValue = Convert.toInt(duration, TypeCodes.ENTIER);
         // The duration is scaled by 10 before the call, so the default 25 becomes 250.
         champ.jouerAnimation(animation, effect, mode, durationValue * 10);
      } finally {
         contexte.leave();
      }

   }

   /**
    * Synchronized so two resets cannot run at once; keepValues is inverted before every raz call.
    */
   public static synchronized void resetChamp(WDObjet control, boolean keepValues) {
      WDContexte contexte = ContextManager.enter(encodedStrings[28]);

      boolean flag;
      try {
         if (control == null) {
            FenetreBase fenetre = contexte.getCurrentWindow();
            if (fenetre != null) {
               // A null control resets the whole current window, or does nothing if the context
               // has no window.
               fenetre.raz(!keepValues);
            }
         } else {
            UiElement element = findControl(control, UiElement.class);
            // Groups are handled first, through their own raz, before the other kinds are checked.
            WDGroupe groupe = element == null ? null : element.checkType(WDGroupe.class);
            if (groupe != null) {
               groupe.raz(!keepValues);
            } else if (element != null) {
               // Only internal-window fields, super fields or WDFenetreInterne instances are
               // reset; any other element type stops here.
               flag = element.isChampFenetreInterne();

               if (!flag) {
                  flag = element.isSuperChamp();

                  if (!flag) {
                     flag = element instanceof WDFenetreInterne;

                     if (!flag) {
                        // Returning here still runs the finally block, so the context is left.
                        return;
                     }
                  }
               }

               // The cast depends on the three checks above having matched.
               AbstractChamp champ = (AbstractChamp)element;
               champ.raz(!keepValues);
            }
         }
      } finally {
         contexte.leave();
      }

   }

   /**
    * Only a one-character input is XORed, with 38; longer inputs and empty ones pass through
    * unchanged.
    */
   private static char[] prepareChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         int first = chars[0];
         chars[0] = (char)(first ^ 38);
      }

      return chars;
   }

   /**
    * Falls back to the context's current object when control is null.
    */
   public static void setFocus(WDObjet control) {
      WDContexte contexte = ContextManager.enter(encodedStrings[12], 4);

      try {
         if (control == null) {
            control = contexte.getCurrentObject();
         }

         FocusableElement element = findControl(control, FocusableElement.class);

         try {
            element.prendreFocus();
            // The focus state is refreshed only after prendreFocus succeeds.
            FocusUtils.update();
         } catch (WDException e) {
            // A WDException from either call is reported with the table header rather than
            // propagated.
            WDErreurManager.report(MessageBuilder.build(encodedStrings[6], new String[0]) + "" + e.getMessage());
         }
      } finally {
         contexte.leave();
      }

   }

   /**
    * A boolean value resets the current window, keeping values when true; any other value is
    * treated as the control to reset, with values not kept.
    */
   public static void resetFromObject(WDObjet value) {
      BooleenType booleen = value.checkType(BooleenType.class);
      if (booleen != null) {
         resetChamp(null, value.getBoolean());
      } else {
         resetChamp(value, false);
      }

   }
}
