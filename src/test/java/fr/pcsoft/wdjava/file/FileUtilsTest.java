package fr.pcsoft.wdjava.file;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Test
    public void crc32OfTheCheckString() {
        assertEquals(0xCBF43926L, FileUtils.crc32("123456789".getBytes()));
    }
}
