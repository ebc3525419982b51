/*
 * A StageScheduler whose tasks are named by the label of their RenderStage.
 */
package app.render;

import java.util.concurrent.ScheduledExecutorService;

public final class RenderScheduler extends StageScheduler {
  public RenderScheduler(ResultSink sink, ScheduledExecutorService executorService, SchedulerOptions options) {
    super(sink, executorService, options);
  }

  @Override
  public final String getTaskName(Object stage) {
    // Every stage passed in must be a RenderStage, or the cast throws ClassCastException.
    return ((RenderStage)stage).getLabel();
  }
}
