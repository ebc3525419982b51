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
    Flag flag = Flags.RENDER_TIMING;
    if ((Boolean)zzba.zzc().b(flag)) {
      if (RenderStage.RENDERER == stage) {
        long startTime = zzt.zzB().b();
        this.timer.setRendererStartTime(startTime);
      } else if (RenderStage.PRELOADED_LOADER == stage
          || RenderStage.SERVER_TRANSACTION == stage) {
        long startTime = zzt.zzB().b();
        this.timer.setLoaderStartTime(startTime);
        LoadTimingReporter loadListener = this.loadListener;
        long adAssetsRenderTime = this.timer.getRenderTime();
        loadListener.executor.execute(new LoadTimingTask(loadListener, adAssetsRenderTime));
      }
    }
  }

  @Override
  public final void onError(RenderStage stage, String output, Throwable throwable) {
    Flag flag = Flags.RENDER_TIMING;
    if ((Boolean)zzba.zzc().b(flag)) {
      if (RenderStage.RENDERER == stage) {
        if (this.timer.getRendererStartTime() != 0L) {
          this.timer.setRendererDuration(zzt.zzB().b() - this.timer.getRendererStartTime());
        }
      }
    }
  }

  @Override
  public final void onStop(RenderStage stage, String msg) {
    Flag flag = Flags.RENDER_TIMING;
    if ((Boolean)zzba.zzc().b(flag)) {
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
