/*
 * Static helpers for file paths, URL encoding, CRC32 checksums, signature detection and temp
 * files. toFile resolves relative paths against the application path, which is read from
 * ApplicationManager when the class loads. Paths with a single leading separator resolve instead
 * against that path's topmost ancestor, which computeRootPath finds once and caches. Messages and
 * defaults come from the STRINGS table filled in the static block. Depending on the method,
 * failures are rethrown unchecked, wrapped in CodedException, or logged with null returned.
 */
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.StringEncoder;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.HexUtils;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.CRC32;

public final class FileUtils {
    /**
     * Filled by computeRootPath on the first getRootPath call.
     */
    private static String rootPath = null;
    private static TempFileTracker tempFileTracker = null;
    /**
     * Created on the first crc32 call that has data.
     */
    private static ThreadLocal<CRC32> crcThreadLocal = null;
    private static final String reservedString;
    /**
     * Read by index: 20 as the default charset, 29 and 30 as messages, 31 as a suffix test in
     * computeRootPath.
     */
    private static final String[] STRINGS;
    /**
     * Captured once at class load, so later changes in ApplicationManager are not seen here.
     */
    private static String appPath;

    static {
        String[] strings = new String[51];
        reservedString = decode(prepare(""));
        strings[0] = decode(prepare(""));
        strings[1] = decode(prepare(""));
        strings[2] = decode(prepare(""));
        strings[3] = decode(prepare(""));
        strings[4] = decode(prepare(""));
        strings[5] = decode(prepare(""));
        strings[6] = decode(prepare(""));
        strings[7] = decode(prepare(""));
        strings[8] = decode(prepare(""));
        strings[9] = decode(prepare(""));
        strings[10] = decode(prepare(""));
        strings[11] = decode(prepare(""));
        strings[12] = decode(prepare(""));
        strings[13] = decode(prepare(""));
        strings[14] = decode(prepare(""));
        strings[15] = decode(prepare(""));
        strings[16] = decode(prepare(""));
        strings[17] = decode(prepare(""));
        strings[18] = decode(prepare(""));
        strings[19] = decode(prepare(""));
        strings[20] = decode(prepare(""));
        strings[21] = decode(prepare(""));
        strings[22] = decode(prepare(""));
        strings[23] = decode(prepare(""));
        strings[24] = decode(prepare(""));
        strings[25] = decode(prepare(""));
        strings[26] = decode(prepare(""));
        strings[27] = decode(prepare(""));
        strings[28] = decode(prepare(""));
        strings[29] = decode(prepare(""));
        strings[30] = decode(prepare(""));
        strings[31] = decode(prepare(""));
        strings[32] = decode(prepare(""));
        strings[33] = decode(prepare(""));
        strings[34] = decode(prepare(""));
        strings[35] = decode(prepare(""));
        strings[36] = decode(prepare(""));
        strings[37] = decode(prepare(""));
        strings[38] = decode(prepare(""));
        strings[39] = decode(prepare(""));
        strings[40] = decode(prepare(""));
        strings[41] = decode(prepare(""));
        strings[42] = decode(prepare(""));
        strings[43] = decode(prepare(""));
        strings[44] = decode(prepare(""));
        strings[45] = decode(prepare(""));
        strings[46] = decode(prepare(""));
        strings[47] = decode(prepare(""));
        strings[48] = decode(prepare(""));
        strings[49] = decode(prepare(""));
        strings[50] = decode(prepare(""));
        STRINGS = strings;
        appPath = ApplicationManager.getInstance().getApplicationPath();
    }

    /**
     * XORs each char with a key chosen by its index modulo 5, where remainders 3 and 4 share one
     * key; for example, index 6 has remainder 1 and uses 34.
     */
    private static String decode(char[] cArr) {
        int length = cArr.length;
        for (int i = 0; length > i; i++) {
            char c = cArr[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 93;
                    break;
                case 1:
                    key = 34;
                    break;
                case 2:
                    key = 127;
                    break;
                default:
                    key = 7;
                    break;
            }
            cArr[i] = (char) (c ^ key);
        }
        return new String(cArr).intern();
    }

    /**
     * A one-char string gets an extra XOR before decode; longer strings pass through as their char
     * array.
     */
    private static char[] prepare(String str) {
        char[] cArr = str.toCharArray();
        if (cArr.length == 1) {
            cArr[0] ^= 7;
        }
        return cArr;
    }

