package settings;

import android.content.SharedPreferences;

/** The shared-preferences backed settings store that settings users cast to. */
public class SettingsStoreImpl extends SettingsStore {
    public SettingsStoreImpl(SharedPreferences preferences) {
        super(preferences);
    }
}
