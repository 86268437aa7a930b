// Stand-in for the maker's runtime: the application runs in the normal mode, with the features Android offers.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.application.ExecutionMode;
import fr.pcsoft.wdjava.core.constants.FeatureIds;
import fr.pcsoft.wdjava.core.features.Features;

import java.util.Set;

public final class AppContext {
    /** Web services and their SOAP client: Android has HTTP and an XML pull parser. */
    private static final Set<Integer> fonctionnalites = Set.of(Features.WEB_SERVICES, FeatureIds.SOAP_CLIENT);

    private AppContext() {
    }

    public static ExecutionMode getExecutionMode() {
        return ExecutionMode.NORMAL;
    }

    public static boolean isFeatureEnabled(int id) {
        return fonctionnalites.contains(id);
    }
}
