package app.render;

import java.io.EOFException;
import java.io.IOException;

/**
 * Peeks consecutive ID3 tags at the current position. Only the first is decoded; later ones are
 * skipped.
 */
public final class Id3TagReader {
  public final ParsableBytes buffer = new ParsableBytes(10);

  public final MetadataEntries read(ExtractorInputSource input, FrameFilter decodeParams) throws IOException {
    MetadataEntries decoded = null;
    int totalDecodedLength = 0;
    // Stops at end of input or at the first 10-byte header without the marker.
    while (true) {
      try {
        byte[] sliceHeader = buffer.getData();
        ((DefaultExtractorInput) input).peekFully(sliceHeader, 0, 10, false);
      } catch (EOFException e) {
        break;
      }
      buffer.setPosition(0);
      // 4801587 is the "ID3" tag marker
      if (buffer.readUnsignedInt24() != 4801587) {
        break;
      }
      // Skips the two version bytes and one flags byte. The size is synchsafe with 7 bits per
      // byte, e.g. bytes 00 00 02 01 give 257.
      buffer.skipBytes(3);
      int sliceSize = buffer.readSynchSafeInt();
      // The tag length includes the 10-byte header, e.g. a size of 257 gives 267.
      int sliceLength = 10 + sliceSize;
      if (decoded == null) {
        byte[] sliceDataBuffer = new byte[sliceLength];
        System.arraycopy(buffer.getData(), 0, sliceDataBuffer, 0, 10);
        ((DefaultExtractorInput) input).peekFully(sliceDataBuffer, 10, sliceSize, false);
        decoded = Id3Parser.parse(sliceDataBuffer, sliceLength, decodeParams, new DecodeContext());
      } else {
        ((DefaultExtractorInput) input).advancePeekPosition(sliceSize, false);
      }
      totalDecodedLength += sliceLength;
    }
    // Leaves the peek position just past all tags, so later peeks start after them.
    input.resetPeekPosition();
    ((DefaultExtractorInput) input).advancePeekPosition(totalDecodedLength, false);
    // null when no tag was found.
    return decoded;
  }
}
