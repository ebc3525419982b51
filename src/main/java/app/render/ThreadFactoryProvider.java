package app.render;

public final class ThreadFactoryProvider implements Factory {
  public static ThreadFactoryProvider getInstance() {
    return ThreadFactoryProviderHolder.instance();
  }

  @Override
  public final Object get() {
    return new WorkerThreadFactory();
  }
}
