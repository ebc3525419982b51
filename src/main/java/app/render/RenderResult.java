package app.render;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The coming result of a render step, a Guava future.
 */
public class RenderResult extends ForwardingListenableFuture.SimpleForwardingListenableFuture {

    /**
     * Every call goes to future; cancelling this cancels it too.
     */
    public RenderResult(ListenableFuture future) {
        super(future);
    }
}
