// Stand-in for the maker's runtime: the current value (the time of day, HHMMSS and milliseconds).
package fr.pcsoft.wdjava.core.runtime;

import fr.pcsoft.wdjava.core.exceptions.ValueException;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class RuntimeValues {
    private RuntimeValues() {
    }

    public static String currentValue() throws ValueException {
        return LocalTime.now().format(DateTimeFormatter.ofPattern("HHmmssSSS"));
    }
}
