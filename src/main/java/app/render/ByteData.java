/*
 * Holds a private copy of message bytes, plus static helpers that read a base-128 varint and count
 * the bytes a value takes as one.
 */
package app.render;

/**
 * Immutable bytes of a serialized message, with the varint reading the wire format needs.
 */
public final class ByteData {
    private final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /**
     * Takes seven bits per byte, lowest group first, until a byte has its high bit clear; 0xAC
     * 0x02 gives 44 + (2 << 7) = 300. It throws past the array end or after ten bytes.
     */
    public static long readVarint(byte[] bytes, int position) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= bytes.length) {
                throw new IllegalArgumentException("truncated varint");
            }
            byte b = bytes[position++];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("malformed varint");
    }

    /**
     * Counts 7-bit groups using an unsigned shift: 300 needs 2 bytes, and any negative value needs
     * 10.
     */
    public static int varintSize(long value) {
        int size = 1;
        while ((value >>>= 7) != 0) {
            size++;
        }
        return size;
    }
}
