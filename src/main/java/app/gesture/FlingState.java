package app.gesture;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.widget.Scroller;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The scroller behind a {@link FlingController} fling: each axis's velocity is run through the
 * scroller's friction to the distance it would travel; the scroller then runs over the longest of
 * them, and its position over {@link #duration} is the fling's progress.
 */
public final class FlingState {
    /** Scroller units per zoom level and per bearing unit, so that both fling as whole numbers. */
    private static final float ZOOM_SCALE = 1000.0f;
    private static final float BEARING_SCALE = 1000.0f;

    /** The scroller ({@link ScrollerRef#delegate}). */
    public final ScrollerRef scroller;
    /** Animation time at which the running fling started. */
    public final AtomicLong startTime = new AtomicLong();
    public final float zoomScale = ZOOM_SCALE;
    public final float bearingScale = BEARING_SCALE;
    /** Final scroller position of the running fling; its progress is {@link #lastPosition} / this. */
    public int duration;
    /** Scroller position read in the last frame. */
    public int lastPosition;
    public float panTargetX;
    public float panTargetY;
    public float zoomTarget;
    public float bearingTarget;

    public FlingState(Context context) {
        this.scroller = new ScrollerRef(new Scroller(context));
    }

    /**
     * Flings the scroller from 0 with {@code velocity} (units per second), clamped to
     * [-{@code limit}, {@code limit}], and returns where it comes to rest.
     */
    public synchronized int flingTo(int velocity, int limit) {
        Scroller scroller = (Scroller) this.scroller.delegate;
        scroller.forceFinished(true);
        scroller.fling(0, 0, velocity, 0, -limit, limit, 0, 0);
        startTime.set(AnimationUtils.currentAnimationTimeMillis());
        return scroller.getFinalX();
    }

    /** Holds the scroller the fling runs on. */
    public static final class ScrollerRef {
        public final Object delegate;

        public ScrollerRef(Object delegate) {
            this.delegate = delegate;
        }
    }
}
