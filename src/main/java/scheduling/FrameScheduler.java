package scheduling;

import app.clearcut.ClearcutController;

import frames.FrameLoop;

/**
 * Schedules the renderer's draws on its frame loop (EnvironmentProvider kind 0 stores it on the
 * renderer): the queued draws run at the loop's next frame; mode is the map config's frame mode.
 */
public final class FrameScheduler {
    public final FrameLoop frameLoop;
    public final ClearcutController clearcut;
    public final java.util.Queue<Runnable> drawQueue;
    public final int mode;

    public FrameScheduler(FrameLoop frameLoop, ClearcutController clearcut, java.util.Queue<Runnable> drawQueue, int mode) {
        this.frameLoop = frameLoop;
        this.clearcut = clearcut;
        this.drawQueue = drawQueue;
        this.mode = mode;
    }
}
