/*
 * Builds a schema by hand in which the element factures has an inline complex type holding a
 * repeated element facture, then checks the XsdChildList that stands for the occurrences of
 * facture. It covers growing the list by a 1-based index, reading by a 0-based index, appending an
 * entity of the same element, reset, and replacing all occurrences from a dynamic array.
 */
package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;
import fr.pcsoft.wdjava.ws.wsdl.WsSession;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexType;
import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XsdChildListTest {
    @Test
    public void aRepeatedElementIsAListOfItsOccurrences() {
        Schema schema = new Schema("urn:WBS_EFACTURE_BABF");
        ComplexType liste = new ComplexType("ListeFactures", schema);
        SchemaElement facture = new SchemaElement("facture", schema);
        // -1 makes facture repeatable, and the list returned below depends on it.
        facture.maxOccurs = -1;
        liste.addElement(facture);
        SchemaElement factures = new SchemaElement("factures", schema);
        factures.inlineType = liste;
        WsSession session = new WsSession("");
        WDWSEntiteXSD valeur = new WDWSEntiteXSD(session, factures);

        // With true, the list is created when absent, and it starts with no occurrence.
        XsdChildList occurrences = (XsdChildList) valeur.getElement("facture", true);
        assertEquals(0, occurrences.getCount());
        // An index one past the count appends a new occurrence: get(1) on the empty list, then
        // get(2).
        occurrences.get(1).setValeur(new WDChaineA("ON-0001"));
        occurrences.get(2).setValeur(new WDChaineA("ON-0002"));
        assertEquals(2, occurrences.getOccurrence().getInt());
        // getElementAt counts from 0, so 1 is the second occurrence; past the count it gives null
        // instead of throwing.
        assertEquals("ON-0002", occurrences.getElementAt(1).getString());
        assertEquals("ON-0001", ((XsdChildList) valeur.getElement("facture", false)).get(1).getString());
        assertNull(occurrences.getElementAt(5));
        // get can only grow the list by one: with 2 occurrences, index 3 would add one, but index
        // 4 throws.
        assertThrows(WDException.class, () -> occurrences.get(4));

        WDWSEntiteXSD autre = new WDWSEntiteXSD(session, facture);
        autre.setValeur(new WDChaineA("ON-0003"));
        // An entity built on the same facture element is appended and its 1-based position, 3, is
        // returned; valeur is built on factures, so it throws.
        assertEquals(3, occurrences.setElement(autre, 0));
        assertEquals("ON-0003", occurrences.get(3).getString());
        assertThrows(WDException.class, () -> occurrences.setElement(valeur, 0));

        // reset leaves one empty occurrence, not none.
        occurrences.reset();
        assertEquals(1, occurrences.getCount());
        assertTrue(occurrences.get(1).getString().isEmpty());

        // setAll replaces the occurrences with the collection's, also where there is none yet
        occurrences.get(2);
        occurrences.get(3);
        WDTableauDynamique tableau = new WDTableauDynamique();
        tableau.ajouter(new WDChaineA("ON-0004"));
        tableau.ajouter(new WDChaineA("ON-0005"));
        // Before this call the list holds 3 occurrences (1 left by reset plus the two added by
        // get); afterwards it holds the array's 2.
        occurrences.setAll(tableau);
        assertEquals(2, occurrences.getCount());
        assertEquals("ON-0005", occurrences.get(2).getString());
        // A fresh entity's list, with no occurrence yet, also takes both values.
        XsdChildList vide = (XsdChildList) new WDWSEntiteXSD(session, factures).getElement("facture", true);
        vide.setAll(tableau);
        assertEquals(2, vide.getCount());
        assertEquals("ON-0004", vide.get(1).getString());
    }
}
