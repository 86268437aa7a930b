/*
 * Wraps a stream so that its first bytes can be tested against the FileType signatures without
 * being consumed. The constructor reads ahead up to the longest signature length and stores the
 * match in bom, which is null when nothing matches. It then pushes the bytes back, so reading
 * starts at the first byte either way. Calling skipBom before any read drops the detected
 * signature, and the other InputStream methods delegate to the pushback stream.
 */
package fr.pcsoft.wdjava.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class BomInputStream extends InputStream {
    public final FileType bom;
    /**
     * Keeps skipBom from skipping the signature twice.
     */
    private boolean bomSkipped = false;
    private final PushbackInputStream pushback;

    public BomInputStream(InputStream inputStream) {
        try {
            // The pushback capacity equals the read-ahead size, so the unread below always fits.
            this.pushback = new PushbackInputStream(inputStream, FileType.getMaxSignatureLength());
            byte[] bArr = new byte[FileType.getMaxSignatureLength()];
            // A single read may return fewer bytes than requested, or -1 at end of stream, so the
            // switch keys on the count actually read.
            int read = this.pushback.read(bArr);
            FileType type = null;
            // A longer read also tries the signatures checked for shorter reads
            switch (read) {
                case 4:
                    if (FileType.FOUR_BYTE_SIGNATURE.matches(bArr)) {
                        type = FileType.FOUR_BYTE_SIGNATURE;
                        break;
                    }
                    if (FileType.FOUR_BYTE_SIGNATURE_ALT.matches(bArr)) {
                        type = FileType.FOUR_BYTE_SIGNATURE_ALT;
                        break;
                    }
                case 3:
                    if (FileType.THREE_BYTE_SIGNATURE.matches(bArr)) {
                        type = FileType.THREE_BYTE_SIGNATURE;
                        break;
                    }
                case 2:
                    if (FileType.TWO_BYTE_SIGNATURE.matches(bArr)) {
                        type = FileType.TWO_BYTE_SIGNATURE;
                        break;
                    }
                    // Tried after TWO_BYTE_SIGNATURE, so when both match the earlier one wins.
                    if (FileType.UTF16_BE_BOM.matches(bArr)) {
                        type = FileType.UTF16_BE_BOM;
                        break;
                    }
                    break;
                // Counts of 1, 0 or -1 leave bom null.
                default:
                    break;
            }
            this.bom = type;
            // Nothing is pushed back on -1, since no bytes were read.
            if (read > 0) {
                this.pushback.unread(bArr, 0, read);
            }
        } catch (IOException e) {
            // The IOException escapes unchecked, which is why the constructor declares no
            // exception.
            throw sneakyThrow(e);
        }
    }

    public final BomInputStream skipBom() {
        try {
            if (!(this.bomSkipped || this.bom == null)) {
                // PushbackInputStream.skip consumes pushed-back bytes first, so this drops exactly
                // the signature only when nothing was read before; after earlier reads it skips
                // later data instead.
                this.pushback.skip(this.bom.bytes.length);
                this.bomSkipped = true;
            }
            return this;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int available() throws IOException {
        return this.pushback.available();
    }

    @Override
    public final void close() throws IOException {
        this.pushback.close();
    }

    @Override
    public final synchronized void mark(int readLimit) {
        // PushbackInputStream supports no marks, so this does nothing and reset throws
        // IOException.
        this.pushback.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.pushback.markSupported();
    }

    @Override
    public final int read() throws IOException {
        return this.pushback.read();
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return this.pushback.read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.pushback.read(buffer, offset, length);
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.pushback.reset();
    }

    @Override
    public final long skip(long count) throws IOException {
        return this.pushback.skip(count);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
