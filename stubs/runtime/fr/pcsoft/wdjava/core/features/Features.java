// Stand-in for the maker's runtime: the ids of the features a platform may offer.
package fr.pcsoft.wdjava.core.features;

public final class Features {
    public static final int WEB_SERVICES = 160;

    private Features() {
    }
}
