package app.navigation.bridge;

import android.content.Context;
import android.os.Looper;

/**
 * The media router of one context (the tree's name for it; its library, androidx.mediarouter, is not served here):
 * all routers share the global router {@link #c}, made once from the application context, which holds the routers
 * made and the selected and default routes. No route provider is in the tree, so no route is ever selected.
 */
public final class MediaRouter {
    /** The global router, null until made. */
    public static GlobalMediaRouter c;
    /** The context this router was made for. */
    public final Context a;

    public MediaRouter(Context context) {
        this.a = context;
    }

    /** The router's calls are made on the main thread only. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }

    /** The global router. */
    public static GlobalMediaRouter b() {
        return c;
    }
}
