/*
 * Declares no methods; it serves only as a marker type.
 */
package app.render;

public interface SecondaryComponent {
}
