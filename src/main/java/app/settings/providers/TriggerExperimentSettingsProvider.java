/*
 * Supplies the trigger-experiment ConfigHolder from the session's TRIGGER_EXPERIMENT_ID registry
 * entry on each get() call. This ConfigHolder is map.ConfigHolder, not the holders.ConfigHolder
 * that ConstantSettingsProvider builds.
 */
package app.settings.providers;

import common.Heading;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;

import config.MigrationProvider;

import map.ConfigHolder;

import app.params.SessionProvider;

public final class TriggerExperimentSettingsProvider implements MigrationProvider {

  public final SessionProvider source;

  public TriggerExperimentSettingsProvider(SessionProvider source) {
    this.source = source;
  }

  @Override
  public final ConfigHolder get() {
    FeatureRegistry registry = source.get().getField(ComponentType.TRIGGER_EXPERIMENT_ID);
    ConfigHolder holder;
    // Only mode 107 uses the stored payload; otherwise ConfigHolder.DEFAULT_INSTANCE is returned.
    if (registry.mode == 107) {
      holder = (ConfigHolder) registry.payload;
    } else {
      holder = ConfigHolder.DEFAULT_INSTANCE;
    }
    Heading.checkNotNull(holder);
    return holder;
  }
}
