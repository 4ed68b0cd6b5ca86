package rendering;

import android.view.View;

import app.channel.TaggedDispatcher;
import app.clearcut.ClearcutController;
import app.core3.Endpoint;

import frames.FrameLoop;

import mapcontext.MapContext;

import scheduling.FrameScheduler;

/**
 * The map's GL renderer as the environment's GL view takes it (EnvironmentProvider kind 0): its
 * frame settings (the delay between scheduled frames, the frame rate and flags), its map context,
 * event channel and log; the view, the frame loop and the frame scheduler are stored on it when the
 * view is made.
 */
public final class GlMapRenderer {
    /** Gives the delay of a scheduled frame (a java.time.Duration) when the map config uses one. */
    public Endpoint frameDelay;
    /** Gives the frame rate (an Integer, frames a second). */
    public Endpoint frameRate;
    public int frameFlags;
    public MapContext mapContext;
    public TaggedDispatcher dispatcher;
    public ClearcutController clearcut;
    /** The draws waiting for the next frame (the scheduler's queue). */
    public final java.util.concurrent.ConcurrentLinkedQueue<Runnable> drawQueue = new java.util.concurrent.ConcurrentLinkedQueue<>();
    public volatile View view;
    public volatile FrameLoop frameLoop;
    public volatile FrameScheduler frameScheduler;
}
