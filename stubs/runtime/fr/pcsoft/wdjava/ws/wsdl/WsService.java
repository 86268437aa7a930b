// Stand-in for the maker's runtime: a web service read from its WSDL, and the session of its first port.
package fr.pcsoft.wdjava.ws.wsdl;

public final class WsService {
    public final WsdlDocument wsdl;
    private final WsSession session;

    public WsService(WsdlDocument wsdl) {
        this.wsdl = wsdl;
        String adresse = "";
        if (wsdl.getDefinitions().services != null) {
            for (Service s : wsdl.getDefinitions().services.values()) {
                adresse = s.ports == null || s.ports.isEmpty() || !adresse.isEmpty() ? adresse : s.ports.getFirst().location;
            }
        }
        session = new WsSession(adresse);
    }

    public WsSession getSession() {
        return session;
    }
}
