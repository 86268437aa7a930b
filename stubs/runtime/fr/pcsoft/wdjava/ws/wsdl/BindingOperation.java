// Stand-in for the maker's runtime: an operation of a WSDL binding, with its SOAP action.
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.LinkedList;

public final class BindingOperation {
    static final String[] STYLE_VALUES = {Binding.STYLE_RPC, Binding.STYLE_DOCUMENT, Binding.STYLE_MESSAGE};
    public final String name;
    public Binding binding;
    public String soapAction;
    BindingStyle style;
    BindingInput input;
    BindingOutput output;
    LinkedList<BindingFault> faults;
    Operation operation;

    public BindingOperation(String name) {
        this.name = name;
    }
}
