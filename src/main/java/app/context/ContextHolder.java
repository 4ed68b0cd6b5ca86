package app.context;

import android.content.Context;

/**
 * The context a map screen's controllers work in (app.navigation8.AbstractMapController's context;
 * MultiTypeHolder kind 15 makes one around its Context; ServiceCache reads the Context back).
 * active tells whether the screen may draw: NavigationMapController draws nothing while it is
 * false. No file in the tree sets it, so it keeps its initial false.
 * applicationContext (static) is the application context the push messages' background queue reads
 * its handler registration from (app.routing.BackgroundTask kind 2); set when the messaging
 * background service is created.
 */
public final class ContextHolder {
    public static Context applicationContext;

    public final Context context;
    public boolean active;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
