/*
 * Maps a fixed integer index to a value without consulting any other provider. Indices 0 to 24
 * return a ComponentType constant; 25, 26 and 27 build a fresh ImageProvider, CacheSettings or
 * DefaultSettings on each call; 28 returns the shared EmptyPayload instance; and any other index
 * builds a new ConfigHolder. The index is fixed at construction, so one instance always yields the
 * same constant or the same kind of fresh object. SettingKeys and TriggerKeys together hold shared
 * instances for indices 0 to 24.
 */
package app.settings.providers;

import cache.CacheSettings;

import app.config7.ComponentType;

import defaults.DefaultSettings;

import holders.ConfigHolder;

import images.ImageProvider;

import config.MigrationProvider;

import app.core3.EmptyPayload;

/** Providers that need no dependency; each index returns a constant or a new instance. */
public final class ConstantSettingsProvider implements MigrationProvider {

  /**
   * Selects the branch in get(). It is not range-checked, so a negative or out-of-range value
   * falls to the default branch.
   */
  public final int index;

  public ConstantSettingsProvider(int index) {
    this.index = index;
  }

  @Override
  public final Object get() {
    // The case number, not the constant's name, decides the result. For example, index 12 returns
    // ComponentType.ADS although it sits between TRIGGER_EXPERIMENT_ID and VECTOR_MAPS.
    switch (index) {
      case 0:
        return ComponentType.PREFETCHER_SETTINGS;
      case 1:
        return ComponentType.PRIVACY;
      case 2:
        return ComponentType.PROMOTED_PLACES;
      case 3:
        return ComponentType.SATELLITE;
      case 4:
        return ComponentType.SAVED_STATE_EXPIRATION;
      case 5:
        return ComponentType.SERVER_SETTING;
      case 6:
        return ComponentType.SQLITE_RESOURCE_CACHE;
      case 7:
        return ComponentType.SQLITE_TILE_CACHE;
      case 8:
        return ComponentType.SYSTEM_HEALTH;
      case 9:
        return ComponentType.TILE_TYPE_EXPIRATION;
      case 10:
        return ComponentType.TRAFFIC;
      case 11:
        return ComponentType.TRIGGER_EXPERIMENT_ID;
      case 12:
        return ComponentType.ADS;
      case 13:
        return ComponentType.VECTOR_MAPS;
      case 14:
        return ComponentType.VIDEO_PLAYBACK;
      case 15:
        return ComponentType.ZERO_RATING;
      case 16:
        return ComponentType.API;
      case 17:
        return ComponentType.ASKMAPS;
      case 18:
        return ComponentType.BUSINESS_MESSAGING;
      case 19:
        return ComponentType.CAR;
      case 20:
        return ComponentType.COMMUTE_NOTIFICATION_PARAMETERS;
      case 21:
        return ComponentType.CRISIS;
      case 22:
        return ComponentType.ENABLE_FEATURES;
      case 23:
        return ComponentType.ESSENTIAL_ONLY_MODE_NON_MENDEL;
      case 24:
        return ComponentType.EXPLORE_MAP;
      case 25:
        return (new ImageProvider());
      case 26:
        return (new CacheSettings());
      case 27:
        return (new DefaultSettings());
      case 28:
        return EmptyPayload.INSTANCE;
      // Reached by every index outside 0 to 28, including negatives, and it returns a new
      // ConfigHolder on each call.
      default:
        return (new ConfigHolder());
    }
  }
}
