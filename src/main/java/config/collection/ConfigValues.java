package config.collection;

import app.delegate.Separator;

/**
 * Loading this class initialises ConfigDefaults, and through it Constants.
 */
public abstract class ConfigValues {
  public static final Separator DEFAULT_SEPARATOR = new Separator('\0', 11);

  static {
    // Reads ConfigDefaults so that it is initialized together with this class.
    int version = ConfigDefaults.VERSION;
  }
}
