/*
 * WLangage helpers for parity, random numbers and seeding, random strings, URL encoding and string
 * resources, each returning a WD wrapper type. random and urlEncode run inside a context named by
 * an entry of encodedStrings, entering it before the work and leaving it in finally. random(max)
 * goes through random(1, max), and resetRandom goes through setRandomSeed, so all random state
 * lives in StateHelper.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.ChaineAllocator;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.outils.StateHelper;
import fr.pcsoft.wdjava.core.outils.StringFormatter;
import fr.pcsoft.wdjava.core.outils.StringResources;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.file.FileUtils;

public class MathFunctions {
   /**
    * Filled once when the class loads from decoded literals; random reads entry 6 and urlEncode
    * reads entries 2 and 3.
    */
   private static final String[] encodedStrings;

   static {
      encodedStrings = new String[]{
         decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
         decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
         decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
         decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars(""))
      };
   }

   public static WDBooleen isOdd(WDObjet value) {
      // Tests the remainder, not the sign: -3 % 2 is -1, which is non-zero, so negative odd values
      // also count as odd.
      return new WDBooleen(value.getInt() % 2 != 0);
   }

   public static final WDChaine randomString(int length, String characters) {
      return ChaineAllocator.allocate(StringFormatter.randomString(length, characters));
   }

   public static WDEntier4 random(int bound1, int bound2) {
      WDContexte contexte = ContextManager.enter(encodedStrings[6]);

      WDEntier4 result;
      try {
         result = new WDEntier4(StateHelper.randomInt(bound1, bound2));
      } finally {
         contexte.leave();
      }

      return result;
   }

   // XOR-decodes the characters in place with a five-key cycle
   private static String decodeChars(char[] chars) {
      int len = chars.length;

      for(int i = 0; len > i; ++i) {
         char c = chars[i];
         int key;
         switch(i % 5) {
            case 0:
               key = 22;
               break;
            case 1:
               key = 15;
               break;
            case 2:
               key = 7;
               break;
            case 3:
               key = 76;
               break;
            default:
               key = 106;
         }

         chars[i] = (char)(c ^ key);
      }

      return (new String(chars)).intern();
   }

   public static void resetRandom() {
      // Passes -1 to StateHelper.setState, the same path an explicit seed takes.
      setRandomSeed(-1);
   }

   public static void setRandomSeed(int seed) {
      StateHelper.setState(seed);
   }

   /**
    * For a one-character literal, this XOR with 106 combines with decodeChars' index-0 key 22, so
    * that character is XORed with 124 overall.
    */
   private static char[] prepareChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         int first = chars[0];
         chars[0] = (char)(first ^ 106);
      }

      return chars;
   }

   public static WDChaine urlEncode(WDObjet value) {
      WDContexte contexte = ContextManager.enter(encodedStrings[3]);

      WDChaine result;
      try {
         // The second argument to FileUtils.urlEncode comes from the value's own text when
         // checkType returns a WDChaine; otherwise it stays null.
         WDChaine chaine = value.checkType(WDChaine.class);
         String text;
         if (chaine != null) {
            text = chaine.getTexte();
         } else {
            text = null;
         }

         // Text equal to decoded entry 2 is also turned into null, so urlEncode then gets null, as
         // it does for a value that is not a string.
         if (text != null && text.equals(encodedStrings[2])) {
            text = null;
         }

         result = new WDChaine(FileUtils.urlEncode(value.getString(), text));
      } finally {
         contexte.leave();
      }

      return result;
   }

   public static WDEntier4 random(int max) {
      // The lower bound is fixed at 1: random(6) becomes random(1, 6).
      return random(1, max);
   }

   public static final WDObjet toStringValue(int id) {
      return new WDChaine(StringResources.getString(id));
   }
}
