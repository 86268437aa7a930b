// Stand-in for the maker's runtime: the unit of timer delays (hundredths of a second), with its length in milliseconds.
package fr.pcsoft.wdjava.core.types;

public enum DurationUnits {
    TIMER_UNIT(10);

    public final long millisecondes;

    DurationUnits(long millisecondes) {
        this.millisecondes = millisecondes;
    }
}
