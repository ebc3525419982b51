package app.render;

import javax.inject.Provider;

/**
 * A javax.inject Provider subtype with nothing added.
 */
public interface SecondaryFactory extends Provider {
}
