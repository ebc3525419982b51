/*
 * Bundles the five inputs of one request into a holder with final fields. start only wraps a task
 * in a PendingRequest; nothing is run.
 */
package app.render;

import android.app.Activity;

/**
 * One ad request: what builds it, where it renders, its options and source.
 */
public final class RequestTask {
    public final AdRequestBuilder builder;
    public final Activity activity;
    public final RequestOptions options;
    public final RequestSource source;
    /**
     * Untyped; the task stores it as given and never calls it.
     */
    public final Object listener;

    public RequestTask(AdRequestBuilder builder, Activity activity, RequestOptions options, RequestSource source, Object listener) {
        this.builder = builder;
        this.activity = activity;
        this.options = options;
        this.source = source;
        this.listener = listener;
    }

    public static PendingRequest start(RequestTask task) {
        return new PendingRequest(task);
    }
}
