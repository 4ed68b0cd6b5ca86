package gservices;

import android.content.Context;

/**
 * Stand-in for Play services' Gservices set-up (not served here): initialize() remembers the
 * application context the Gservices reads would use; no values are ever read from it here.
 */
public final class StatsCounters {
    public static volatile Context context;

    private StatsCounters() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }
}
