/*
 * Exercises parts of the ad render pipeline one at a time. It covers AdRequestBuilder,
 * CustomRenderer with its RenderBridge and ResultSink, RenderScheduler task names,
 * ProcessTimingListener timing, several forwarding wrappers, the debug flags and OneShotGate.
 * Renderers get a scheduler on a new single-thread executor. Where results are read, they also get
 * a sink on a direct executor, so work runs on the calling thread. GateFlags.enabled is static and
 * is set back to true after each test.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.webkit.JsResult;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.query.UpdateImpressionUrlsCallback;
import com.google.common.util.concurrent.MoreExecutors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class RenderPipelineTest {

    @After
    public void resetFlags() {
        GateFlags.enabled.set(true);
    }

    @Test
    public void buildAdStartsTaskWithSourceOptionsOrDefaults() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AdRequestBuilder builder = new AdRequestBuilder(application, null, null);
        RequestOptions options = new RequestOptions("custom");
        // buildAd takes a supplier of options, and the task holds exactly what it supplies, plus
        // the activity.
        PendingRequest pending = builder.buildAd(activity, () -> options);
        assertSame(options, pending.task.options);
        assertSame(activity, pending.task.activity);
        // When the supplier returns null, the task gets options built for the application's
        // package name.
        assertEquals(application.getPackageName(), builder.buildAd(activity, () -> null).task.options.packageName);
    }

    private static RenderScheduler scheduler() {
        // Each call makes its own executor, so no two renderers share queued tasks.
        return new RenderScheduler(null, Executors.newSingleThreadScheduledExecutor(), null);
    }

    @Test
    public void customRendererHandlesOnlyWithBridgeTargetAndSurface() {
        RenderRequest request = new RenderRequest(new RenderRequest.Target("surface", 1));
        // A bridge that closes each stream at once; only its presence matters for canHandle.
        RenderBridge bridge = FrameStream::close;
        // canHandle needs a bridge, a target and a surface on that target; leaving out any one of
        // them gives false.
        assertFalse(new CustomRenderer(scheduler(), null, null, null).canHandle(null, request));
        assertFalse(new CustomRenderer(scheduler(), null, bridge, null).canHandle(null, new RenderRequest(null)));
        assertFalse(new CustomRenderer(scheduler(), null, bridge, null).canHandle(null, new RenderRequest(new RenderRequest.Target(null, 1))));
        assertTrue(new CustomRenderer(scheduler(), null, bridge, null).canHandle(null, request));
    }

    @Test
    public void customRendererResultsHoldTheirOwnFramesOnlyAfterTheirOwnAck() throws Exception {
        List<FrameStream> open = new ArrayList<>();
        // Writes a numbered frame into each stream and keeps it open; closing it later is the
        // acknowledgement.
        RenderBridge bridge = stream -> {
            stream.write("frame " + open.size());
            open.add(stream);
        };
        // With a direct executor, a result completes on whichever thread closes its stream.
        ResultSink sink = new ResultSink(MoreExecutors.newDirectExecutorService());
        CustomRenderer renderer = new CustomRenderer(scheduler(), sink, bridge, null);
        RenderResult first = renderer.execute(null, new RenderRequest(new RenderRequest.Target("surface", 7)));
        RenderResult second = renderer.execute(null, new RenderRequest(new RenderRequest.Target("surface", 7)));
        // The stream carries the target's format, 7.
        assertEquals(7, open.get(0).format);
        // Closing the second stream completes only the second result; the first stays pending, and
        // each result holds only its own frame.
        open.get(1).close();
        assertFalse(first.isDone());
        assertEquals(Arrays.asList("frame 1"), second.get());
        open.get(0).close();
        assertEquals(Arrays.asList("frame 0"), first.get());
    }

    @Test
    public void schedulerNamesTasksByStageLabel() {
        // The task name is the stage name in lower case.
        assertEquals("custom_render_ack", scheduler().getTaskName(RenderStage.CUSTOM_RENDER_ACK));
    }

    @Test
    public void timingListenerRecordsRenderAndReportsIt() {
        RenderTimer timer = new RenderTimer();
        List<Long> reported = new ArrayList<>();
        // Runnable::run runs each report inline, so reported is filled before the assert reads it.
        LoadTimingReporter reporter = new LoadTimingReporter(Runnable::run) {
            @Override
            public void reportRenderTime(long renderTime) {
                reported.add(renderTime);
            }
        };
        ProcessTimingListener listener = new ProcessTimingListener(timer, reporter);
        // A RENDERER start and stop give the render time. The next SERVER_TRANSACTION start marks
        // the loader start and reports that render time once.
        listener.onStart(RenderStage.RENDERER, "r");
        assertTrue(timer.getRendererStartTime() > 0);
        listener.onStop(RenderStage.RENDERER, "r");
        long duration = timer.getRenderTime();
        assertTrue(duration >= 0);
        listener.onStart(RenderStage.SERVER_TRANSACTION, "r");
        assertTrue(timer.getLoaderStartTime() > 0);
        assertEquals(Arrays.asList(duration), reported);
    }

    @Test
    public void wrappersForwardToWhatTheyWrap() throws Exception {
        // ConfigMapper turns null into a finished future holding null.
        assertNull(ConfigMapper.INSTANCE.apply(null).get());

        zze response = new zze(3, "no fill");
        zze[] got = new zze[1];
        // The handler hands its stored response to the listener it is applied to.
        new AdResponseHandler(response).apply((AdEventListener) r -> got[0] = r);
        assertSame(response, got[0]);

        List<Object> calls = new ArrayList<>();
        ImpressionUrlsUpdater updater = new ImpressionUrlsUpdater(null, new UpdateImpressionUrlsCallback() {
            @Override
            public void onSuccess(List<Uri> urls) {
                calls.add(urls);
            }

            @Override
            public void onFailure(String error) {
                calls.add(error);
            }
        });
        // Both calls pass straight through to the wrapped callback, in order.
        updater.onSuccess(Arrays.asList(Uri.parse("https://example.test/i")));
        updater.onFailure("timeout");
        assertEquals(Arrays.asList(Arrays.asList(Uri.parse("https://example.test/i")), "timeout"), calls);

        zzl overlay = new zzl();
        new DialogCancelListener(overlay).onCancel(null);
        assertTrue(overlay.closed);
        // With a null overlay, onCancel returns without throwing.
        new DialogCancelListener(null).onCancel(null);

        JsResult result = new JsResult(r -> { });
        // The button click cancels the wrapped JsResult.
        new JsCancelListener(result).onClick(null, 0);
        assertTrue(org.robolectric.Shadows.shadowOf(result).wasCancelled());
    }

    @Test
    public void debugFlagsOffAndGateSetOnceOnlyWhileEnabled() {
        // Both debug flags start off.
        assertEquals(false, AdsDebugFlags.debugLogging.get());
        assertEquals(false, AdsDebugFlags.interceptWebView.get());

        OneShotGate gate = new OneShotGate();
        // trigger only acts while the flag is on. Once done, the gate stays done even after the
        // flag is turned off again.
        GateFlags.enabled.set(false);
        gate.trigger();
        assertFalse(gate.done);
        GateFlags.enabled.set(true);
        gate.trigger();
        assertTrue(gate.done);
        GateFlags.enabled.set(false);
        gate.trigger();
        assertTrue(gate.done);
    }
}
