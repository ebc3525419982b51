/*
 * An interface with no methods, usable only as a type.
 */
package app.render;

public interface RequestConfig {
}
