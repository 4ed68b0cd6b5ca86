/*
 * Supplies the ClientOptions from the session's getLogging(), fetched on each get() call. Because
 * get() returns Object, callers must cast the result.
 */
package app.settings.providers;

import common.Heading;

import app.config7.ClientOptions;

import config.MigrationProvider;

import app.params.SessionProvider;

public final class RoutingSettingsProvider implements MigrationProvider {

  public final SessionProvider source;

  public RoutingSettingsProvider(SessionProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    ClientOptions options = source.get().getLogging();
    Heading.checkNotNull(options);
    return options;
  }
}
