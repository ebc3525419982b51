/*
 * A javax.inject Provider subtype that adds no methods of its own.
 */
package app.render;

import javax.inject.Provider;

public interface PrimaryFactory extends Provider {
}
