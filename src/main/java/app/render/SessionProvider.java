package app.render;

public final class SessionProvider implements Factory {
  public final Provider first;
  public final Provider second;

  public SessionProvider(Provider first, Provider second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object get() {
    RequestParams requestParams = (RequestParams) this.first.get();
    ResultSink renderScheduler = SharedExecutors.DEFAULT_SINK;
    Checks.checkNotNull(renderScheduler);
    return new SessionHandle(requestParams, renderScheduler);
  }
}
