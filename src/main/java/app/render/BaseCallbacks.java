/*
 * An abstract base class that declares no members.
 */
package app.render;

public abstract class BaseCallbacks {
}
