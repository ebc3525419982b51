/*
 * An AsyncTransform that accepts a RenderConfig and always returns RenderResults.empty(), whatever
 * the config holds.
 */
package app.render;

public final class ConfigMapper implements AsyncTransform {

  public static final ConfigMapper INSTANCE = new ConfigMapper();

  @Override
  public final RenderResult apply(Object input) {
    // The cast still runs, so input that is not a RenderConfig throws ClassCastException.
    RenderConfig config = (RenderConfig) input;
    return RenderResults.empty();
  }
}
