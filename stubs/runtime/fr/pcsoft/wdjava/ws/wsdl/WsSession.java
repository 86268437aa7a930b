// Stand-in for the maker's runtime: the session of a web service: the address its calls go to.
package fr.pcsoft.wdjava.ws.wsdl;

public final class WsSession {
    public final String location;

    public WsSession(String location) {
        this.location = location;
    }
}
