// Stand-in for the maker's runtime: the state of the WL random numbers.
package fr.pcsoft.wdjava.core.outils;

import java.util.Random;

public final class StateHelper {
    private static Random hasard = new Random();

    private StateHelper() {
    }

    /** -1 starts a new unforeseeable series; any other value starts the series of that seed. */
    public static synchronized void setState(int etat) {
        hasard = etat == -1 ? new Random() : new Random(etat);
    }

    /** A random integer between the two bounds, both included. */
    public static synchronized int randomInt(int borne1, int borne2) {
        int min = Math.min(borne1, borne2), max = Math.max(borne1, borne2);
        return min + (int) (hasard.nextDouble() * ((long) max - min + 1));
    }
}
