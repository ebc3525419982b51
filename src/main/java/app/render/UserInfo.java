/*
 * A marker interface for user information that declares no methods.
 */
package app.render;

public interface UserInfo {
}
