/*
 * Checks BufferCalls.transform. Mode 0 on "abc" must give the well-known SHA-256 digest, and mode
 * 17 with a key as third argument must give the well-known HMAC-MD5 result for this key and
 * message.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.utils.HexUtils;

import org.junit.Test;

public class BufferCallsTest {
    @Test
    public void hashesAndKeyedHashes() {
        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD",
                HexUtils.toHex(BufferCalls.transform(0, new WDChaineA("abc")).getDonneeBinaire()));
        assertEquals("750C783E6AB0B503EAA86E310A5DB738", HexUtils.toHex(BufferCalls.transform(17,
                new WDChaineA("what do ya want for nothing?"), new WDChaineA("Jefe")).getDonneeBinaire()));
        // Mode 17 without a key throws a WDException, and so does mode 9.
        assertThrows(WDException.class, () -> BufferCalls.transform(17, new WDChaineA("sans clé")));
        assertThrows(WDException.class, () -> BufferCalls.transform(9, new WDChaineA("abc")));
    }
}
