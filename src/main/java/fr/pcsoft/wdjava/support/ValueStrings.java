/*
 * Builds a three-entry string table when the class loads, using its own five-key XOR decoder and
 * one-character pre-step, which shadow any helpers of the same name in the parent class.
 */
package fr.pcsoft.wdjava.support;

public class ValueStrings extends MathFunctions {

   /**
    * The entries are decoded during class initialization, before any other code of the class runs.
    */
   private static final String[] encodedStrings3 = new String[]{
         decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars(""))};

   // XOR-decodes the characters in place with a five-key cycle
   private static String decodeChars(char[] chars) {
      int len = chars.length;
      // Keys cycle 2, 111, 17, 99 and 96 by index modulo 5.
      for (int i = 0; len > i; i++) {
         char c = chars[i];
         int key;
         switch (i % 5) {
            case 0:
               key = 2;
               break;
            case 1:
               key = 111;
               break;
            case 2:
               key = 17;
               break;
            case 3:
               key = 99;
               break;
            default:
               key = 96;
         }
         chars[i] = (char) (c ^ key);
      }
      return (new String(chars)).intern();
   }

   /**
    * Only a one-character input is XORed, with 96; longer inputs are returned as split.
    */
   private static char[] prepareChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         int first = chars[0];
         chars[0] = (char)(first ^ 96);
      }

      return chars;
   }
}
