package fr.pcsoft.wdjava.file;

public class MagicSignature {
    public final byte[] bytes;

    protected MagicSignature(byte[] bArr) {
        this.bytes = bArr;
    }

    public final boolean matches(byte[] bArr) {
        if (bArr == null || this.bytes.length == 0 || bArr.length < this.bytes.length) {
            return false;
        }
        for (int i = 0; i < this.bytes.length; i++) {
            if (this.bytes[i] != bArr[i]) {
                return false;
            }
        }
        return true;
    }
}
