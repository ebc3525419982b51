/*
 * An empty interface with no methods, used purely as a type.
 */
package app.render;

public interface TaskRunner {
}
