/*
 * Creates a new RequestHandler on every get call. It reads the primary optional service right away
 * and wraps the secondary and tertiary providers with LazyProviders.lazy.
 */
package app.fenvorio;

import java.util.Optional;

import app.dispatch7.RequestHandler;
import app.environment2.OptionalSupplier;
import config.ConfigProvider;
import inject.LazyProviders;
import config.MigrationProvider;
import config.ClientConfig;
import app.settings.providers.SettingsProviderFactory;

public final class DependencyProvider implements MigrationProvider {

  public final OptionalSupplier primary;
  public final ConfigProvider secondary;
  public final SettingsProviderFactory tertiary;

  public DependencyProvider(
      OptionalSupplier primary,
      ConfigProvider secondary,
      SettingsProviderFactory tertiary) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  @Override
  public final Object get() {
    // The primary supplier is read on each get, so every handler holds the value current at its
    // creation.
    Optional optionalService = primary.get();
    ClientConfig c = LazyProviders.lazy(secondary);
    ClientConfig settings = LazyProviders.lazy(tertiary);
    return new RequestHandler(optionalService, c, settings);
  }
}
