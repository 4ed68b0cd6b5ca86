package loggerfactory;

import app.clearcut.ClearcutController;
import app.clearcut.MetricCache;
import app.config6.NamedValue;
import app.identity.scope.MetricRoot;

/**
 * Makes the counters cache of one log source. Kind 3: the owner is an app.clearcut.ClearcutController
 * and the cache's root flushes to the controller's counters client.
 */
public final class LoggerCreator {
    /** Most batches a counters root keeps before a flush (as the other roots). */
    public static final int MAX_BATCHES = 10;

    public final int kind;
    public final Object owner;

    public LoggerCreator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public MetricCache create(NamedValue logSource) {
        ClearcutController controller = (ClearcutController) owner;
        return new MetricCache(new MetricRoot(controller.clearcutClient, logSource.name, MAX_BATCHES));
    }
}
