// Stand-in for the maker's runtime: an action of a task that waits to run.
package fr.pcsoft.wdjava.scheduler;

public interface PendingAction {
}
