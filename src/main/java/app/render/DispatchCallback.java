/*
 * Declares no members; DispatchTarget receives one with each dispatch.
 */
package app.render;

public interface DispatchCallback {
}
