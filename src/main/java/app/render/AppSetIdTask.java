/*
 * A signal task that reads an app set id through a reflective method and stores it, encoded, in
 * the shared signal builder. Ids are cached per package name in a static ReferenceCache, so the
 * reflective call runs at most once per package for as long as that cache keeps the reference.
 */
package app.render;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class AppSetIdTask extends SignalTask {

  public static final ReferenceCache cache = new ReferenceCache();
  public final Context context;

  public AppSetIdTask(
      TaskRunner runner, String forceDownload, String isolatedFileRoot,
      TaskClock clock, int maxAttemptCount, int bindFlags, Context context) {
    super(
        runner,
        "",
        "",
        clock,
        maxAttemptCount,
        29
    );
    this.context = context;
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // An initial signal is set first, so if the reflective call throws, the builder keeps that
    // value instead of a stale one.
    builder.setSignal("");
    AtomicReference reference = cache.forKey(this.context.getPackageName());
    // This is double-checked locking. The first check avoids the lock once an id is cached, and
    // the second check, made under the lock, stops two threads from both invoking the method for
    // the same package.
    if (reference.get() == null) {
      synchronized (reference) {
        if (reference.get() == null) {
          String appSetId = (String) method.invoke(null, this.context);
          reference.set(appSetId);
        }
      }
    }
    String id = (String) reference.get();
    // The builder is shared with other code, so the final write holds its lock. The id's bytes are
    // encoded with ByteEncoder before they are stored.
    synchronized (this.builder) {
      this.builder.setSignal(ByteEncoder.encode(id.getBytes(), true));
    }
  }
}
