// Stand-in for the maker's runtime: the description of a member of a class or structure, filled by getMembreByIndex.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDClasse$Membre {
    public WDObjet m_refMembre;
    public String m_strNomMembre;
    public String m_strNomMembreWL;
    public boolean m_bStatique;
    public boolean m_bSerialisable = true;
    public String m_strNomSerialisation;
    public String m_strMapping;
}
