/*
 * Supplies the network AdvancedSettings from the session's NETWORK registry entry, reading the
 * session again on each call. Only mode 42 makes the payload count; under any other mode the
 * payload is ignored in favour of AdvancedSettings.defaultInstance.
 */
package app.settings.providers;

import common.Heading;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;

import config.MigrationProvider;

import app.map.AdvancedSettings;

import app.params.SessionProvider;

public final class NetworkSettingsProvider implements MigrationProvider {

  public final SessionProvider source;

  public NetworkSettingsProvider(SessionProvider source) {
    this.source = source;
  }

  @Override
  public final AdvancedSettings get() {
    FeatureRegistry registry = source.get().getField(ComponentType.NETWORK);
    AdvancedSettings settings;
    // Falls back to the default instance when the network setting is not the one set.
    if (registry.mode == 42) {
      settings = (AdvancedSettings) registry.payload;
    } else {
      settings = AdvancedSettings.defaultInstance;
    }
    Heading.checkNotNull(settings);
    return settings;
  }
}
