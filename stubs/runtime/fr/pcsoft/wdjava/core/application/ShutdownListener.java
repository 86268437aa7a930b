// Stand-in for the maker's runtime: work to do when the application ends.
package fr.pcsoft.wdjava.core.application;

public abstract class ShutdownListener {
    public abstract void onShutdown();
}
