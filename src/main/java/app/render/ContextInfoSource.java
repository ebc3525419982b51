/*
 * A component source that can also create ContextInfo objects.
 */
package app.render;

public interface ContextInfoSource extends ComponentSource {
    ContextInfo create();
}
