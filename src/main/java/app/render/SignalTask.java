package app.render;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A task that works out one signal into its builder, often through a method of another library
 * that it finds by class and method name.
 */
public abstract class SignalTask {
    public final int signalId;
    public final SignalBuilder builder = new SignalBuilder();
    /**
     * The named static method taking a Context; null when the names name none.
     */
    public final Method method;

    protected SignalTask(TaskRunner runner, String className, String methodName, TaskClock clock, int maxAttempts, int signalId) {
        this.signalId = signalId;
        Method found;
        try {
            // Class.forName also runs the named class's static initializer. getMethod finds only
            // public methods taking exactly one Context.
            found = Class.forName(className).getMethod(methodName, Context.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            found = null;
        }
        this.method = found;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
