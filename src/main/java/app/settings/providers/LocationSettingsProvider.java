/*
 * Supplies the ClientSettings returned by the session's getSettings(). They are fetched again on
 * each get() call and passed through Heading.checkNotNull.
 */
package app.settings.providers;

import common.Heading;

import config.MigrationProvider;

import location.ClientSettings;

import app.params.SessionProvider;

public final class LocationSettingsProvider implements MigrationProvider {

  public final SessionProvider source;

  public LocationSettingsProvider(SessionProvider source) {
    this.source = source;
  }

  @Override
  public final ClientSettings get() {
    ClientSettings provider = source.get().getSettings();
    Heading.checkNotNull(provider);
    return provider;
  }
}
