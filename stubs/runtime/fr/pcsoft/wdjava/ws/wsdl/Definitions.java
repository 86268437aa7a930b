// Stand-in for the maker's runtime: the definitions of a WSDL (messages, port types, bindings, services, types).
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Definitions {
    public final WsdlDocument document;
    public String targetNamespace = "";
    public Map<QName, Service> services;
    final Map<QName, Message> messages = new LinkedHashMap<>();
    final Map<QName, PortType> portTypes = new LinkedHashMap<>();
    final Map<QName, Binding> bindings = new LinkedHashMap<>();
    private Types types;

    Definitions(WsdlDocument document) {
        this.document = document;
    }

    Types getTypes() {
        if (types == null) {
            types = new Types(this);
        }
        return types;
    }

    Message getMessage(QName nom) {
        return messages.get(nom);
    }

    Message createMessage(String nom) {
        return createMessageStub(new QName(targetNamespace, nom));
    }

    Message createMessageStub(QName nom) {
        Message m = new Message(nom);
        messages.put(nom, m);
        return m;
    }

    PortType createPortType(String nom) {
        return createPortTypeStub(new QName(targetNamespace, nom));
    }

    PortType createPortTypeStub(QName nom) {
        PortType p = new PortType(nom, this);
        portTypes.put(nom, p);
        return p;
    }

    public Binding createBinding(String nom) {
        return createBindingStub(new QName(targetNamespace, nom));
    }

    Binding createBindingStub(QName nom) {
        Binding b = new Binding(nom, this);
        bindings.put(nom, b);
        return b;
    }
}
