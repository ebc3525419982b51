/*
 * Peeks consecutive ID3 tags at the current input position. It decodes only the first into
 * Metadata and steps over the rest. Afterwards the peek position sits just past all of them, while
 * the read position stays where it was.
 */
package app.render;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.EOFException;
import java.io.IOException;

public final class Id3TagReader {
  public final ParsableByteArray buffer = new ParsableByteArray(Id3Decoder.ID3_HEADER_LENGTH);

  public final Metadata read(ExtractorInput input, Id3Decoder.FramePredicate decodeParams) throws IOException {
    Metadata decoded = null;
    int totalDecodedLength = 0;
    // Stops at end of input or at the first header without the marker.
    while (true) {
      try {
        byte[] sliceHeader = buffer.getData();
        // Peeks the fixed-length header: three marker bytes, then version and flags, then a
        // four-byte synchsafe size.
        input.peekFully(sliceHeader, 0, Id3Decoder.ID3_HEADER_LENGTH, false);
      } catch (EOFException e) {
        break;
      }
      buffer.setPosition(0);
      if (buffer.readUnsignedInt24() != Id3Decoder.ID3_TAG) {
        break;
      }
      buffer.skipBytes(3);
      // Synchsafe sizes use seven bits per byte, so header bytes 0,0,2,1 give a size of 257, and
      // the whole tag is 267 bytes including the header.
      int sliceSize = buffer.readSynchSafeInt();
      int sliceLength = Id3Decoder.ID3_HEADER_LENGTH + sliceSize;
      if (decoded == null) {
        byte[] sliceDataBuffer = new byte[sliceLength];
        System.arraycopy(buffer.getData(), 0, sliceDataBuffer, 0, Id3Decoder.ID3_HEADER_LENGTH);
        // The header is copied in front so the decoder receives the whole tag.
        input.peekFully(sliceDataBuffer, Id3Decoder.ID3_HEADER_LENGTH, sliceSize, false);
        decoded = new Id3Decoder(decodeParams).decode(sliceDataBuffer, sliceLength);
      } else {
        input.advancePeekPosition(sliceSize, false);
      }
      totalDecodedLength += sliceLength;
    }
    input.resetPeekPosition();
    input.advancePeekPosition(totalDecodedLength, false);
    return decoded;
  }
}
