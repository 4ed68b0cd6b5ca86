package tasks;

import app.core.EventFlusher;

/**
 * The periodic flush of an impression flusher (the tree's `new tasks.InstanceFactory(18, flusher)`,
 * scheduled at the flush period once the flusher's first tracker exists). What a flush sends, and
 * where, is not given by the tree (the trackers' entries would go out as app.core.Mode.toProto
 * messages, which is not given either): run() throws, which ends the schedule.
 */
public final class ImpressionFlushTask implements Runnable {
    public final EventFlusher flusher;

    public ImpressionFlushTask(EventFlusher flusher) {
        this.flusher = flusher;
    }

    @Override
    public void run() {
        throw new AssertionError("not given by the tree: the impression flush (InstanceFactory kind 18)");
    }
}
