package init;

import config.ConfigProvider;

/**
 * The native start-up as a provider: get() returns once the native libraries are initialized. The voice
 * bridge factory (nav.voice.JniBridgeFactory) calls it before it makes a bridge; the tree gives no
 * implementation (the factory reads it as the source of its first provider).
 */
public interface StartupProvider extends ConfigProvider {
}
