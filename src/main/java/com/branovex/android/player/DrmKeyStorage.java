package com.branovex.android.player;

import com.branovex.utils.Logger;

import java.math.BigInteger;
import java.nio.ByteBuffer;

/**
 * Persist this structure to store a persistent DRM license.
 * Use toBytes and DrmKeyStorage(byte[]) for that
 */
public class DrmKeyStorage {
    /**
     * The key set id
     */
    public final byte[] keySetId;
    /**
     * The offset between server time and local time in milliseconds.
     */
    public final long serverToLocalOffsetMs;
    /**
     * The local time recorded for synchronization.
     */
    public final long syncLocalTime;
    /**
     * The elapsed time recorded for synchronization.
     */
    public final long syncElapsedTime;
    /**
     * The time in milliseconds until which the key is valid.
     */
    public final long keyValidUntilMs;

    /**
     * Flags stored with the key
     */
    public final byte flags;

    public DrmKeyStorage(final byte[] keySetId, long serverToLocalOffsetMs, long keyValidUntilMs,
                         long syncLocalTime, long syncElapsedTime, byte flags) {
        this.keySetId = keySetId;
        this.serverToLocalOffsetMs = serverToLocalOffsetMs;
        this.keyValidUntilMs = keyValidUntilMs;
        this.syncLocalTime = syncLocalTime;
        this.syncElapsedTime = syncElapsedTime;
        this.flags = flags;
    }

    /**
     * Defaults to no server offset and -1 for the validity and sync times.
     */
    public static DrmKeyStorage create(final byte[] keySetId) {
        return new DrmKeyStorage(keySetId, 0, -1, -1, -1, (byte) 0);
    }

    /**
     * Uses ByteBuffer's default big-endian order. The layout has 45 fixed bytes plus the key set
     * id, so a 16-byte id gives 61 bytes.
     */
    public byte[] toBytes() {
        // 4: MAGIC
        // 4: key set length
        // <key-set-id>
        // 4: VERSION
        // 8: serverToLocalOffsetMs
        // 8: keyValidUntilMs
        // 8: syncLocalTime
        // 8: syncElapsedTime
        // 1: flags
        final ByteBuffer buffer = ByteBuffer.allocate(4 + 4 + keySetId.length + 4 + 8 + 8 + 8 + 8 + 1);
        // The magic and version written here must match what the byte-array constructor checks.
        buffer.putInt(-900261195)
                .putInt(keySetId.length)
                .put(keySetId)
                .putInt(1) // VERSION
                .putLong(serverToLocalOffsetMs)
                .putLong(keyValidUntilMs)
                .putLong(syncLocalTime)
                .putLong(syncElapsedTime)
                .put(flags);
        // The buffer was sized exactly, so the whole backing array is the result.
        return buffer.array();
    }

    @Override
    public String toString() {
        // BigInteger hex drops leading zero bytes of the key set id. Flags print in binary, so 5
        // prints as 101.
        return "DrmKeyStorage{" +
                "keySetId=" + new BigInteger(1, keySetId).toString(16) +
                ", serverToLocalOffsetMs=" + serverToLocalOffsetMs +
                ", keyValidUntilMs=" + keyValidUntilMs +
                ", syncLocalTime=" + syncLocalTime +
                ", syncElapsedTime=" + syncElapsedTime +
                ", flags=" + new BigInteger(1, new byte[]{flags}).toString(2) +
                '}';
    }

    /**
     * Recreate storage object from byte array.
     */
    public DrmKeyStorage(final byte[] bytes) {
        // Check for the versioned format, otherwise treat the bytes as a plain key set id
        final ByteBuffer buffer = ByteBuffer.wrap(bytes);
        final int magic = buffer.getInt();
        final int keySetLength = buffer.getInt();
        // 45 = 4+4+4+8*4+1 bytes of fixed fields. Both the magic and the exact length must match,
        // or the input is read as a bare key set id.
        if (magic == -900261195 && keySetLength + 45 == bytes.length) {
            keySetId = new byte[keySetLength];
            buffer.get(keySetId);
            // Version
            final int version = buffer.getInt();
            // Versions 1 and below are read with the same layout, and any higher version throws.
            if (version <= 1) {
                serverToLocalOffsetMs = buffer.getLong();
                keyValidUntilMs = buffer.getLong();
                syncLocalTime = buffer.getLong();
                syncElapsedTime = buffer.getLong();
                flags = buffer.get();
            } else {
                throw new IllegalArgumentException("Unexpected version: " + version);
            }
        } else {
            Logger.info("DrmKeyStorage", "Magic not found or length not matching, assuming old format");
            // The input array itself becomes the key set id, with the same defaults as create().
            keySetId = bytes;
            serverToLocalOffsetMs = 0;
            keyValidUntilMs = -1;
            syncLocalTime = -1;
            syncElapsedTime = -1;
            flags = 0;
        }
    }
}
