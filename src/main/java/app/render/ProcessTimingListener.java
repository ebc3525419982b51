/*
 * Records render and loader timings on the shared RenderTimer as stages start and end. Nothing is
 * recorded while the RENDER_TIMING flag is off. A renderer start stores a start value. A
 * preloaded-loader or server-transaction start stores a loader start value and queues a
 * LoadTimingTask. An error or a stop on the renderer stage turns the stored start into a duration.
 */
package app.render;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

public final class ProcessTimingListener implements StageListener {

  public final RenderTimer timer;
  public final LoadTimingReporter loadListener;

  public ProcessTimingListener(RenderTimer timer, LoadTimingReporter loadListener) {
    this.timer = timer;
    this.loadListener = loadListener;
  }

  @Override
  public final void onStart(RenderStage stage, String requestBy) {
    if ((Boolean) zzba.zzc().b(Flags.RENDER_TIMING)) {
      // The start and duration values all come from zzt.zzB().b(). A duration is the reading at
      // stop time minus the stored start.
      if (RenderStage.RENDERER == stage) {
        this.timer.setRendererStartTime(zzt.zzB().b());
      } else if (RenderStage.PRELOADED_LOADER == stage
          || RenderStage.SERVER_TRANSACTION == stage) {
        this.timer.setLoaderStartTime(zzt.zzB().b());
        this.loadListener.executor.execute(new LoadTimingTask(this.loadListener, this.timer.getRenderTime()));
      }
    }
  }

  @Override
  public final void onError(RenderStage stage, String output, Throwable throwable) {
    if ((Boolean) zzba.zzc().b(Flags.RENDER_TIMING)) {
      if (RenderStage.RENDERER == stage) {
        // A start of 0 means no renderer start was recorded, so no duration is written. With a
        // start of 1000 and a reading of 1250, the duration stored is 250.
        if (this.timer.getRendererStartTime() != 0L) {
          this.timer.setRendererDuration(zzt.zzB().b() - this.timer.getRendererStartTime());
        }
      }
    }
  }

  @Override
  public final void onStop(RenderStage stage, String msg) {
    if ((Boolean) zzba.zzc().b(Flags.RENDER_TIMING)) {
      if (RenderStage.RENDERER == stage) {
        if (this.timer.getRendererStartTime() != 0L) {
          this.timer.setRendererDuration(zzt.zzB().b() - this.timer.getRendererStartTime());
        }
      }
    }
  }

  @Override
  public final void onIdle(RenderStage stage, String str) {}
}
