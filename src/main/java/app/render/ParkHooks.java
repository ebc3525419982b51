package app.render;

import java.util.concurrent.atomic.AtomicLong;

public abstract class ParkHooks {
    /**
     * How many times a parked loop thread has been woken.
     */
    public static final AtomicLong unparks = new AtomicLong();

    public static void beforeUnpark() {
        unparks.incrementAndGet();
    }
}
