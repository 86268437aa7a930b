// Stand-in for the maker's runtime: an XML element holding a value of a web service: its name, text and children.
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;
import java.util.List;

public class XmlNode {
    String name;
    String value = "";
    final List<XmlNode> children = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(WDObjet valeur) {
        value = valeur.getString();
    }

    public void addChild(XmlNode enfant) {
        children.add(enfant);
    }

    public boolean isEmpty() {
        return value.isEmpty() && children.isEmpty();
    }

    public XmlNode copy() {
        XmlNode copie = this instanceof XmlNodeStore ? new XmlNodeStore() : new XmlNode();
        copie.name = name;
        copie.value = value;
        children.forEach(e -> copie.children.add(e.copy()));
        return copie;
    }
}
