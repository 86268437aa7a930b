/*
 * Checks the MathFunctions random helpers for repeatability under a seed and for staying in range,
 * and checks isOdd on numeric strings.
 */
package fr.pcsoft.wdjava.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Test;

public class MathFunctionsTest {
    @Test
    public void randomNumbersAndParity() {
        MathFunctions.setRandomSeed(42);
        String premiere = MathFunctions.randomString(6, "123456789").getString() + MathFunctions.random(1, 100).getInt();
        // Reseeding with 42 replays the same draws, so the string and the number match the first
        // run.
        MathFunctions.setRandomSeed(42);
        assertEquals(premiere, MathFunctions.randomString(6, "123456789").getString() + MathFunctions.random(1, 100).getInt());
        MathFunctions.resetRandom();
        for (int i = 0; i < 200; i++) {
            // Results must stay between the given bounds with both ends included, random(5) must
            // stay between 1 and 5, and randomString must use only the given digits.
            int n = MathFunctions.random(1, 3).getInt();
            assertTrue(n >= 1 && n <= 3);
            assertTrue(MathFunctions.random(5).getInt() >= 1 && MathFunctions.random(5).getInt() <= 5);
            assertTrue(MathFunctions.randomString(6, "123456789").getString().matches("[1-9]{6}"));
        }
        assertTrue(MathFunctions.isOdd(new WDChaineA("7")).getBoolean());
        assertFalse(MathFunctions.isOdd(new WDChaineA("4")).getBoolean());
    }
}
