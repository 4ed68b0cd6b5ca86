package app.async;

import app.core3.Endpoint;

import app.settings.SettingKey; // Join: store.SettingKey/SettingsStore are app.settings' (the store NavigationMapController casts to)
import app.settings.SettingsStore;

/**
 * Kind 13 of the first-commit TaskRunner, moved here (same lines) under the kind-switched rule:
 * its one caller is app.navigation8.NavigationMapController. Looks the key up in the settings
 * store each time get() runs; owner is the store and value the key, cast when get() runs.
 */
public final class SettingLookup implements Endpoint
{
    public final Object owner;
    public final Object value;

    public SettingLookup(Object owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object get() {
        return ((SettingsStore) this.owner).find((SettingKey) this.value, false);
    }
}
