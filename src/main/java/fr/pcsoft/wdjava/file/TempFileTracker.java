/*
 * Single eagerly created instance holding a file count, a file array starting null, and an enabled
 * flag.
 */
package fr.pcsoft.wdjava.file;

import java.io.File;

final class TempFileTracker {
    private static TempFileTracker instance = new TempFileTracker();
    private int count = 0;
    private File[] files = null;
    private boolean enabled = true;

    private TempFileTracker() {
    }
}
