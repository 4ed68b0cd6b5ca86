/*
 * Supplies the SQLite resource-cache CacheConfig from the session's SQLITE_RESOURCE_CACHE registry
 * entry on each get() call. The field is typed ConfigProvider, but the constructor only accepts a
 * SessionProvider, which keeps the cast in get() valid.
 */
package app.settings.providers;

import common.Heading;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;

import config.ConfigProvider;
import config.MigrationProvider;

import app.proto3.CacheConfig;

import app.params.SessionProvider;

public final class SqliteResourceCacheProvider implements MigrationProvider {

  public final ConfigProvider source;

  public SqliteResourceCacheProvider(SessionProvider conditionMatcherProvider) {
    this.source = conditionMatcherProvider;
  }

  @Override
  public final CacheConfig get() {
    FeatureRegistry registry = ((SessionProvider) source).get().getField(ComponentType.SQLITE_RESOURCE_CACHE);
    CacheConfig config;
    // Only mode 282 has its payload used; any other mode yields CacheConfig.DEFAULT_INSTANCE.
    if (registry.mode == 282) {
      config = (CacheConfig) registry.payload;
    } else {
      config = CacheConfig.DEFAULT_INSTANCE;
    }
    Heading.checkNotNull(config);
    return config;
  }
}
