// Stand-in for the maker's runtime: a failure of a system call made for a WL function.
package fr.pcsoft.wdjava.jni;

public class WDJNIException extends RuntimeException {
    public WDJNIException(String message, Throwable cause) {
        super(message, cause);
    }
}
