/*
 * Lazily builds one AppClient on the first request and hands that same instance to every later
 * caller, whatever context they pass.
 */
package app.compat;

import android.content.Context;

import app.client.AppClient;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();

    public AppClient cache = null;

    public static AppClient getCache(Context context) {
        // Locking on INSTANCE makes concurrent first calls create only one client.
        synchronized (INSTANCE) {
            if (INSTANCE.cache == null) {
                Context appContext = context.getApplicationContext() != null
                        ? context.getApplicationContext()
                        : context;
                INSTANCE.cache = new AppClient(appContext, false);
            }

            return INSTANCE.cache;
        }
    }
}
