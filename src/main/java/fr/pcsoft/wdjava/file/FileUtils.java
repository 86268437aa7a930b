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
    private static String rootPath = null;
    private static TempFileTracker tempFileTracker = null;
    private static ThreadLocal<CRC32> crcThreadLocal = null;
    private static final String reservedString;
    private static final String[] STRINGS;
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

    private static char[] prepare(String str) {
        char[] cArr = str.toCharArray();
        if (cArr.length == 1) {
            cArr[0] ^= 7;
        }
        return cArr;
    }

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

    public static final File createTempFile(String str, String str2) {
        try {
            try {
                return File.createTempFile(str, str2);
            } catch (Exception unused) {
                File toFile = toFile(str + System.currentTimeMillis() + str2);
                toFile.createNewFile();
                return toFile;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static synchronized String getAppName() {
        return appPath;
    }

    public static final String splitPath(String str, int i) {
        String replaceAll = normalizePath(str);
        String str2 = "";
        if (replaceAll.length() > 260) {
            return str2;
        }
        StringBuffer stringBuffer = new StringBuffer(str2);
        String str3;
        int indexOf;
        if (replaceAll.startsWith(File.separator + File.separator)) {
            int indexOf2 = replaceAll.indexOf(File.separator, 2);
            if (indexOf2 != -1) {
                indexOf = replaceAll.indexOf(File.separator, indexOf2 + 1);
                if (indexOf != -1) {
                    if ((i & 1) == 1) {
                        stringBuffer.append(replaceAll.substring(0, indexOf));
                    }
                    replaceAll = replaceAll.substring(indexOf, replaceAll.length());
                } else {
                    if ((i & 1) == 1) {
                        stringBuffer.append(replaceAll.substring(0, replaceAll.length()));
                    }
                    replaceAll = str2;
                }
            }
        } else {
            if (replaceAll.length() > 1 && replaceAll.charAt(1) == ':') {
                if ((i & 1) == 1) {
                    stringBuffer.append(replaceAll.substring(0, 2));
                }
                replaceAll = replaceAll.substring(2, replaceAll.length());
            }
        }
        if (replaceAll.lastIndexOf(File.separator) != -1) {
            indexOf = replaceAll.lastIndexOf(File.separator);
            if ((i & 2) == 2) {
                stringBuffer.append(replaceAll.substring(0, indexOf + 1));
            }
            replaceAll = replaceAll.substring(indexOf + 1, replaceAll.length());
        }
        indexOf = replaceAll.lastIndexOf('.');
        if (indexOf != -1) {
            if ((i & 4) == 4) {
                stringBuffer.append(replaceAll.substring(0, indexOf));
            }
            str3 = replaceAll.substring(indexOf, replaceAll.length());
            if ((i & 8) == 8) {
                stringBuffer.append(str3);
            }
        } else if ((i & 4) == 4) {
            stringBuffer.append(replaceAll.substring(indexOf + 1, replaceAll.length()));
        }
        return stringBuffer.toString();
    }

    public static byte[] readFileBytes(String str) {
        InputStream stream = StreamUtils.openStream(str);
        try {
            return stream != null ? StreamUtils.readAll(stream) : new byte[0];
        } catch (IOException e) {
            throw new CodedException(MessageFormatter.format(STRINGS[29], str), e.getMessage());
        }
    }

    public static long crc32(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            return 0;
        }
        if (crcThreadLocal == null) {
            crcThreadLocal = new CrcThreadLocal();
        }
        CRC32 crc32 = crcThreadLocal.get();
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

    public static final String urlEncode(String str, String str2) {
        if (StringUtils.isEmpty(str)) {
            return "";
        }
        if (str2 == null) {
            str2 = STRINGS[20];
        }
        StringBuilder stringBuilder = new StringBuilder(str.length());
        int length = str.length();
        int i = -1;
        int i2 = 0;
        while (i2 < length) {
            char charAt = str.charAt(i2);
            // z is true for characters copied as is
            boolean z = (charAt >= '0' && charAt <= '9') || (charAt >= 'a' && charAt <= 'z') || (charAt >= 'A' && charAt <= 'Z');
            if (!z) {
                switch (charAt) {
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
                        z = true;
                        break;
                    default:
                        z = false;
                        break;
                }
            }
            if (z) {
                if (i != -1) {
                    byte[] a = StringEncoder.encode(str.substring(i, i2), str2);
                    for (int i3 = 0; i3 < a.length; i3++) {
                        stringBuilder.append('%');
                        stringBuilder.append(HexUtils.toHex(a[i3]));
                    }
                    i = -1;
                }
                stringBuilder.append(charAt);
            } else {
                if (i == -1) {
                    i = i2;
                }
            }
            i2++;
        }
        if (i != -1) {
            byte[] a2 = StringEncoder.encode(str.substring(i, str.length()), str2);
            for (int i4 = 0; i4 < a2.length; i4++) {
                stringBuilder.append('%');
                stringBuilder.append(HexUtils.toHex(a2[i4]));
            }
        }
        return stringBuilder.toString();
    }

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

    private static final synchronized void computeRootPath() {
        File toFile = toFile(getAppName());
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
            return new File(getAppName(), normalizePath);
        }
    }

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
        return str != null ? StringUtils.replace(StringUtils.replace(str, "", separator), "", separator) : "";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
