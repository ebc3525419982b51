/*
 * Holds the one-shot gate feature flag, which defaults to true until it is set.
 */
package app.render;

public abstract class GateFlags {
    public static final FeatureFlag enabled = FeatureFlag.create("gads:one_shot_gate:enabled", true);
}
