package app.async;

import app.core3.Endpoint;

import app.settings.SettingKey;
import app.settings.SettingsStore;

/**
 * Looks the key up in the settings store each time get() runs (its one caller is
 * app.navigation8.NavigationMapController); owner is the store and value the key, cast when get() runs.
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
