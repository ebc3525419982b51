/*
 * Action applied to a listener that is passed in as an Object.
 */
package app.render;

public interface ListenerAction {
    void apply(Object listener);
}
