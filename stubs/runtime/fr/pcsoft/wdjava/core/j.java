// Stand-in for the maker's runtime: the type the generated code casts a procedure name to.
package fr.pcsoft.wdjava.core;

public interface j extends fr.pcsoft.wdjava.notification.NotificationHandler {
}
