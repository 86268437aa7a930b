/*
 * Checks the FileUtils helpers: the CRC-32 checksum, byte order mark detection on a stream and on
 * a byte array, splitting a path into parts chosen by a number, URL encoding in a given charset,
 * and writing then reading back a temporary file.
 */
package fr.pcsoft.wdjava.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Test
    public void crc32OfTheCheckString() {
        // 0xCBF43926 is the standard CRC-32 check value for the ASCII digits 1 to 9.
        assertEquals(0xCBF43926L, FileUtils.crc32("123456789".getBytes()));
    }

    @Test
    public void aBomIsRecognisedAndSkipped() throws Exception {
        // FE FF is the UTF-16 big-endian byte order mark; skipBom moves past those two bytes, so
        // the next read returns the 0 that follows.
        BomInputStream avec = new BomInputStream(new ByteArrayInputStream(new byte[]{-2, -1, 0, 'A'}));
        assertSame(FileType.UTF16_BE_BOM, avec.bom);
        assertEquals(0, avec.skipBom().read());
        // no BOM: nothing recognised (the other signatures' bytes are blank in the first commit), nothing skipped
        BomInputStream sans = new BomInputStream(new ByteArrayInputStream("<?xml".getBytes()));
        assertNull(sans.bom);
        assertEquals('<', sans.skipBom().read());
        assertSame(FileType.UTF16_BE_BOM, FileUtils.detectFileType(new byte[]{-2, -1, 0, 'A'}));
        assertNull(FileUtils.detectFileType("<?xml".getBytes()));
    }

    @Test
    public void pathsAreSplitIntoTheirParts() {
        String chemin = "/data/app/base.db";
        // The part codes add up: 2 gives the directory with its final slash, 4 the name, 8 the
        // extension with its dot, and 15, which is 1+2+4+8, the whole path. 1 gives a drive letter
        // or a // server and share prefix, and 12 on a name with no dot gives just the name.
        assertEquals("/data/app/", FileUtils.splitPath(chemin, 2));
        assertEquals("base", FileUtils.splitPath(chemin, 4));
        assertEquals(".db", FileUtils.splitPath(chemin, 8));
        assertEquals("/data/app/base.db", FileUtils.splitPath(chemin, 15));
        assertEquals("C:", FileUtils.splitPath("C:/x/y.txt", 1));
        assertEquals("//serveur/partage", FileUtils.splitPath("//serveur/partage/y.txt", 1));
        assertEquals("LISEZMOI", FileUtils.splitPath("LISEZMOI", 12));
    }

    @Test
    public void urlsAreEncodedInTheGivenCharset() {
        // Spaces and non-ASCII characters are percent-encoded, with é as two bytes in UTF-8 and
        // one byte in ISO-8859-1. The characters / ? = & are kept, and + is encoded.
        assertEquals("a%20b/c%C3%A9?x=1&y", FileUtils.urlEncode("a b/cé?x=1&y", "UTF-8"));
        assertEquals("%E9t%E9%20%2B", FileUtils.urlEncode("été +", "ISO-8859-1"));
        assertEquals("", FileUtils.urlEncode("", "UTF-8"));
    }

    @Test
    public void aTempFileIsWrittenAndReadBack() throws Exception {
        File f = FileUtils.createTempFile("babf", ".tmp");
        assertTrue(f.exists());
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        assertArrayEquals(new byte[]{1, 2, 3}, FileUtils.readFileBytes(f.getPath()));
        // A missing file gives an empty array rather than an exception.
        assertArrayEquals(new byte[0], FileUtils.readFileBytes(f.getPath() + ".absent"));
    }
}
