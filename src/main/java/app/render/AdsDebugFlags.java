/*
 * Declares two feature flags, both off by default, each keyed by its string name.
 */
package app.render;

public abstract class AdsDebugFlags {
  public static final FeatureFlag debugLogging = FeatureFlag.create("gads:debug_logging_feature:enable", false);
  public static final FeatureFlag interceptWebView =
      FeatureFlag.create("gads:debug_logging_feature:intercept_web_view", false);
}
