package app.render;

/**
 * Accepts every track but discards its data. The seek map and the end of tracks are ignored.
 */
public final class NoOpListener implements TrackOutputSink {
  @Override
  public final TrackSink openTrack(int i, int i2) {
    return new DiscardingTrackSink();
  }

  @Override
  public final void setSeekMap(SeekIndex seekMap) {}

  @Override
  public final void finishTracks() {}
}
