package app.navigation6;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What a map session's per-frame tile update (nav.events.TileUpdateListener) works through: tasks
 * queued from other threads (incomingTasks, under lock) are moved to pendingTasks and run on the
 * frame; the layers to update swap between activeLayers and stagedLayers; dirty asks for the
 * layers to be projected again on the next frame.
 */
public final class TileUpdateScheduler {
    public final Object lock = new Object();
    public final AtomicBoolean dirty = new AtomicBoolean();
    /** The session the layers are drawn for (its last region, label helper and view state). */
    public final Object session;
    public final ArrayList pendingTasks = new ArrayList();
    public final ArrayList incomingTasks = new ArrayList();
    public ArrayList stagedLayers = new ArrayList();
    public ArrayList activeLayers = new ArrayList();

    public TileUpdateScheduler(Object session) {
        this.session = session;
    }
}
