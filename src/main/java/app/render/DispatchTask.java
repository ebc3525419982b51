package app.render;

/**
 * Forwards one dispatch to target. The host's token is read when run() executes, not at
 * construction.
 */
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
        DispatchHost host = this.host;
        DispatchTarget target = this.target;
        DispatchCallback callback = this.callback;
        DispatchData data = this.data;
        // The first argument is always 0 here.
        target.dispatch(0, host.token, callback, data);
    }
}
