/*
 * Mirrors each TimeUnit constant under the same name and in TimeUnit's own order, and hands back
 * the matching TimeUnit.
 */
package app.render;

import java.util.concurrent.TimeUnit;

public enum UnitKind {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    private final TimeUnit timeUnit;

    UnitKind(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    /**
     * For example, SECONDS.toTimeUnit() returns TimeUnit.SECONDS.
     */
    public TimeUnit toTimeUnit() {
        return timeUnit;
    }
}
