// Stand-in for the Play services event logger ("MAPS_API", GMM_REALTIME_COUNTERS...): events and
// counter flushes go to a logging service that is not here, so this client keeps what it would
// send in sent, after its interceptors ran, in order.
package app.identity.scope;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class PlacesClient extends Defaults implements Consumer {
    /** Every client made, in order. */
    public static final CopyOnWriteArrayList instances = new CopyOnWriteArrayList();
    /** Modifiers every client applies after its own interceptors. */
    public static final CopyOnWriteArrayList LISTENERS = new CopyOnWriteArrayList();

    /** This client's event modifiers (ThreadLocalHolder), applied first to last. */
    public final CopyOnWriteArrayList interceptors = new CopyOnWriteArrayList();
    /** What was sent: InstanceFactory events and accepted counter flushes. */
    public final List sent = new ArrayList();

    public PlacesClient(Context context, String logSource, IdentifierSet identifiers, Object provider, Object callbacks) {
        super(context, logSource, identifiers, provider, callbacks);
        instances.add(this);
    }

    /** Sends event after every interceptor; an interceptor that returns null drops it. */
    public void log(InstanceFactory event) {
        InstanceFactory current = event;
        for (Object interceptor : this.interceptors) {
            current = ((ThreadLocalHolder) interceptor).intercept(current);
            if (current == null) {
                return;
            }
        }
        for (Object interceptor : LISTENERS) {
            if (interceptor instanceof ThreadLocalHolder) {
                current = ((ThreadLocalHolder) interceptor).intercept(current);
                if (current == null) {
                    return;
                }
            }
        }
        synchronized (this.sent) {
            this.sent.add(current);
        }
    }

    /** Takes a flush of a metric root whose sink this client is. */
    @Override
    public void accept(Object flush) {
        synchronized (this.sent) {
            this.sent.add(flush);
        }
    }
}
