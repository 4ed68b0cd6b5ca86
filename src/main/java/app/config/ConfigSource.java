package app.config;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/**
 * The session configuration's source: value is the future of the session's configuration, which
 * app.runtime2.SessionComponent combines with the voice-guidance flag's future (NavSessionManager
 * holds the same source). Nothing in the tree creates one; it is handed in through the session's
 * providers.
 */
public final class ConfigSource {
    public final bx_2 value;

    public ConfigSource(bx_2 value) {
        this.value = value;
    }
}
