package app.clearcut;

import java.util.concurrent.atomic.AtomicInteger;

import app.plugin2.PlatformBridge;
import lazy.LazyValue;
import settings.SettingsKey;
import settings.SettingsKeys;
import settings.SettingsStore;
import settings.SharedPrefsSettings;

public final class CounterFlusher
implements Runnable {
    @Override
    public void run() {
        // Any kind other than 0 only increments the shared counter. Kind 0 falls out of the switch
        // and persists the counter.
        switch (this.kind) {
            default: {
                ((AtomicInteger)this.counterHolder.primary).getAndIncrement();
                return;
            }
            case 0: 
        }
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

    public CounterFlusher(PlatformBridge platformBridge, int n) {
        this.kind = n;
        this.counterHolder = platformBridge;
    }

    public final int kind;
    public final PlatformBridge counterHolder;
}
