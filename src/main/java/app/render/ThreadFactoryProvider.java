/*
 * A Provider that returns a new WorkerThreadFactory on each get call; getInstance returns the
 * instance kept by ThreadFactoryProviderHolder.
 */
package app.render;

import javax.inject.Provider;

public final class ThreadFactoryProvider implements Provider {
  public static ThreadFactoryProvider getInstance() {
    return ThreadFactoryProviderHolder.instance();
  }

  @Override
  public final Object get() {
    return new WorkerThreadFactory();
  }
}
