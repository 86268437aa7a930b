// Stand-in for the maker's runtime: a WSDL binding (SOAP version, style, operations).
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.QName;

import java.util.LinkedList;

public final class Binding {
    static final String STYLE_RPC = "rpc";
    static final String STYLE_DOCUMENT = "document";
    static final String STYLE_MESSAGE = "Style de binding inconnu";
    final QName name;
    final Definitions definitions;
    public SoapVersion soapVersion = SoapVersion.SOAP_11;
    public WsSoapProtocol protocol = WsSoapProtocol.STANDARD;
    BindingStyle style = BindingStyle.DOCUMENT;
    PortType portType;
    LinkedList<BindingOperation> operations;
    boolean stub;

    Binding(QName name, Definitions definitions) {
        this.name = name;
        this.definitions = definitions;
    }
}
