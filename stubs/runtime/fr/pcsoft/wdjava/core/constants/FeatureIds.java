// Stand-in for the maker's runtime: the ids of the features a platform may offer.
package fr.pcsoft.wdjava.core.constants;

public final class FeatureIds {
    public static final int SOAP_CLIENT = 161;

    private FeatureIds() {
    }
}
