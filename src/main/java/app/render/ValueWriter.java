/*
 * A writer that emits a message value together with its packed bytes and may throw IOException.
 */
package app.render;

import java.io.IOException;

public interface ValueWriter {
  void write(Object message, Object packedBytes) throws IOException;
}
