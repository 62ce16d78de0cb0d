/*
 * Keeps a singleton and republishes ConfigOption.DEFAULT_VALUE as the shared default config.
 */
package app.core;

public final class Defaults8 {
  public static final Defaults8 INSTANCE;
  public static final ConfigOption DEFAULT_CONFIG;

  static {
    INSTANCE = new Defaults8();
    DEFAULT_CONFIG = ConfigOption.DEFAULT_VALUE;
  }
}
