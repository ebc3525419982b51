/*
 * Action that takes no arguments and returns an Object result from call.
 */
package app.render;

public interface IdentityAction {
    Object call();
}
