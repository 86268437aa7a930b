// Stand-in for the maker's runtime: an XML element of a complex value, whose children are found by name.
package fr.pcsoft.wdjava.ws.soap;

public final class XmlNodeStore extends XmlNode {
    /** Position of the first child of that name from the given one, or -1. */
    public int indexOf(String nom, int depuis, boolean sensibleCasse) {
        for (int i = Math.max(depuis, 0); i < children.size(); i++) {
            String n = children.get(i).name;
            if (sensibleCasse ? nom.equals(n) : nom.equalsIgnoreCase(n)) {
                return i;
            }
        }
        return -1;
    }

    public XmlNode getChild(int position) {
        return children.get(position);
    }

    public void insertChild(XmlNode enfant, int position) {
        children.add(position, enfant);
    }

    public XmlNode findChild(String nom) {
        int i = indexOf(nom, 0, false);
        return i < 0 ? null : children.get(i);
    }

    public void removeChildren(String nom) {
        children.removeIf(e -> nom.equalsIgnoreCase(e.name));
    }

    public int countChildren(String nom) {
        int n = 0;
        for (int i = indexOf(nom, 0, false); i >= 0; i = indexOf(nom, i + 1, false)) {
            n++;
        }
        return n;
    }
}
