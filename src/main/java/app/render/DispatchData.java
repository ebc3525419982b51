/*
 * Declares no members; it is passed as the data of each dispatch.
 */
package app.render;

public interface DispatchData {
}
