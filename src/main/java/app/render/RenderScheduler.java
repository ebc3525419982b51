package app.render;

import java.util.concurrent.ScheduledExecutorService;

public final class RenderScheduler extends StageScheduler {
  public RenderScheduler(ResultSink result, ScheduledExecutorService executorService, SchedulerOptions options) {
    super(result, executorService, options);
  }

  @Override
  public final String getTaskName(Object stage) {
    return ((RenderStage)stage).getLabel();
  }
}
