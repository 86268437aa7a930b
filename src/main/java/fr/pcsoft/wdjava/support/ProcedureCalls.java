/*
 * Runs a procedure reference through ThreadExecutor inside a context opened by name and released
 * in a finally block, and returns the procedure's result. The name table is built at class load
 * with this class's own pair of per-position XOR helpers.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.thread.ThreadExecutor;

public class ProcedureCalls extends WDUtilityFunctions {

        private static final String[] contextNames = {
                decodeChars(toCharArrayPadded("")),
                decodeChars(toCharArrayPadded("")),
                decodeChars(toCharArrayPadded(""))};

        public static WDObjet call(ProcedureReference procedure) {
            // Calls with an empty parameter array rather than null.
            return call(procedure, new WDObjet[0]);
        }

        public static WDObjet call(ProcedureReference procedure, WDObjet[] params) {
            WDContexte contexte = ContextFactory.open(contextNames[0]);

            WDObjet ret;
            try {
                // The context stays open for the whole procedure call and is released even if
                // callProcedure throws.
                ret = ThreadExecutor.callProcedure(procedure, params);
            } finally {
                contexte.release();
            }

            return ret;
        }


    /**
     * Uses the same five-position XOR cycle as ArrayFunctions but with its own keys; position 4
     * uses the default 0x1a.
     */
    private static String decodeChars(char[] source) {
        int length$ = source.length;
        for (int idx$ = 0; length$>idx$; idx$++) {
            int key = 0x1a;
            switch (idx$%5) {
                case 0:
                    key = 0x52;
                    break;
                case 1:
                    key = 0x7b;
                    break;
                case 2:
                    key = 0x6c;
                    break;
                case 3:
                    key = 0x37;
                    break;
            }
            source[idx$] = (char)(source[idx$] ^ key);
        }
        return new String(source).intern();
    }

    /**
     * Only a one-character string is altered, by XOR with 0x1a.
     */
    private static char[] toCharArrayPadded(String str) {
        char[] toCheck = str.toCharArray();
        if (toCheck.length == 1) {
            toCheck[0] = (char) (toCheck[0] ^ 0x1a);
        }
        return toCheck;
    }
}
