// Stand-in for the maker's runtime: the WL properties (..Visible, ..Valeur…) that the app reads and sets.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
    PROP_COULEURFOND, PROP_INDICATION, PROP_LIBELLE, PROP_MESSAGE, PROP_NOM, PROP_NOMCOMPLET, PROP_OCCURRENCE,
    PROP_PLAN, PROP_TITRE, PROP_VALEUR, PROP_VALEURMEMORISEE, PROP_VALEURRENVOYEE, PROP_VISIBLE, PROP_X,
    PROP_CODEETAT, PROP_CONTENU, PROP_URL
}
