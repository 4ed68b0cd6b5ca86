/*
 * Supplies the session's enable-features MapOptions, fetched on each get() call. Because get() is
 * declared to return Object, callers must cast the result.
 */
package app.settings.providers;

import common.Heading;

import config.MigrationProvider;

import app.proto3.MapOptions;

import app.params.SessionProvider;

public final class ProviderSettingsProvider implements MigrationProvider {

  public final SessionProvider source;

  public ProviderSettingsProvider(SessionProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    MapOptions options = source.get().getEnableFeatures();
    Heading.checkNotNull(options);
    return options;
  }
}
