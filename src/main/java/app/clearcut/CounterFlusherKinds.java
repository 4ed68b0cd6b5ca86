package app.clearcut;

import java.util.concurrent.atomic.AtomicInteger;

import app.plugin2.PlatformBridge;
import lazy.LazyValue;
import settings.SettingsKey;
import settings.SettingsKeys;
import settings.SettingsStore;
import settings.SharedPrefsSettings;

/**
 * CounterFlusher's kind 0 (persisting the shared counter through ClearcutControllerImpl's settings, whose
 * classes are not in the build). Out of the build; creators keep naming the hub; the lines go back into it
 * when their classes exist.
 */
final class CounterFlusherKinds {
    public final int kind;
    public final PlatformBridge counterHolder;

    CounterFlusherKinds(PlatformBridge platformBridge, int n) {
        this.kind = n;
        this.counterHolder = platformBridge;
    }

    public void run() {
        AtomicInteger counter = (AtomicInteger)this.counterHolder.primary;
        // A zero count is never written. The counter is read again below, so increments made in
        // between are included.
        if (counter.intValue() > 0) {
            LazyValue settingsProvider = ((ClearcutControllerImpl)this.counterHolder.secondary).settingsProvider;
            SettingsStore settingsStore = (SettingsStore)settingsProvider.get();
            SettingsKey settingsKey = SettingsKeys.COUNTER;
            int n = counter.intValue();
            ((SharedPrefsSettings)settingsStore).putInt(settingsKey, n);
            ((SharedPrefsSettings)(SettingsStore)settingsProvider.get()).prefs.edit().commit();
        }
    }
}
