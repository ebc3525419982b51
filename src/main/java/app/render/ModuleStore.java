/*
 * Declares no methods and serves only as the store type that ModuleGraph holds.
 */
package app.render;

public interface ModuleStore {
}
