/*
 * Static helpers for running element p-code and callbacks, measuring values, reading error and
 * exception text, ending the program, pausing and setting application options. Several methods
 * open a WDContexte named by an entry of the strings table and release it in a finally block, so
 * it is released whether the work returns or throws. invokeObjectCode and invokeCallback call each
 * other: codes 9 and 10 end in WDCallback.invoke, code 234 ends in a refresh that happens only for
 * an UpdatableChamp, and other codes end in the element's appelPCode. The strings table is filled
 * at class initialization through toCharArrayPadded and decodeChars.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.ValueConverter;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDProperty;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.context.ContextFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.types.DurationUnit;
import fr.pcsoft.wdjava.core.types.NullAwareType;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNull;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDAbstractTableau;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.TypeSizes;
import fr.pcsoft.wdjava.database.hf.HFItem;
import fr.pcsoft.wdjava.ui.WDElement;
import fr.pcsoft.wdjava.ui.champs.UpdatableChamp;
import fr.pcsoft.wdjava.ui.champs.control.base.ControlChamp;
import fr.pcsoft.wdjava.ui.dialogue.DialogManager;
import fr.pcsoft.wdjava.ui.menu.MenuElement;
import fr.pcsoft.wdjava.ui.utils.UIUtils;

/**
 * Helper utilities for WDJava internal use.
 */
