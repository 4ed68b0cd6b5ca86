/*
 * Exposes one shared ConstantSettingsProvider, constructed once with the argument 29.
 */
package config;

import app.settings.providers.ConstantSettingsProvider;

public abstract class Defaults {

  public static final ConstantSettingsProvider DEFAULT_PROVIDER =
      new ConstantSettingsProvider(29);
}
