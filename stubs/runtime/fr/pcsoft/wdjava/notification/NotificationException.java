// Stand-in for the maker's runtime: a notification that cannot be shown.
package fr.pcsoft.wdjava.notification;

public class NotificationException extends Exception {
    private final String details;

    public NotificationException(String message, String details) {
        super(message);
        this.details = details;
    }

    public String getDetails() {
        return details;
    }
}
