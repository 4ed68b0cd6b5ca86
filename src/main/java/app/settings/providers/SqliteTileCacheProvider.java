/*
 * Supplies the tile-cache CacheConfig2 from the session's SQLITE_TILE_CACHE registry entry, read
 * again on every get() call.
 */
package app.settings.providers;

import common.Heading;

import app.config7.CacheConfig2;
import app.config7.ComponentType;
import app.config7.FeatureRegistry;

import config.MigrationProvider;

import app.params.SessionProvider;

public final class SqliteTileCacheProvider implements MigrationProvider {

  public final SessionProvider source;

  public SqliteTileCacheProvider(SessionProvider source) {
    this.source = source;
  }

  @Override
  public final CacheConfig2 get() {
    FeatureRegistry registry = source.get().getField(ComponentType.SQLITE_TILE_CACHE);
    CacheConfig2 config;
    // For example, mode 88 returns the stored CacheConfig2 payload. Mode 282, which the resource
    // cache uses, would give CacheConfig2.DEFAULT_INSTANCE here.
    if (registry.mode == 88) {
      config = (CacheConfig2) registry.payload;
    } else {
      config = CacheConfig2.DEFAULT_INSTANCE;
    }
    Heading.checkNotNull(config);
    return config;
  }
}
