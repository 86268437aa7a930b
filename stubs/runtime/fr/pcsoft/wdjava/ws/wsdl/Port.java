// Stand-in for the maker's runtime: a port of a WSDL service, its binding and its address.
package fr.pcsoft.wdjava.ws.wsdl;

final class Port {
    final String name;
    Binding binding;
    String location;

    Port(String name) {
        this.name = name;
    }
}
