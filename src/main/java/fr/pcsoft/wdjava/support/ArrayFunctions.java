/*
 * Provides static array and collection operations, each run inside a context that is opened by a
 * name taken from contextNames and released in a finally block. The context is therefore released
 * even when the operation or its validation raises an error. Most operations resolve their
 * argument through checkCollection, which requires a valid WDCollection. size, stringToArray and
 * arrayToString instead go through checkArray to require a specific ArrayBase subtype. The name
 * table is built once at class initialisation by passing each entry through toXorChars and then
 * decodeString.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.core.types.collection.tableau.ArrayBase;
import fr.pcsoft.wdjava.core.types.collection.tableau.DelimitedArray;

public class ArrayFunctions {
    /**
     * Context names picked by index in the public methods; each entry is computed once when the
     * class loads.
     */
    private static final String[] contextNames = {
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars(""))};

    /**
     * Removes every element of a validated collection; validation runs inside the try, so its
     * errors occur while the context is open.
     */
    public static void clear(WDObjet objet) {
        WDContexte contexte = ContextFactory.open(contextNames[9]);

        try {
            checkCollection(objet).removeAll();
        } finally {
            contexte.release();
        }

    }

    /**
     * Counts by kind: a collection that is not an ArrayBase reports getElementCount, while
     * anything else goes through checkArray without the validity test and reports getArraySize.
     */
    public static WDEntier4 size(WDObjet objet) {
        WDContexte contexte = ContextFactory.open(contextNames[18]);

        int count;
        try {
            WDCollection collection = objet.checkType(WDCollection.class);
            if (collection != null && !(collection instanceof ArrayBase)) {
                count = collection.getElementCount();
                // Returning here still runs the finally block, so the context is released on this
                // path as well.
                return new WDEntier4(count);
            }

            // checkValid is false here, so an ArrayBase whose isValid is false still yields its
            // size.
            ArrayBase array = checkArray(objet, ArrayBase.class, false);
            count = array.getArraySize();
        } finally {
            contexte.release();
        }

        return new WDEntier4(count);
    }

    /**
     * Registers the procedure for the given event code on a validated collection; setProcedure
     * defines what each event code means.
     */
    public static void setCallback(WDObjet objet, int event, ProcedureReference procedure) {
        WDContexte contexte = ContextFactory.open(contextNames[19]);

        try {
            checkCollection(objet).setProcedure(event, procedure);
        } finally {
            contexte.release();
        }

    }

    /**
     * Sorts in place through sortElements after the same validation as clear.
     */
    public static final void sort(WDObjet objet) {
        WDContexte contexte = ContextFactory.open(contextNames[24]);

        try {
            checkCollection(objet).sortElements();
        } finally {
            contexte.release();
        }

    }

    /**
     * Wraps the int returned by findElement in a WDEntier4; the collection defines how found and
     * not found are encoded.
     */
    public static WDEntier4 contains(WDObjet objet, WDObjet value) {
        WDContexte contexte = ContextFactory.open(contextNames[26]);

        WDEntier4 result;
        try {
            WDCollection collection = checkCollection(objet);
            result = new WDEntier4(collection.findElement(value));
        } finally {
            contexte.release();
        }

        return result;
    }

    /**
     * Forwards a null value unchanged to the two-argument overload.
     */
    public static WDEntier4 indexOf(WDObjet objet) {
        return indexOf(objet, null);
    }

    public static WDEntier4 indexOf(WDObjet objet, WDObjet value) {
        WDContexte contexte = ContextFactory.open(contextNames[6]);

        WDEntier4 result;
        try {
            WDCollection collection = checkCollection(objet);
            // The search starts at position 0, the second argument of WDCollection.indexOf.
            result = new WDEntier4(collection.indexOf(value, 0));
        } finally {
            contexte.release();
        }

        return result;
    }

    /**
     * Forwards with an empty line separator to the four-argument overload.
     */
    public static void stringToArray(WDObjet source, WDObjet target, String separator) {
        stringToArray(source, target, separator, "");
    }

    public static void stringToArray(WDObjet source, WDObjet target, String separator, String lineSeparator) {
        WDContexte contexte = ContextFactory.open(contextNames[4]);

        try {
            // The target must be a valid DelimitedArray; fillFrom then splits the source's string
            // form using both separators.
            DelimitedArray array = checkArray(target, DelimitedArray.class, true);
            array.fillFrom(source.getString(), separator, lineSeparator);
        } finally {
            contexte.release();
        }

    }

    /**
     * mode and criteria are passed straight to the collection's search, and its int result becomes
     * the return value.
     */
    public static WDEntier4 find(WDObjet objet, int mode, WDObjet[] criteria) {
        WDContexte contexte = ContextFactory.open(contextNames[29]);

        WDEntier4 result;
        try {
            WDCollection collection = checkCollection(objet);
            result = new WDEntier4(collection.search(mode, criteria));
        } finally {
            contexte.release();
        }

        return result;
    }

    /**
     * Forwards with an empty line separator to the three-argument overload.
     */
    public static WDChaine arrayToString(WDObjet objet, String separator) {
        return arrayToString(objet, separator, "");
    }

    public static WDChaine arrayToString(WDObjet objet, String separator, String lineSeparator) {
        WDContexte contexte = ContextFactory.open(contextNames[5]);

        try {
            DelimitedArray array = checkArray(objet, DelimitedArray.class, true);
            // appendTo fills the buffer, and the WDChaine is built before the finally block
            // releases the context.
            StringBuffer buffer = new StringBuffer();
            array.appendTo(buffer, separator, lineSeparator);
            return new WDChaine(buffer.toString());
        } finally {
            contexte.release();
        }
    }

    /**
     * Resolves objet to the requested type with checkType, a null objet counting as a mismatch. A
     * mismatch raises an error through raiseErrorLines. When checkValid is true, an invalid array
     * raises the message formatted from contextNames[3].
     */
    private static final <T extends ArrayBase> T checkArray(WDObjet objet, Class<T> type, boolean checkValid) {
        T array = null;
        if (objet != null) {
            array = objet.checkType(type);
        }

        if (array == null) {
            WDErreurManager.raiseErrorLines(new String[0]);
        } else if (checkValid && !array.isValid()) {
            WDErreurManager.raiseError(MessageBuilder.formatMessage(contextNames[3], new String[0]));
        }

        return array;
    }

    /**
     * Applies the same checks as checkArray for WDCollection, except that the validity test always
     * runs.
     */
    private static final WDCollection checkCollection(WDObjet objet) {
        WDCollection collection = null;
        if (objet != null) {
            collection = objet.checkType(WDCollection.class);
        }

        if (collection == null) {
            WDErreurManager.raiseErrorLines(new String[0]);
        } else if (!collection.isValid()) {
            WDErreurManager.raiseError(MessageBuilder.formatMessage(contextNames[3], new String[0]));
        }

        return collection;
    }


    /**
     * XORs each char in place with a key that cycles every five positions: positions 0 to 3 take
     * the four switch keys and position 4 keeps the default 9. It then returns the interned
     * string, so the input array is overwritten.
     */
    private static String decodeString(char[] source)
    {
        int length$ = source.length;
        for (int idx$ = 0; length$>idx$; idx$++) {
            int key = 9;
            switch (idx$%5) {
                case 0:
                    key = 0x6A;
                    break;
                case 1:
                    key = 0x37;
                    break;
                case 2:
                    key = 0x1D;
                    break;
                case 3:
                    key = 0x7E;
                    break;
            }
            source[idx$] = (char)(source[idx$] ^ key);
        }
        return new String(source).intern();
    }

    /**
     * Pre-XORs a one-character input with 9; input of any other length comes back as its char
     * array unchanged.
     */
    private static char[] toXorChars(String source) {
        char[] toCheck = source.toCharArray();
        if (toCheck.length == 1) {
            toCheck[0] = (char) (toCheck[0] ^ 9);
        }
        return toCheck;
    }
}
