// Stand-in for the maker's runtime: a WL value of a web service, declared by an XSD element and held in an XML node.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ws.soap.XmlNode;
import fr.pcsoft.wdjava.ws.soap.XmlNodeStore;
import fr.pcsoft.wdjava.ws.wsdl.WsSession;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexType;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaElement;
import fr.pcsoft.wdjava.ws.wsdl.schema.XsdDescriptor;

public class WDWSEntiteXSD extends WDObjet {
    final WsSession session;
    final XsdDescriptor definition;
    XmlNode node;

    public WDWSEntiteXSD(WsSession session, XsdDescriptor definition) {
        this.session = session;
        this.definition = definition;
    }

    void initNode() {
        node = definition.getType().createNode();
        node.setName(definition.getName());
    }

    final XsdMember findMember(String nom) {
        SchemaElement e = definition.getType() instanceof ComplexType ? ((ComplexType) definition.getType()).getElement(nom) : null;
        return e == null ? null : new XsdMember(e);
    }

    /** The member of that name: the list of its occurrences when it may repeat, else its value (made when asked). */
    public WDObjet getElement(String nom, boolean creer) {
        XsdMember membre = findMember(nom);
        if (membre == null) {
            WDErreurManager.raiseWithArgs("%1 n'est pas un membre de %2", new String[]{nom, definition.getName()});
        }
        if (node == null) {
            initNode();
        }
        if (membre.descriptor.isRepeated()) {
            return new XsdChildList(this, session, definition, membre.descriptor);
        }
        XmlNode enfant = ((XmlNodeStore) node).findChild(nom);
        if (enfant == null && !creer) {
            return null;
        }
        WDWSEntiteXSD valeur = new WDWSEntiteXSD(session, membre.descriptor);
        if (enfant == null) {
            valeur.initNode();
            node.addChild(valeur.node);
        } else {
            valeur.node = enfant;
        }
        return valeur;
    }

    @Override
    public String getString() {
        return node == null ? "" : node.getValue();
    }

    @Override
    public void setValeur(WDObjet valeur) {
        if (node == null) {
            initNode();
        }
        node.setValue(valeur);
    }

    public void release() {
        node = null;
    }
}
