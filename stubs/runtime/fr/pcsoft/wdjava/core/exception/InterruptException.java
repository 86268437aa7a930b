// Stand-in for the maker's runtime: a running procedure interrupted (its payload is what it carries out).
package fr.pcsoft.wdjava.core.exception;

public class InterruptException extends RuntimeException {
    public Object payload;
}
