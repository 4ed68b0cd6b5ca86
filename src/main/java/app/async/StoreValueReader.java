package app.async;

import app.core3.Endpoint;
import app.settings.EnumSetKey;

import dm.MapLayer;

import settings.SettingsStore;

/**
 * Reads the map layers stored under key each time it is asked, so an observer of the setting sees
 * the stored value as it is now.
 */
public final class StoreValueReader implements Endpoint {
    public final int kind;

    public final SettingsStore store;

    public final EnumSetKey key;

    public StoreValueReader(int kind, SettingsStore store, EnumSetKey key) {
        this.kind = kind;
        this.store = store;
        this.key = key;
    }

    @Override
    public Object get() {
        return store.getEnumSet(key, MapLayer.class);
    }
}
