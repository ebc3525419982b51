/*
 * Interface with no members, usable only as a type.
 */
package app.render;

public interface AnalyticsSink {
}
