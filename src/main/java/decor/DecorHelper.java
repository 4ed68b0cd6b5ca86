package decor;

import app.core4.ServiceHolder;
import app.values2.LongId;
import nav.events.EventContext;
import nav.events.EventHandler;

/**
 * The tile filter of a tapped route entity's menu job (RouteRequestQueue.createTask): it places the menu at the point
 * the request is anchored to (the entity's location, the context's extras) with the first of the request's corners;
 * without that point it places nothing.
 */
public final class DecorHelper implements EventHandler {
    @Override
    public boolean dispatch(LongId longId, EventContext context, ServiceHolder serviceHolder) {
        if (context == null || context.extras == null) {
            return false;
        }
        serviceHolder.primary = context.extras;
        serviceHolder.tertiary = context.callback;
        return true;
    }
}
