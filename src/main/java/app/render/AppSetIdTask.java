package app.render;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class AppSetIdTask extends SignalTask {

  public static final ReferenceCache cache = new ReferenceCache();
  public final Context context;

  public AppSetIdTask(
      TaskRunner executor, String forceDownload, String isolatedFileRoot,
      TaskClock clock, int maxAttemptCount, int bindFlags, Context c) {
    super(
        executor,
        "",
        "",
        clock,
        maxAttemptCount,
        29
    );
    this.context = c;
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    builder.setSignal("");
    Context context = this.context;
    AtomicReference atm = cache.forKey(context.getPackageName());
    if (atm.get() == null) {
      synchronized (atm) {
        if (atm.get() == null) {
          String appSetId = (String) method.invoke(null, context);
          atm.set(appSetId);
        }
      }
    }
    String id = (String) atm.get();
    synchronized (this.builder) {
      this.builder.setSignal(ByteEncoder.encode(id.getBytes(), true));
    }
  }
}
