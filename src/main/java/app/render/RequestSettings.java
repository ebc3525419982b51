/*
 * Gives a request's payload as a string through its single getter.
 */
package app.render;

public interface RequestSettings {
    String getPayload();
}
