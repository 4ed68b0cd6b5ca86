/*
 * RouteStore implementation that holds a single ModeState, created from the application context
 * for a fixed database file name.
 */
package app.storage.cache;

import android.app.Application;

import logging.NativeLoader;

/** Storage backed by the {@code gmm_storage.db} database. */
public final class StorageFactory implements RouteStore {
    static {
        NativeLoader.load("com.google.android.libraries.navigation.internal.hr.k");
    }

    public final ModeState dataState;

    public StorageFactory(Application context) {
        dataState = new ModeState(context, "gmm_storage.db", null, 4);
    }
}
