package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Test;

public class ValueBase2Test {
    @Test
    public void randomNumbersAndParity() {
        ValueBase2.setState(42);
        String premiere = ValueBase2.formatString(6, "123456789").getString() + ValueBase2.computeInt(1, 100).getInt();
        ValueBase2.setState(42);
        assertEquals(premiere, ValueBase2.formatString(6, "123456789").getString() + ValueBase2.computeInt(1, 100).getInt());
        ValueBase2.reset();
        for (int i = 0; i < 200; i++) {
            int n = ValueBase2.computeInt(1, 3).getInt();
            assertTrue(n >= 1 && n <= 3);
            assertTrue(ValueBase2.getIntValue(5).getInt() >= 1 && ValueBase2.getIntValue(5).getInt() <= 5);
            assertTrue(ValueBase2.formatString(6, "123456789").getString().matches("[1-9]{6}"));
        }
        assertTrue(ValueBase2.toBoolean(new WDChaineA("7")).getBoolean());
        assertFalse(ValueBase2.toBoolean(new WDChaineA("4")).getBoolean());
    }
}
