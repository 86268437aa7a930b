// Stand-in for the maker's runtime: what a SOAP call of one operation of a service needs.
package fr.pcsoft.wdjava.ws.wsdl;

public final class WsRequestConfig {
    public final WsService service;
    public final Binding binding;
    public final String operationName;
    public final String soapAction;
    public WsSoapProtocol protocol;

    public WsRequestConfig(WsService service, BindingOperation operation) {
        this.service = service;
        this.binding = operation.binding;
        this.operationName = operation.name;
        this.soapAction = operation.soapAction;
    }
}
