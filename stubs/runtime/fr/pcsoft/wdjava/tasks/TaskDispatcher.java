// Stand-in for the maker's runtime: hands a task to the UI thread.
package fr.pcsoft.wdjava.tasks;

import fr.pcsoft.wdjava.thread.ThreadExecutor;

public final class TaskDispatcher {
    private TaskDispatcher() {
    }

    public static void dispatch(Runnable tache) {
        ThreadExecutor.run(tache);
    }
}
