/*
 * ExtractorOutput that discards everything. Each track request gets a new DummyTrackOutput, which
 * drops written samples, and seek maps and end-of-tracks are ignored.
 */
package app.render;

import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class NoOpListener implements ExtractorOutput {
  @Override
  public final TrackOutput track(int id, int type) {
    return new DummyTrackOutput();
  }

  @Override
  public final void seekMap(SeekMap seekMap) {}

  @Override
  public final void endTracks() {}
}
