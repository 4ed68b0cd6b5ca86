package settings;

import android.content.SharedPreferences;

/** The app's settings store under the name that the navigation files use. */
public class SettingsStore extends app.settings.SettingsStore {
    public SettingsStore(SharedPreferences preferences) {
        super(preferences);
    }
}