    /**
     * Tests the signatures in a fixed order and returns the first match, or null when none match
     * or bArr is null. Unlike BomInputStream, the three-byte signature is tried after the two-byte
     * ones here.
     */
    public static final FileType detectFileType(byte[] bArr) {
        if (FileType.FOUR_BYTE_SIGNATURE.matches(bArr)) {
            return FileType.FOUR_BYTE_SIGNATURE;
        }
        if (FileType.FOUR_BYTE_SIGNATURE_ALT.matches(bArr)) {
            return FileType.FOUR_BYTE_SIGNATURE_ALT;
        }
        if (FileType.TWO_BYTE_SIGNATURE.matches(bArr)) {
            return FileType.TWO_BYTE_SIGNATURE;
        }
        if (FileType.UTF16_BE_BOM.matches(bArr)) {
            return FileType.UTF16_BE_BOM;
        }
        if (FileType.THREE_BYTE_SIGNATURE.matches(bArr)) {
            return FileType.THREE_BYTE_SIGNATURE;
        }
        return null;
    }

    public static final File createTempFile(String prefix, String suffix) {
        try {
            try {
                return File.createTempFile(prefix, suffix);
            } catch (Exception unused) {
                File file = toFile(prefix + System.currentTimeMillis() + suffix);
                file.createNewFile();
                return file;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static synchronized String getAppPath() {
        return appPath;
    }

    /**
     * Bits in parts select pieces, appended in path order: 1 drive or share, 2 directory with its
     * trailing separator, 4 name, 8 extension with its dot. Paths longer than 260 chars after
     * normalization give an empty string.
     */
    public static final String splitPath(String path, int parts) {
        String rest = normalizePath(path);
        if (rest.length() > 260) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer("");
        String extension;
        int pos;
        // A leading double separator marks a share, and part 1 runs to the separator after the
        // second name. For example, //srv/sh/d/f.txt gives //srv/sh and leaves /d/f.txt; with no
        // later separator, the whole path is part 1.
        if (rest.startsWith(File.separator + File.separator)) {
            int shareEnd = rest.indexOf(File.separator, 2);
            if (shareEnd != -1) {
                pos = rest.indexOf(File.separator, shareEnd + 1);
                if (pos != -1) {
                    if ((parts & 1) == 1) {
                        stringBuffer.append(rest.substring(0, pos));
                    }
                    rest = rest.substring(pos, rest.length());
                } else {
                    if ((parts & 1) == 1) {
                        stringBuffer.append(rest.substring(0, rest.length()));
                    }
                    rest = "";
                }
            }
        } else {
            // A colon at index 1 marks a drive, e.g. C: taken from C:/d/f.txt.
            if (rest.length() > 1 && rest.charAt(1) == ':') {
                if ((parts & 1) == 1) {
                    stringBuffer.append(rest.substring(0, 2));
                }
                rest = rest.substring(2, rest.length());
            }
        }
        // Leaves only the final segment in rest, so the dot search below never hits a directory
        // name.
        if (rest.lastIndexOf(File.separator) != -1) {
            pos = rest.lastIndexOf(File.separator);
            if ((parts & 2) == 2) {
                stringBuffer.append(rest.substring(0, pos + 1));
            }
            rest = rest.substring(pos + 1, rest.length());
        }
        // The last dot splits name from extension, so a.b.txt gives name a.b and extension .txt;
        // with parts 6, //srv/sh/d/f.txt gives /d/f.
        pos = rest.lastIndexOf('.');
        if (pos != -1) {
            if ((parts & 4) == 4) {
                stringBuffer.append(rest.substring(0, pos));
            }
            extension = rest.substring(pos, rest.length());
            if ((parts & 8) == 8) {
                stringBuffer.append(extension);
            }
        } else if ((parts & 4) == 4) {
            // pos is -1 here, so substring(0) appends the whole segment as the name and there is
            // no extension.
            stringBuffer.append(rest.substring(pos + 1, rest.length()));
        }
        return stringBuffer.toString();
    }

    /**
     * A null stream from StreamUtils.openStream yields an empty array; read errors become a
     * CodedException with the path in the message and the cause's message as details.
     */
    public static byte[] readFileBytes(String str) {
        InputStream stream = StreamUtils.openStream(str);
        try {
            return stream != null ? StreamUtils.readAll(stream) : new byte[0];
        } catch (IOException e) {
            throw new CodedException(MessageFormatter.format(STRINGS[29], str), e.getMessage());
        }
    }

    public static long crc32(byte[] bArr) {
        // Null or empty input returns 0 without creating the thread-local.
        if (bArr == null || bArr.length == 0) {
            return 0;
        }
        if (crcThreadLocal == null) {
            crcThreadLocal = new CrcThreadLocal();
        }
        CRC32 crc32 = crcThreadLocal.get();
        // Each thread reuses one CRC32, so without this reset the value would include data from
        // earlier calls.
        crc32.reset();
        crc32.update(bArr);
        return crc32.getValue();
    }

    private static String getRootPath() {
        if (rootPath == null) {
            computeRootPath();
        }
        return rootPath;
    }

    /**
     * Trims first and returns an empty string if nothing is left; an existing '/' or '\\' is kept
     * even when it differs from File.separator, so a\ stays unchanged.
     */
    public static final String ensureTrailingSeparator(String str) {
        String trim = str.trim();
        if (trim.equals("")) {
            return "";
        }
        char charAt = trim.charAt(trim.length() - 1);
        if (charAt == '/' || charAt == '\\') {
            return trim;
        }
        return trim + File.separator;
    }

    /**
     * Letters, digits and the listed punctuation are copied as they are. Every other char joins a
     * run that is encoded with charset and written as '%' plus HexUtils.toHex for each byte.
     * Encoding whole runs keeps multi-char sequences such as surrogate pairs together. A null
     * charset uses STRINGS[20].
     */
    public static final String urlEncode(String text, String charset) {
        if (StringUtils.isEmpty(text)) {
            return "";
        }
        if (charset == null) {
            charset = STRINGS[20];
        }
        StringBuilder stringBuilder = new StringBuilder(text.length());
        int length = text.length();
        int start = -1;
        int pos = 0;
        while (pos < length) {
            char c = text.charAt(pos);
            // safe is true for characters copied as is
            boolean safe = (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
            if (!safe) {
                switch (c) {
                    case '!':
                    case '#':
                    case '$':
                    case '&':
                    case '\'':
                    case '(':
                    case ')':
                    case '*':
                    case ',':
                    case '-':
                    case '.':
                    case '/':
                    case ':':
                    case ';':
                    case '=':
                    case '?':
                    case '@':
                    case '_':
                        safe = true;
                        break;
                    default:
                        safe = false;
                        break;
                }
            }
            if (safe) {
                // A copied char ends the pending run, which is flushed before the char is
                // appended.
                if (start != -1) {
                    byte[] bytes = StringEncoder.encode(text.substring(start, pos), charset);
                    for (int k = 0; k < bytes.length; k++) {
                        stringBuilder.append('%');
                        stringBuilder.append(HexUtils.toHex(bytes[k]));
                    }
                    start = -1;
                }
                stringBuilder.append(c);
            } else {
                if (start == -1) {
                    start = pos;
                }
            }
            pos++;
        }
        // Flushes a run that reaches the end of text, such as the trailing space in "ab "; without
        // this it would be dropped.
        if (start != -1) {
            byte[] bytes = StringEncoder.encode(text.substring(start, text.length()), charset);
            for (int k = 0; k < bytes.length; k++) {
                stringBuilder.append('%');
                stringBuilder.append(HexUtils.toHex(bytes[k]));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Removes at most one trailing '/' or '\\' after trimming, so a// becomes a/.
     */
    public static final String stripTrailingSeparator(String str) {
        String trim = str.trim();
        if (trim.equals("")) {
            return "";
        }
        int length = trim.length() - 1;
        char charAt = trim.charAt(length);
        if (charAt == '/' || charAt == '\\') {
            return trim.substring(0, length);
        }
        return trim;
    }

    /**
     * Climbs getParentFile from the app path to its topmost ancestor and caches that path in
     * rootPath; it holds the class lock, as getAppPath does.
     */
    private static final synchronized void computeRootPath() {
        File toFile = toFile(getAppPath());
        while (true) {
            File parentFile = toFile.getParentFile();
            if (parentFile == null) {
                break;
            }
            toFile = parentFile;
        }
        String path = toFile.getPath();
        if (path.endsWith(STRINGS[31])) {
            path = path.substring(0, path.lastIndexOf("") + 1);
        }
        rootPath = path;
    }

    /**
     * Absolute paths are returned unchanged. A path ending in ':' gets a separator appended, so C:
     * becomes C: plus separator. A path with one leading separator, not two, resolves under the
     * root path, and every other path under the app path.
     */
    public static File toFile(String str) {
        String normalizePath = normalizePath(str);
        File file = new File(normalizePath);
        if (file.isAbsolute()) {
            return file;
        }
        if (!(normalizePath.equals("") || normalizePath.lastIndexOf(':') != normalizePath.length() - 1)) {
            return new File(normalizePath + File.separator);
        } else if (normalizePath.indexOf(File.separator) == 0 && normalizePath.indexOf(File.separator, 1) != 1) {
            return new File(getRootPath(), normalizePath);
        } else {
            return new File(getAppPath(), normalizePath);
        }
    }

    /**
     * Malformed input is logged and gives null, so callers must check the result.
     */
    public static final URL toUrl(String str) {
        try {
            return new URL(str);
        } catch (MalformedURLException e) {
            DebugLog.logError(STRINGS[30], e);
            return null;
        }
    }

    private static String normalizePath(String str) {
        String separator = File.separator;
        // Null input gives an empty string.
        return str != null ? StringUtils.replace(StringUtils.replace(str, "", separator), "", separator) : "";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
