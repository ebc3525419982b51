/*
 * Checks small task wrappers by handing each one a recording lambda, running it, and comparing
 * what the lambda received. Most tests call run() directly on the test thread. The handler test
 * posts to a started HandlerThread and waits on a latch, and the parking test works with a second
 * thread. Each test builds its own objects.
 */
package app.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.HandlerThread;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    @Test
    public void backgroundTaskCompletesItsExecutorWithNull() {
        List<Object> results = new ArrayList<>();
        new BackgroundTask(results::add).run();
        // The (Object) cast makes asList build a one-element list holding null; a bare null would
        // be taken as the varargs array itself, and asList would throw.
        assertEquals(Arrays.asList((Object) null), results);
    }

    @Test
    public void delayedRunnableReportsTagAndDelay() {
        List<Object> reports = new ArrayList<>();
        new DelayedRunnable((tag, delay) -> reports.addAll(Arrays.asList(tag, delay)), "sync", 250L).run();
        assertEquals(Arrays.asList("sync", 250L), reports);
    }

    @Test
    public void dispatchTaskSendsTheTokenAsItIsWhenRun() {
        DispatchHost host = new DispatchHost();
        host.token = "old";
        Object[] sent = new Object[4];
        DispatchCallback callback = new DispatchCallback() { };
        DispatchData data = new DispatchData() { };
        DispatchTask task = new DispatchTask(host, (flags, token, c, d) -> {
            sent[0] = flags;
            sent[1] = token;
            sent[2] = c;
            sent[3] = d;
        }, callback, data);
        // The token changes after the task is built but before run, so the expected "new" shows
        // the task reads host.token when it runs rather than keeping the value it had at
        // construction.
        host.token = "new";
        task.run();
        assertArrayEquals(new Object[]{0, "new", callback, data}, sent);
    }

    @Test
    public void eventHandlerHandsMessagesToOwnerOnLooperThread() throws Exception {
        HandlerThread thread = new HandlerThread("events");
        thread.start();
        CountDownLatch handled = new CountDownLatch(1);
        Thread[] on = new Thread[1];
        int[] what = new int[1];
        EventHandler handler = new EventHandler(message -> {
            on[0] = Thread.currentThread();
            what[0] = message.what;
            handled.countDown();
        }, thread.getLooper());
        handler.sendMessage(Message.obtain(handler, 7));
        assertTrue(handled.await(5, TimeUnit.SECONDS));
        // assertSame checks that the owner ran on the looper's own thread, not on the test thread
        // that sent the message.
        assertSame(thread, on[0]);
        assertEquals(7, what[0]);
        thread.quit();
    }

    @Test
    public void eventIdTaskAsksServiceAndAnswersNullOnFailure() {
        MeasurementClient client = new MeasurementClient();
        List<Long> ids = new ArrayList<>();
        new EventIdTask(client, ids::add).run();
        // The second task sees this replaced service, which answers 41 at once through its
        // callback. The first task ran while service still held its default and answered null.
        client.service = callback -> callback.onResult(41L);
        new EventIdTask(client, ids::add).run();
        assertEquals(Arrays.asList(null, 41L), ids);
    }

    @Test
    public void parkingTaskWakesItsWaiter() throws Exception {
        CountDownLatch parked = new CountDownLatch(1);
        Thread waiter = new Thread(() -> {
            parked.countDown();
            LockSupport.park();
        });
        ParkingTask task = new ParkingTask() {
            @Override
            public Thread getWaiterThread() {
                return waiter;
            }
        };
        waiter.start();
        // The latch shows only that the waiter has started, not that it is already parked, so
        // wakeUp may run before park is reached.
        parked.await();
        task.wakeUp();
        // The join is bounded at 5 seconds, so a waiter that is never woken fails the assertion
        // below instead of hanging the run.
        waiter.join(5000);
        assertTrue(!waiter.isAlive());
    }
}
