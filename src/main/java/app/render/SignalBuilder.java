package app.render;

/**
 * Holds the value a signal task has come to.
 */
public class SignalBuilder {
    /**
     * Volatile, so a value set on one thread is seen by readers on others.
     */
    private volatile String signal;

    public SignalBuilder setSignal(String signal) {
        this.signal = signal;
        return this;
    }

    public String getSignal() {
        return signal;
    }
}
