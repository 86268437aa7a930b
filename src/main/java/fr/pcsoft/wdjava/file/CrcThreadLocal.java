/*
 * Gives each thread its own CRC32, created on that thread's first get.
 */
package fr.pcsoft.wdjava.file;

import java.util.zip.CRC32;

final class CrcThreadLocal extends ThreadLocal<CRC32> {
    CrcThreadLocal() {
    }

    @Override
    protected final CRC32 initialValue() {
        return new CRC32();
    }
}
