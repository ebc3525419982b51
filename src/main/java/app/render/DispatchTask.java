/*
 * Runnable that forwards one dispatch call to target with a fixed first argument of 0 and the
 * stored callback and data.
 */
package app.render;

public final class DispatchTask implements Runnable {
    public final DispatchHost host;
    public final DispatchData data;
    public final DispatchCallback callback;
    public final DispatchTarget target;
    public DispatchTask(DispatchHost host, DispatchTarget target, DispatchCallback callback, DispatchData data) {
        this.host = host;
        this.target = target;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void run() {
        // host.token is read when the task runs, not when it is constructed.
        this.target.dispatch(0, this.host.token, this.callback, this.data);
    }
}
