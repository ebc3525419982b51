/*
 * Builds ID3v2.4 tags by hand and checks Id3TagReader, NoOpListener and AudioWriteException
 * against ExoPlayer's extractor types. frame assembles one text frame, tag wraps frames in a tag
 * header, and input joins byte parts into a DefaultExtractorInput over an in-memory stream. The
 * tests read and filter tags through that input, discard sample data and check an exception's
 * message and format.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.upstream.DataReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /** An ID3v2.4 text frame: id, synchsafe size, two flag bytes, UTF-8 encoding byte, text. */
    static byte[] frame(String id, String text) {
        byte[] value = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(id.getBytes(StandardCharsets.US_ASCII));
        // Only the last size byte is set, to the text length plus one for the encoding byte, so a
        // text can be at most 126 bytes. For example, "Title" gives 6, and the frame is 4 + 6 + 5
        // = 15 bytes.
        out.writeBytes(new byte[]{0, 0, 0, (byte) (value.length + 1), 0, 0, 3});
        out.writeBytes(value);
        return out.toByteArray();
    }

    static byte[] tag(byte[]... frames) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] frame : frames) {
            body.writeBytes(frame);
        }
        int size = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The last two header bytes hold the body size seven bits each, which covers sizes below
        // 16384. Frames of "Title" (15 bytes) and "Artist" (16 bytes) give a body of 31, header
        // bytes 0 and 31, and a 41-byte tag.
        out.writeBytes(new byte[]{'I', 'D', '3', 4, 0, 0, 0, 0, (byte) (size >> 7), (byte) (size & 0x7f)});
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    static DefaultExtractorInput input(byte[]... parts) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            all.writeBytes(part);
        }
        ByteArrayInputStream stream = new ByteArrayInputStream(all.toByteArray());
        // Maps the stream's -1 at its end to C.RESULT_END_OF_INPUT, the end marker DataReader
        // callers expect.
        DataReader reader = (buffer, offset, length) -> {
            int read = stream.read(buffer, offset, length);
            return read < 0 ? C.RESULT_END_OF_INPUT : read;
        };
        // Starting at position 0 with the total length known makes peek and read positions plain
        // offsets into the joined bytes.
        return new DefaultExtractorInput(reader, 0, all.size());
    }

    @Test
    public void readsFirstTagSkipsSecondAndPeeksPastBoth() throws Exception {
        byte[] first = tag(frame("TIT2", "Title"), frame("TPE1", "Artist"));
        byte[] second = tag(frame("TALB", "Album"));
        DefaultExtractorInput input = input(first, second, new byte[]{(byte) 0xff, (byte) 0xfb, 0, 0});
        // With a null filter, every frame of the first tag is returned.
        Metadata metadata = new Id3TagReader().read(input, null);
        assertEquals(2, metadata.length());
        assertEquals("Title", ((TextInformationFrame) metadata.get(0)).values.get(0));
        assertEquals("TPE1", ((TextInformationFrame) metadata.get(1)).id);
        // Only the first tag's frames come back, but the peek position ends past both tags, so the
        // second tag is peeked over without being decoded.
        assertEquals(first.length + second.length, input.getPeekPosition());
    }

    @Test
    public void streamWithoutTagGivesNullAndFilterLeavesFramesOut() throws Exception {
        DefaultExtractorInput audio = input(new byte[]{(byte) 0xff, (byte) 0xfb, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        // Without a tag header the result is null and the peek position stays at 0, leaving the
        // input as it was.
        assertNull(new Id3TagReader().read(audio, null));
        assertEquals(0, audio.getPeekPosition());

        DefaultExtractorInput tagged = input(tag(frame("TIT2", "Title"), frame("TPE1", "Artist")));
        // The filter gets the version and the four id characters. Rejecting ids ending in '2'
        // drops TIT2 and keeps TPE1.
        Metadata metadata = new Id3TagReader().read(tagged, (major, id0, id1, id2, id3) -> id3 != '2');
        assertEquals(1, metadata.length());
        assertEquals("TPE1", ((TextInformationFrame) metadata.get(0)).id);
    }

    @Test
    public void noOpListenerDiscardsWhatItsTracksGet() throws Exception {
        NoOpListener listener = new NoOpListener();
        TrackOutput track = listener.track(0, C.TRACK_TYPE_AUDIO);
        DefaultExtractorInput input = input(new byte[]{1, 2, 3, 4, 5, 6});
        // sampleData reads up to the requested length and drops the bytes: 4 of the 6, moving the
        // read position to 4.
        assertEquals(4, track.sampleData(input, 4, false));
        assertEquals(4, input.getPosition());
        listener.endTracks();
    }

    @Test
    public void audioWriteExceptionCarriesItsCode() {
        Format format = new Format.Builder().setSampleMimeType("audio/raw").build();
        // The code is appended to fixed message text, and the format is kept as given.
        AudioWriteException exception = new AudioWriteException(-32, format, true);
        assertEquals("AudioTrack write failed: -32", exception.getMessage());
        assertEquals(format, exception.format);
    }
}
