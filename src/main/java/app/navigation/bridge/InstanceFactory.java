package app.navigation.bridge;

import app.future.TimedFuture;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import app.view2.EdgeScrollTouchListener;
import app.view2.ScrollAnimator;

/**
 * Runnable by kind. Kind 0 (the no-argument constructor) is the timeout of a {@link TimedFuture}:
 * scheduled to fire after the timeout and also added as a listener of the input future, so it runs
 * when either comes first. Once the input is done the timed future takes its outcome; if the
 * timeout comes first, the timed future fails with a TimeoutException and the input is cancelled.
 * Kind 29 is one frame of an {@link EdgeScrollTouchListener}'s edge scroll.
 */
public final class InstanceFactory implements Runnable {
    public TimedFuture future;
    public final int kind;
    public final Object target;

    public InstanceFactory() {
        this(0, null);
    }

    public InstanceFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 29) {
            scrollStep((EdgeScrollTouchListener) target);
            return;
        }
        TimedFuture timed = this.future;
        if (timed == null) {
            return;
        }
        bx_2 input = timed.inputFuture;
        if (input == null) {
            return;
        }
        // Runs once: the second of the two triggers finds nothing left to do.
        this.future = null;
        if (input.isDone()) {
            timed.setFuture(input);
            return;
        }
        try {
            ScheduledFuture timer = timed.timeoutFuture;
            timed.timeoutFuture = null;
            String message = "Timed out";
            if (timer != null) {
                long overDelayMs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                if (overDelayMs > 10) {
                    message += " (timeout delayed by " + overDelayMs + " ms after scheduled time)";
                }
            }
            timed.setException(new TimeoutException(message + ": " + input));
        } finally {
            input.cancel(true);
        }
    }

    /**
     * One frame of an edge scroll: the first frame after a start begins the ramp and cancels the
     * list's own handling of the touch (so it is not taken as a tap); each frame scrolls the list by
     * the ramp's share of the target speed for the time since the last frame and posts the next,
     * until the ramp-down has run out or the list cannot move further that way.
     */
    private void scrollStep(EdgeScrollTouchListener listener) {
        if (!listener.edgeScrolling) {
            return;
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        ScrollAnimator animator = listener.state;
        if (listener.animating) {
            listener.animating = false;
            animator.start(now);
        }
        if (animator.isFinished(now) || !listener.canScrollFurther()) {
            listener.edgeScrolling = false;
            return;
        }
        if (listener.touchActive) {
            listener.touchActive = false;
            long time = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
            listener.listView.onTouchEvent(cancel);
            cancel.recycle();
        }
        listener.listViewRef.scrollListBy(animator.takeDeltaY(now));
        listener.listView.postOnAnimation(this);
    }
}
