// Stand-in for the maker's runtime: the unit a duration is wanted in, with its length in milliseconds.
package fr.pcsoft.wdjava.core.types;

public enum DurationUnit {
    MILLISECOND(1),
    /** Waits of the multitask function: hundredths of a second. */
    DISPLAY_DELAY(10);

    public final long millisecondes;

    DurationUnit(long millisecondes) {
        this.millisecondes = millisecondes;
    }
}
