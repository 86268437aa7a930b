/*
 * Extends ChampBase with static helpers for display density, the wait cursor, scrolling, opening a
 * URL, printing text and choosing between two stored strings. Its own string table is built at
 * class load from its private decodeChars and prepareChars2, with keys different from ChampBase's.
 * The helpers that open a context release it in a finally block, and scrollTo resolves its control
 * through the inherited findControl.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.Convert;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.outils.BusyIndicator;
import fr.pcsoft.wdjava.core.outils.Printer;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.net.NetUtils;
import fr.pcsoft.wdjava.ui.champs.AbstractChamp;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

public class ChampHelper extends ChampBase {
   /**
    * Read by fixed index, for example 16 for the wait cursor context and 10 or 11 in selectString.
    */
   private static final String[] encodedStrings2;

   static {
      encodedStrings2 = new String[]{
         decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")),
         decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")),
         decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")),
         decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")),
         decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2("")), decodeChars(prepareChars2(""))
      };
   }

   public static final WDObjet getDensityLevel() {
      double density = DisplayUtils.getDensity();
      // Maps the density to a level from 1 to 4
      int level;
      // Thresholds are half-open: density 1.5 gives level 1, 2.0 and 6.9 give 2, 7.0 gives 3, and
      // 13.0 or more gives 4.
      if (density < 2.0) {
         level = 1;
      } else if (density < 7.0) {
         level = 2;
      } else if (density < 13.0) {
         level = 3;
      } else {
         level = 4;
      }

      return new WDEntier4(level);
   }

   public static WDBooleen setWaitCursor(boolean visible) {
      WDContexte contexte = ContextManager.enter(encodedStrings2[16]);

      WDBooleen result;
      try {
         if (visible) {
            BusyIndicator.getInstance().show(null);
         } else {
            BusyIndicator.getInstance().hide();
         }

         // The result is true whenever the indicator call returns without throwing.
         result = new WDBooleen(true);
      } finally {
         contexte.leave();
      }

      return result;
   }

   public static final WDEntier4 scrollTo(WDObjet control, int axis, int value) {
      WDContexte contexte = ContextManager.enter(encodedStrings2[9], 4);

      WDEntier4 result;
      try {
         AbstractChamp champ = findControl(control, AbstractChamp.class);
         // The requested position is converted to pixels before the control sees it.
         value = Convert.toPixels(value);
         // An axis of 1 scrolls vertically; any other value scrolls horizontally.
         boolean vertical = axis == 1;

         // The axis parameter is reused to hold the position the control reports.
         axis = champ.setScrollPosition(vertical, value);
         // A negative reported position yields 0; otherwise the pixels are converted back to the
         // caller's units.
         if (axis >= 0) {
            value = Convert.fromPixels(axis);
         } else {
            value = 0;
         }

         result = new WDEntier4(value);
      } finally {
         contexte.leave();
      }

      return result;
   }

   // XOR-decodes the characters in place with a five-key cycle
   private static String decodeChars(char[] chars) {
      // Same scheme as ChampBase's decoder but with keys 59, 18, 93, 41 and 96, so the two tables
      // are not interchangeable.
      int len = chars.length;

      for(int i = 0; len > i; ++i) {
         char c = chars[i];
         int key;
         switch(i % 5) {
            case 0:
               key = 59;
               break;
            case 1:
               key = 18;
               break;
            case 2:
               key = 93;
               break;
            case 3:
               key = 41;
               break;
            default:
               key = 96;
         }

         chars[i] = (char)(c ^ key);
      }

      return (new String(chars)).intern();
   }

   public static final void openUrl(String url) {
      WDContexte contexte = ContextManager.enter(encodedStrings2[17]);

      try {
         NetUtils.open(url);
      } finally {
         contexte.leave();
      }

   }

   /**
    * The mode argument is not read; the text is printed as is.
    */
   public static final void printText(String text, int mode) {
      WDContexte contexte = ContextManager.enter(encodedStrings2[3]);

      try {
         Printer.print(text);
      } finally {
         contexte.leave();
      }

   }

   /**
    * True selects entry 11 and false entry 10.
    */
   public static final WDChaine selectString(boolean flag) {
      String value;
      if (flag) {
         value = encodedStrings2[11];
      } else {
         value = encodedStrings2[10];
      }

      return new WDChaine(value);
   }

   public static final void printLine(String text) {
      // Delegates with mode 0.
      printText(text, 0);
   }

   /**
    * A one-character input is XORed with 96; other lengths are returned unchanged.
    */
   private static char[] prepareChars2(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         int first = chars[0];
         chars[0] = (char)(first ^ 96);
      }

      return chars;
   }
}
