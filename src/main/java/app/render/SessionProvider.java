/*
 * Builds a new SessionHandle on each get call from the first provider's RequestParams and the
 * shared ResultSink.
 */
package app.render;

import javax.inject.Provider;

public final class SessionProvider implements Provider {
  public final Provider first;
  public final Provider second;

  public SessionProvider(Provider first, Provider second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object get() {
    // The shared sink is read at each call, so every handle gets whichever sink is current at that
    // moment.
    RequestParams requestParams = (RequestParams) this.first.get();
    ResultSink sink = ResultSinks.shared;
    NullChecks.requireNonNull(sink);
    return new SessionHandle(requestParams, sink);
  }
}
