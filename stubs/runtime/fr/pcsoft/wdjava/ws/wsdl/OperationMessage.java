// Stand-in for the maker's runtime: a named input, output or fault of a WSDL operation and its message.
package fr.pcsoft.wdjava.ws.wsdl;

class OperationMessage {
    String name = "";
    Message message;

    OperationMessage() {
    }

    OperationMessage(String name) {
        setName(name);
    }

    /** An absent name is the empty name. */
    void setName(String name) {
        this.name = name == null ? "" : name;
    }
}
