/*
 * Implementations supply dispatch; handle is a default that passes its three arguments to dispatch
 * unchanged and returns the result.
 */
package nav.events;

import app.values2.LongId;
import app.core4.ServiceHolder;

public interface EventHandler {

    default boolean handle(LongId longId,
            EventContext context,
            ServiceHolder serviceHolder) {
        return dispatch(longId, context, serviceHolder);
    }

    boolean dispatch(LongId longId,
            EventContext context,
            ServiceHolder serviceHolder);

}
