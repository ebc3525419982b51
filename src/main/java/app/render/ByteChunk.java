package app.render;

import java.nio.charset.StandardCharsets;

/**
 * Immutable bytes, read as UTF-8 text where a string is wanted.
 */
public final class ByteChunk {
    private final byte[] bytes;

    public ByteChunk(byte[] bytes) {
        // Cloned so later changes to the caller's array cannot alter the chunk.
        this.bytes = bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
