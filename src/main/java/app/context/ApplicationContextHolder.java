package app.context;

import android.content.Context;

/**
 * The application context that the push messages' background queue reads its handler registration
 * from (the merged BackgroundTask's ContextHolder.applicationContext: its own class under the
 * name-collision rule; app.context.ContextHolder is the map screens' per-instance context holder).
 * Set when the messaging background service is created.
 */
public final class ApplicationContextHolder {
    public static Context applicationContext;

    private ApplicationContextHolder() {
    }
}
