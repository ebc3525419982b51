package app.render;

import android.util.Log;

/**
 * A call to the measurement service: run executes it, and fail answers instead when it throws.
 */
public abstract class MeasurementTask implements Runnable {
    public final MeasurementClient measurementClient;
    public final boolean logsFailure;

    protected MeasurementTask(MeasurementClient measurementClient, boolean logsFailure) {
        this.measurementClient = measurementClient;
        this.logsFailure = logsFailure;
    }

    public abstract void execute();

    public abstract void fail();

    /**
     * Final, so every task keeps this: a RuntimeException from execute is logged only when
     * logsFailure is set, then answered by fail; an Error passes through.
     */
    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            if (logsFailure) {
                Log.w("Measurement", "measurement call failed", e);
            }
            fail();
        }
    }
}
