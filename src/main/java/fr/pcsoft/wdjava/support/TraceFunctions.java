/*
 * Writes a message to LogWriter, first converting a WDObjet to its string, without opening any
 * context.
 */
package fr.pcsoft.wdjava.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.log.LogWriter;

public class TraceFunctions {

    public static void log(WDObjet sMessage) {
        LogWriter.write(sMessage.getString());
    }

    public static void log(String sMessage) {
        LogWriter.write(sMessage);
    }

}
