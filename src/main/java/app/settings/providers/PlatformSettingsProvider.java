/*
 * Supplies the IndoorConfig returned by the session's extraSettings(), fetched again on each get()
 * call.
 */
package app.settings.providers;

import common.Heading;

import app.proto3.IndoorConfig;

import config.ConfigProvider;
import config.MigrationProvider;

import app.params.SessionProvider;

public final class PlatformSettingsProvider implements MigrationProvider {

  public final ConfigProvider source;

  public PlatformSettingsProvider(SessionProvider source) {
    this.source = source;
  }

  @Override
  public final IndoorConfig get() {
    // The cast back to SessionProvider holds because the constructor only accepts a
    // SessionProvider.
    IndoorConfig settings = ((SessionProvider) source).get().extraSettings();
    Heading.checkNotNull(settings);
    return settings;
  }
}
