// Stand-in for the maker's runtime: a procedure told when a WL thread has ended, with the thread's name.
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public interface NotificationHandler extends ProcedureReference {
    default void notifier(String nomThread) {
        WDCallback.create(this, 0).execute(new WDChaineA(nomThread));
    }
}
