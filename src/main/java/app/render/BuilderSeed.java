package app.render;

/**
 * What generated builders are constructed with; they ignore it.
 */
public final class BuilderSeed {
}
