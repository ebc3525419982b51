/*
 * Pairs request parameters with a result sink, both fixed when the handle is built.
 */
package app.render;

public final class SessionHandle {
    public final RequestParams params;
    public final ResultSink sink;

    public SessionHandle(RequestParams params, ResultSink sink) {
        this.params = params;
        this.sink = sink;
    }
}
