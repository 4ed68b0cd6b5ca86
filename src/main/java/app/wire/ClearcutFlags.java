/*
 * Builds shared static state once, when the class loads: a handler over a content URI, a
 * concurrent cache, and two nullable values. Each instance keeps the application context of the
 * context it is given and, when that context is non-null, initializes StatsCounters with it.
 */
package app.wire;

import android.content.Context;
import android.net.Uri;

import gservices.StatsCounters;
import gservices.TokenProvider;

import app.sqlite.ActionHandler;

import java.util.concurrent.ConcurrentHashMap;

public final class ClearcutFlags {
    public static final ActionHandler logSource;
    public static final ConcurrentHashMap cache;
    /**
     * Both start null, so code that reads them must handle the unset case.
     */
    public static Boolean optOut = null;
    public static Long lastUpload = null;

    static {
        Uri uri = TokenProvider.contentUri("com.google.android.gms.clearcut.public");
        ActionHandler handler = new ActionHandler(8, uri);
        logSource = handler;
        cache = new ConcurrentHashMap();
    }


    public final Context appContext;

    public ClearcutFlags(Context context) {
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        if (appContext != null) {
            StatsCounters.initialize(appContext);
        }
    }

}
