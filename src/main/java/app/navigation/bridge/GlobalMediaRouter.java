package app.navigation.bridge;

import android.content.Context;

import java.util.ArrayList;

/**
 * The global media router (the tree's name for it): the routers made for each context (weakly held) and the
 * selected and default routes, null while no route provider has reported one.
 */
public final class GlobalMediaRouter {
    public final Context context;
    /** The routers made, as weak references. */
    public final ArrayList f = new ArrayList();
    /** The selected route. */
    public RouteRecord r;
    /** The default route. */
    public RouteRecord p;

    public GlobalMediaRouter(Context context) {
        this.context = context;
    }
}
