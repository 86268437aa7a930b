// Stand-in for the maker's runtime: a WSDL port type and its operations.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.LinkedList;

final class PortType {
    final QName name;
    final Definitions definitions;
    final LinkedList<Operation> operations = new LinkedList<>();
    boolean stub;

    PortType(QName name, Definitions definitions) {
        this.name = name;
        this.definitions = definitions;
    }

    /** The operation of that name whose input and output names match the given ones (a null one matches any). */
    Operation findOperation(String nom, OperationMessage entree, OperationMessage sortie) {
        for (Operation o : operations) {
            if (o.name.equals(nom) && memeNom(entree, o.input) && memeNom(sortie, o.output)) {
                return o;
            }
        }
        return null;
    }

    private static boolean memeNom(OperationMessage cherche, OperationMessage message) {
        return cherche == null || message != null && cherche.name.equals(message.name);
    }

    Operation createOperation(String nom) {
        Operation o = new Operation(nom);
        operations.add(o);
        return o;
    }
}
