package app.logging2;

import java.util.concurrent.ConcurrentHashMap;

/** Maps log source names to their queues of pending events. */
public final class QueueMap {

    /**
     * The values are ConcurrentLinkedQueue instances, which EventFlusher polls until empty during
     * a flush.
     */
    public final ConcurrentHashMap queues = new ConcurrentHashMap<>();
}
