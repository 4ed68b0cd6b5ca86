/*
 * Supplies the session's NavigationOptions defaults. They are fetched from the source again on
 * each get() call and passed through Heading.checkNotNull before being returned.
 */
package app.settings.providers;

import common.Heading;

import config.MigrationProvider;

import app.proto3.NavigationOptions;

import app.params.SessionProvider;

public final class DirectionsSettingsProvider implements MigrationProvider {

  public final SessionProvider source;

  public DirectionsSettingsProvider(SessionProvider source) {
    this.source = source;
  }

  @Override
  public final NavigationOptions get() {
    NavigationOptions options = source.get().getDefaults();
    Heading.checkNotNull(options);
    return options;
  }
}
