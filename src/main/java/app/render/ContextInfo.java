/*
 * Declares no members; ContextInfoSource creates objects of this type.
 */
package app.render;

public interface ContextInfo {
}
