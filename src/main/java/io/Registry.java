package io;

import java.util.EnumMap;

/**
 * The listeners of the app's file-backed stores, one per store. Writers read {@link #listeners}
 * while holding this class's lock.
 */
public final class Registry {
    /** The file-backed stores listeners can watch. */
    public enum Store {
        /** SavedClientParameters.data (app.params.ClientParametersCache). */
        CLIENT_PARAMETERS
    }

    public static final EnumMap<Store, Listener> listeners = new EnumMap<>(Store.class);

    private Registry() {
    }
}
