package settings;

import android.content.SharedPreferences;

import app.async.DeferredFuture;
import app.core3.Endpoint;
import app.settings.EnumSetKey;

/** The app's settings store under the name that the navigation files use. */
public class SettingsStore extends app.settings.SettingsStore {
    public SettingsStore(SharedPreferences preferences) {
        super(preferences);
    }

    /**
     * An observable of the setting stored under key: its value is what reader reads now, and its
     * listeners are told each time that key is written. The preferences are watched while the
     * observable has listeners; the observable's hooks hold the change listener, which the
     * preferences only hold weakly.
     */
    public DeferredFuture observe(EnumSetKey key, Endpoint reader) {
        DeferredFuture source = new DeferredFuture(reader);
        SharedPreferences.OnSharedPreferenceChangeListener changeListener = (prefs, changedKey) -> {
            if (key.name.equals(changedKey)) {
                source.drainQueue();
            }
        };
        source.doneCallback = () -> preferences.registerOnSharedPreferenceChangeListener(changeListener);
        source.cancelCallback = () -> {
            if (source.listenerCount() == 0) {
                preferences.unregisterOnSharedPreferenceChangeListener(changeListener);
            }
        };
        return source;
    }

    /** The string stored for the account under key; defaultValue when none is stored. */
    public String getStringForAccount(String key, android.accounts.Account account, String defaultValue) {
        return preferences.getString(accountKey(key, account), defaultValue);
    }

    /**
     * The name a per-account setting is stored under: the account's type and name, then the key. The
     * tree has no writer of per-account settings, so this scheme is our own.
     */
    private static String accountKey(String key, android.accounts.Account account) {
        return account.type + "/" + account.name + "/" + key;
    }
}