public class WDUtilityFunctions {
    /**
     * Methods below pick entries by index for context names, message keys and fixed report text,
     * so reordering entries changes which text each call uses.
     */
    private static final String[] strings = {
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")),
        decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded("")), decodeChars(toCharArrayPadded(""))
    };

    /**
     * Runs the p-code of an element by opcode; opcodes 9 and 10 are handed to the callback.
     *
     * @param obj the target object or value
     * @param opcode opcode index
     * @return the callback result or null
     */
    public static WDObjet invokeObjectCode(WDProperty obj, int opcode) {
        // Each call opens its own context, so a nested call through invokeCallback opens and
        // releases a second one inside this one.
        WDContexte localContext = ContextFactory.create(strings[9]);
        WDElement target = null;

        try {
            switch (opcode) {
                case 9:
                case 10:
                    // Codes 9 and 10 take no parameters on this path; invokeCallback passes the
                    // empty array on to WDCallback.invoke.
                    return invokeCallback(obj, opcode, new WDObjet[0]);
                default:
                    WDNull nullResult = WDObjet.NULL;
                    WDObjet value;
                    // A WDProperty that is not a WDObjet cannot be inspected, so it yields the
                    // null result without raising an error.
                    if (obj instanceof WDObjet) {
                        value = (WDObjet) obj;
                    } else {
                        value = null;
                    }

                    if (value == null) {
                        return nullResult;
                    }

                    target = value.checkType(WDElement.class);
                    // Updatable fields, control fields and menu elements stay the target. For any
                    // other element the target is cleared, so only its held value, such as an
                    // element name, can be resolved.
                    if (target != null && value.checkType(UpdatableChamp.class) == null
                            && value.checkType(ControlChamp.class) == null && value.checkType(MenuElement.class) == null) {
                        // not a control: work on the value it holds
                        value = value.getValeur();
                        target = null;
                    }

                    // A string is taken as an element name and looked up with
                    // WDIndirection.chercher with argument 4; an unknown name raises an error that
                    // includes the name.
                    if (value.isChaine()) {
                        target = (WDElement) WDIndirection.chercher(value.getString(), 4);
                        if (target == null) {
                            WDErreurManager.raiseError(Messages.formatMessage(strings[32], value.getString()));
                        }
                    }

                    if (target != null) {
                        // Code 234 goes back to invokeCallback, which refreshes the target only if
                        // it is an UpdatableChamp; any other code runs as the element's p-code.
                        if (opcode == 234) {
                            return invokeCallback(target, opcode, new WDObjet[0]);
                        }

                        target.appelPCode(opcode);
                    } else {
                        // Reached when the value is neither an element acted on directly nor a
                        // name that resolved; the message includes the value's type name.
                        WDErreurManager.raiseError(Messages.formatMessage(strings[31], "") + Messages.formatMessage(strings[29], value.getNomType(), Messages.getLabel(strings[30])));
                    }

                    // Nothing from appelPCode is passed back; callers get WDObjet.NULL.
                    return nullResult;
            }
        } finally {
            localContext.release();
        }
    }

    /**
     * Calls a callback (codes 9 and 10), refreshes a field (code 234) or runs the element's p-code.
     *
     * @param obj the target object
     * @param callbackid callback identifier
     * @param objs callback parameters
     */
    public static WDObjet invokeCallback(WDProperty obj, int callbackid, WDObjet[] objs) {
        // Any code other than 234, 9 and 10 goes to invokeObjectCode, which resolves names and
        // unwraps plain elements first; that call opens a second context nested in this one.
        WDContexte localContext = ContextFactory.create(strings[9]);
        try {
            switch (callbackid) {
                case 234:
                    // Objects that are not updatable fields, including properties that are not
                    // WDObjet, are skipped, and the call still returns WDObjet.NULL.
                    UpdatableChamp champ = obj instanceof WDObjet ? ((WDObjet) obj).checkType(UpdatableChamp.class) : null;
                    if (champ != null) {
                        champ.updateUI_WL();
                    }
                    return WDObjet.NULL;
                default:
                    return invokeObjectCode(obj, callbackid);
                case 9:
                case 10:
                    // objs is passed through unchanged; invokeObjectCode calls this with an empty
                    // array.
                    return WDCallback.invoke(obj, objs);
            }
        } finally {
            localContext.release();
        }
    }

    /**
     * Always returns false.
     *
     * @return a {@link WDBooleen} set to false
     */
    public static WDBooleen getDefaultFalse() {
        return new WDBooleen(false);
    }

    /**
     * Reset the value of a variable to its default initialization state.
     *
     * @param obj the variable to reset
     */
    public static void resetVariable(WDObjet obj) {
        obj.razVariable();
    }

    /**
     * Get the error message for a given error code.
     *
     * @param errno error code
     * @return a{@link WDChaine} containing the error message
     */
    public static WDChaine getErrorMessage(int errno) {
        // The WDChaine is built inside the try, so the message is read while the context is still
        // open.
        WDContexte localContext = ContextFactory.create(strings[4]);

        try {
            return new WDChaine(WDErreurManager.getErrorMessage(localContext, errno));
        } finally {
            localContext.release();
        }
    }

    /**
     * Get the size of a value.
     *
     * @param obj the value
     * @return this{@link WDEntier4}
     */
    public static WDEntier4 getTypeSize(WDObjet obj) {
        // Fallback size for type codes 37 and 111 when the value is not a WDInstance.
        int len = 4;

        // These checks look at the variable itself, before getValeur unwraps it. A control always
        // counts as 4. An unallocated array and a null value count as 0, unless the type is a
        // NullAwareType.
        if (obj.isChamp()) {
            return new WDEntier4(4);
        } else {
            if (obj.isTableau()) {
                if (!((WDAbstractTableau) obj).isAllocated()) {
                    return new WDEntier4(0);
                }
            }

            // NullAwareType values skip the null check and go on to be measured by their type even
            // when null.
            if (!(obj instanceof NullAwareType)) {
                if (obj.isNull()) {
                    return new WDEntier4(0);
                }
            }
        }

        // An HFItem reports its own size and is measured before being unwrapped.
        if (obj instanceof HFItem) {
            return new WDEntier4(((HFItem) obj).getSize());
        }

        obj = obj.getValeur();

        // Type codes 34 and 62 return getOccurrence() as the size, and other codes without a case
        // use TypeSizes. For example, a value of type 37 that is not a WDInstance returns 4.
        switch (obj.getTypeVar()) {
            case 34:
                return obj.getOccurrence();
            case 62:
                return obj.getOccurrence();
            case 37:
            case 111:
                WDInstance classe = obj.checkType(WDInstance.class);
                if (classe != null) {
                    len = classe.getSizeOf();
                }
                return new WDEntier4(len);
            default:
                return new WDEntier4(TypeSizes.getSize(obj.getTypeVar()));
        }
    }

    /**
     * XORs each char in place with a key chosen by its position modulo 5 (27, 77, 37, 63, 4), so
     * index 7 uses 37; the result is interned.
     */
    private static String decodeChars(char[] chars) {
        int length = chars.length;

        for (int i = 0; length > i; ++i) {
            char c = chars[i];
            int key;
            switch(i % 5) {
                case 0:
                    key = 27;
                    break;
                case 1:
                    key = 77;
                    break;
                case 2:
                    key = 37;
                    break;
                case 3:
                    key = 63;
                    break;
                default:
                    key = 4;
            }

            chars[i] = (char)(c ^ key);
        }

        return (new String(chars)).intern();
    }

    /**
     * Displays the given String parameters in a dialog, then ends the application.
     * <p>
     * The parameters are converted to strings and joined into the message. If the last one is a boolean,
     * it is not part of the message but passed on to the application.
     *
     * @param params variable parameters where the last one can be a boolean
     */
    public static void endProgram(WDObjet[] params) {
        WDContexte localContext = ContextFactory.create(strings[1]);
        try {
            int paramCount = 0;
            String message = "";
            boolean bStyle = false;
            // Null or empty params show no dialog and call finish(false).
            if (params != null && params.length > 0) {
                paramCount = params.length;
                // A trailing boolean is the finish flag and is left out of the message: for params
                // ("a", "b", true) the message is "ab" and finish gets true.
                if (params[params.length - 1].isBooleen()) {
                    bStyle = params[params.length - 1].getBoolean();
                    paramCount--;
                }

                if (paramCount > 0) {
                    String[] args = new String[paramCount];
                    for (int i = 0; i < paramCount; ++i) {
                        args[i] = params[i].getString();
                    }
                    // Parts are joined with no separator, each taken through getString.
                    message = StringUtils.join(args, "");
                }
            }

            // If the only parameter is a boolean, or all parts are empty strings, no dialog is
            // shown, but the application still finishes.
            if (message != null && !message.equals("")) {
                DialogManager.getInstance().show(1, message, null);
            }
            // Called after show returns, with false unless a trailing boolean was given.
            ApplicationManager.getInstance().finish(bStyle);
        } finally {
            localContext.release();
        }
    }

    /**
     * Pre-XORs a lone character with 4, which combines with the index-0 key 27 in decodeChars to a
     * net XOR of 31; longer literals pass through unchanged.
     */
    private static char[] toCharArrayPadded(String string) {
        char[] chars = string.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 4);
        }
        return chars;
    }

    /**
     * Passes the value, converted to a duration, to the UI helper.
     *
     * @param obj a value
     */
    public static void pause(WDObjet obj) {
        // The value is read in DurationUnit.DISPLAY_DELAY units before being handed to
        // UIUtils.display.
        UIUtils.display(ValueConverter.toDuration(obj, DurationUnit.DISPLAY_DELAY));
    }

    /**
     * Always returns false.
     *
     * @return a {@link WDBooleen} set to false
     */
    public static WDBooleen getDisabledFlag() {
        return new WDBooleen(false);
    }

    /**
     * Get the message of error code 1.
     *
     * @return this{@link WDChaine}
     */
    public static WDChaine getLastErrorMessage() {
        return getErrorMessage(1);
    }

    /**
     * Get the last exception information for the specified property.
     * <p>
     * Properties: 0 code, 1 and 2 message, 4 method name, 5 class name, 7 line, 19 full information
     *
     * @param property the requested information
     * @return this{@link WDChaine}
     */
    public static WDChaine getLastExceptionInfo(int property) {
        StringBuffer buffer = new StringBuffer("");

        // May be null. Then each single field reads as an empty string, and property 19 reports 0
        // for code and line, with empty names and message.
        WDException exception = WDException.getLastException();

        Object obj;
        // Properties 0, 7, 1 and 2 are handled here. The rest go to the nested switch, where 4, 5
        // and 19 have cases and any other value yields an empty string.
        switch (property) {
            case 0:
                obj = exception != null ? exception.getCode() : "";
                buffer.append(obj);
                break;

            case 7:
                obj = exception != null ? exception.getLine() : "";
                buffer.append(obj);
                break;

            case 1:
            case 2:
                obj = exception != null ? exception.getMessage() : "";
                buffer.append(obj);
                break;

            default:
                switch (property) {
                    case 4:
                        obj = exception != null ? exception.getMethodName() : "";
                        buffer.append(obj);
                        break;

                    case 5:
                        obj = exception != null ? exception.getClassName() : "";
                        buffer.append(obj);
                        break;

                    default:
                        break;
                    case 19:

                        int errorCode = 0;
                        String fileName = "";
                        String className = "";
                        String methodName = "";
                        int lineNumber = 0;
                        String message = "";

                        if (exception != null) {
                            errorCode = exception.getCode();
                            fileName = exception.getFileName();
                            className = exception.getClassName();
                            methodName = exception.getMethodName();
                            lineNumber = exception.getLine();
                            message = exception.getMessage();
                        }

                        // Builds seven lines, each ending with a newline. The first starts with
                        // strings[23] and the rest with strings[20]. Each label comes from
                        // Messages.getText, followed by strings[24] and the value, except that the
                        // strings[19] line has no value and the message line uses strings[26].
                        buffer.append(strings[23] + Messages.getText(strings[25], new String[0]) + strings[24] + errorCode + '\n');
                        buffer.append(strings[20] + Messages.getText(strings[28], new String[0]) + strings[24] + fileName + '\n');
                        buffer.append(strings[20] + Messages.getText(strings[19], new String[0]) + '\n');
                        buffer.append(strings[20] + Messages.getText(strings[18], new String[0]) + strings[24] + className + '\n');
                        buffer.append(strings[20] + Messages.getText(strings[21], new String[0]) + strings[24] + methodName + '\n');
                        buffer.append(strings[20] + Messages.getText(strings[27], new String[0]) + strings[24] + lineNumber + '\n');
                        buffer.append(strings[20] + Messages.getText(strings[22], new String[0]) + strings[26] + message + '\n');

                        break;
                }
        }
        return new WDChaine(buffer.toString());
    }

    /**
     * Get the message for the last exception.
     *
     * @return this{@link WDChaine}
     */
    public static WDChaine getLastExceptionMessage() {
        return getLastExceptionInfo(1);
    }

    /**
     * Passes the option to the application.
     *
     * @param option the option
     */
    public static void setAppOption(int option) {
        WDContexte localContext = ContextFactory.create(strings[6]);
        try {
            // The option is always switched on; this method gives no way to turn it off.
            ApplicationManager.getInstance().setOption(option, true);
        } finally {
            localContext.release();
        }
    }
}
