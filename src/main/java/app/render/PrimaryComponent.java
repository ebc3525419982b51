/*
 * An interface declaring no methods, usable only as a type.
 */
package app.render;

public interface PrimaryComponent {
}
