/*
 * An interface with no methods, serving only as a type.
 */
package app.render;

public interface SchedulerOptions {
}
