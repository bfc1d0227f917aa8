package unnamed;

import kotlin.uuid.UuidKt;

/** Stands for kotlin.uuid's formatBytesInto. */
public final class HexDigits {
    /** Writes bytes startByte until endByte of bits (big-endian) as two lower-case hex digits each. */
    public static void write(long bits, byte[] dst, int dstOffset, int startByte, int endByte) {
        UuidKt.formatBytesInto(bits, dst, dstOffset, startByte, endByte);
    }
}
