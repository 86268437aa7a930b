// Stand-in for the maker's runtime: tells Android that the application's data has changed (for its backup).
package fr.pcsoft.wdjava.support;

import android.app.backup.BackupManager;

import fr.pcsoft.wdjava.core.application.ApplicationManager;

final class ModificationTask implements Runnable {
    private final boolean modification;

    ModificationTask(boolean modification) {
        this.modification = modification;
    }

    @Override
    public void run() {
        if (modification) {
            new BackupManager(ApplicationManager.getInstance().context).dataChanged();
        }
    }
}
