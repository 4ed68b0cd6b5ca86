/*
 * Drives per-frame map work from the Choreographer's vsync callbacks. start posts the callback
 * once; each doFrame either skips the frame or runs the frame work and then a render request, and
 * re-posts itself. This continues until stop clears the running flag and removes the pending
 * callback.
 */
package frames;

import android.view.Choreographer;

import app.camera.MapCamera;
import app.channel.TaggedDispatcher;
import app.clearcut.ClearcutController;
import app.core3.Endpoint;

/**
 * The map's frame loop (EnvironmentProvider kind 0 starts it): driven by the platform
 * Choreographer, at most frameRate frames a second, each frame runs the frame work (its endpoint)
 * and asks the camera's renderer for a frame.
 */
public final class FrameLoop implements Choreographer.FrameCallback {
    public final TaggedDispatcher dispatcher;
    public final MapCamera camera;
    public final Endpoint frameWork;
    public final int frameRate;
    public final int frameFlags;
    public final ClearcutController clearcut;
    public final Choreographer choreographer;
    public final boolean vsyncFrames;
    /**
     * Volatile so that stop, called from any thread, is seen by the next doFrame on the
     * Choreographer's thread.
     */
    private volatile boolean running;
    /**
     * Starts at zero, so the first frame after construction always passes the rate check.
     */
    private long lastFrameNanos;

    public FrameLoop(TaggedDispatcher dispatcher, MapCamera camera, Endpoint frameWork, int frameRate, int frameFlags,
            ClearcutController clearcut, Choreographer choreographer, boolean vsyncFrames) {
        this.dispatcher = dispatcher;
        this.camera = camera;
        this.frameWork = frameWork;
        this.frameRate = frameRate;
        this.frameFlags = frameFlags;
        this.clearcut = clearcut;
        this.choreographer = choreographer;
        this.vsyncFrames = vsyncFrames;
    }

    public void start() {
        // Without this guard a second start would post a second callback, and the loop would run
        // twice per vsync.
        if (!running) {
            running = true;
            choreographer.postFrameCallback(this);
        }
    }

    public void stop() {
        running = false;
        choreographer.removeFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // Returning without re-posting ends the loop, even if a callback was already queued when
        // stop ran.
        if (!running) {
            return;
        }
        // A frameRate of 0 or below disables throttling. For example, frameRate 30 gives a
        // 33,333,333 ns minimum gap, so on 60 Hz vsync (16.67 ms) about every second frame does
        // work.
        if (frameRate <= 0 || frameTimeNanos - lastFrameNanos >= 1_000_000_000L / frameRate) {
            lastFrameNanos = frameTimeNanos;
            if (frameWork != null) {
                frameWork.get();
            }
            Runnable requester = camera == null ? null : camera.renderRequester;
            if (requester != null) {
                requester.run();
            }
        }
        // Choreographer callbacks fire once, so skipped frames must re-post too.
        choreographer.postFrameCallback(this);
    }
}
