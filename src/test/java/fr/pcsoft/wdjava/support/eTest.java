package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Test;

public class eTest {
    @Test
    public void encryptionRoundTrip() {
        WDChaineA clair = new WDChaineA("SERIAL-123;;é");
        for (int format = 0; format <= 2; format++) {
            String chiffre = e.a(clair, "motdepasse", format).getString();
            assertNotEquals(clair.getString(), chiffre);
            assertEquals(chiffre, e.a(clair, "motdepasse", format).getString());
            assertNotEquals(chiffre, e.a(clair, "autre", format).getString());
            assertEquals(clair.getString(), e.b(new WDChaineA(chiffre), "motdepasse", format).getString());
        }
        assertEquals("", e.b(new WDChaineA(""), "motdepasse", 2).getString());
        String chiffre = e.a(clair, "motdepasse", 2).getString();
        assertThrows(WDException.class, () -> e.b(new WDChaineA(chiffre), "autre", 2));
    }
}
