// Stand-in for ExoPlayer 2.11 extractor.mp4.PsshAtomUtil under its obfuscated name v0.c0.k_2 (only 2.14.2 is served,
// whose API the player SDK does not match): builds and reads PSSH boxes.
package com.google.android.exoplayer2.v0.c0;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class k_2 {

    /** The box type "pssh". */
    private static final int TYPE_PSSH = 0x70737368;

    private k_2() {
    }

    /** A version 0 PSSH box of the scheme around data. */
    public static byte[] a(UUID systemId, byte[] data) {
        int dataLength = data == null ? 0 : data.length;
        ByteBuffer box = ByteBuffer.allocate(32 + dataLength);
        box.putInt(32 + dataLength);
        box.putInt(TYPE_PSSH);
        box.putInt(0); // version 0, no flags
        box.putLong(systemId.getMostSignificantBits());
        box.putLong(systemId.getLeastSignificantBits());
        box.putInt(dataLength);
        if (dataLength > 0) {
            box.put(data);
        }
        return box.array();
    }

    /** The scheme-specific data of a PSSH box of the given scheme, or null for another scheme or a malformed box. */
    public static byte[] e(byte[] atom, UUID uuid) {
        Pssh pssh = parse(atom);
        if (pssh == null || (uuid != null && !uuid.equals(pssh.systemId))) {
            return null;
        }
        return pssh.data;
    }

    /** The system id of a PSSH box, or null for a malformed box. */
    public static UUID f(byte[] atom) {
        Pssh pssh = parse(atom);
        return pssh == null ? null : pssh.systemId;
    }

    /** The parts of a PSSH box callers read. */
    private static final class Pssh {
        final UUID systemId;
        final byte[] data;

        Pssh(UUID systemId, byte[] data) {
            this.systemId = systemId;
            this.data = data;
        }
    }

    /** Parses a version 0 or 1 PSSH box, or returns null. */
    private static Pssh parse(byte[] atom) {
        if (atom == null || atom.length < 32) {
            return null;
        }
        ByteBuffer box = ByteBuffer.wrap(atom);
        int size = box.getInt();
        if (size != atom.length || box.getInt() != TYPE_PSSH) {
            return null;
        }
        int version = (box.getInt() >> 24) & 0xFF;
        if (version > 1) {
            return null;
        }
        UUID systemId = new UUID(box.getLong(), box.getLong());
        if (version == 1) {
            if (box.remaining() < 4) {
                return null;
            }
            int keyIdCount = box.getInt();
            if (keyIdCount < 0 || box.remaining() < (long) keyIdCount * 16 + 4) {
                return null;
            }
            box.position(box.position() + keyIdCount * 16);
        }
        int dataSize = box.getInt();
        if (dataSize < 0 || dataSize != box.remaining()) {
            return null;
        }
        byte[] data = new byte[dataSize];
        box.get(data);
        return new Pssh(systemId, data);
    }
}
