/*
 * A checked exception that carries only a message string.
 */
package app.render;

public final class ConfigException extends Exception {
  public ConfigException(String msg) {
    super(msg);
  }
}
