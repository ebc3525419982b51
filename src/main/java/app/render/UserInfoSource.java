/*
 * A component source whose create call builds a UserInfo.
 */
package app.render;

public interface UserInfoSource extends ComponentSource {
    UserInfo create();
}
