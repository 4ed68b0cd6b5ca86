/*
 * Holds one configuration entry, fixed when constructed, and returns that same entry on every
 * get() call.
 */
package config;

import enums.ConfigEntry;

/** Hands out one configuration entry. */
public final class ConfigWrapper {
    public final ConfigEntry entry;

    public ConfigWrapper(ConfigEntry entry) {
        this.entry = entry;
    }

    public ConfigEntry get() {
        return entry;
    }
}
