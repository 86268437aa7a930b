// Stand-in for the maker's runtime: the web services the project declares, by name and WSDL address.
package fr.pcsoft.wdjava.ws;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WDWSManager {
    private static final Map<String, String> webServices = new ConcurrentHashMap<>();

    private WDWSManager() {
    }

    public static void declarerWebService(String nom, String urlWSDL) {
        webServices.put(nom.toUpperCase(), urlWSDL);
    }
}
