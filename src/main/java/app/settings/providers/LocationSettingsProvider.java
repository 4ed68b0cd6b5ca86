package app.settings.providers;

import common.Heading;

import config.MigrationProvider;

import location.LocationProvider;

import app.params.SessionProvider;

public final class LocationSettingsProvider implements MigrationProvider {

  public final SessionProvider source;

  public LocationSettingsProvider(SessionProvider source) {
    this.source = source;
  }

  @Override
  public final LocationProvider get() {
    // Nothing is cached here; each call fetches the location provider from the session again.
    LocationProvider provider = source.get().getSettings();
    Heading.checkNotNull(provider);
    return provider;
  }
}
