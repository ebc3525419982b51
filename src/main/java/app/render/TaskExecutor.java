/*
 * Receives a task's result through its single complete callback.
 */
package app.render;

public interface TaskExecutor {
    void complete(Object result);
}
