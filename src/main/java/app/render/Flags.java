/*
 * Holds the render-timing feature flag, which defaults to true until it is set.
 */
package app.render;

public abstract class Flags {
    public static final FeatureFlag RENDER_TIMING = FeatureFlag.create("gads:render_timing:enabled", true);
}
