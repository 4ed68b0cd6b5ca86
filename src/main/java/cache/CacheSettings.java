package cache;

/**
 * A stateless module object: app.settings.providers.ConstantSettingsProvider (index 26) hands out a
 * new instance on every call; it holds no state and nothing reads members of it.
 */
public final class CacheSettings {
}
