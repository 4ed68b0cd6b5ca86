package viewanimation;

import android.animation.TimeInterpolator;

import app.camera.AnimationBase;
import app.camera2.CameraPosition;

/**
 * A timed camera animation on view states (app.camera5.CameraPosition, the state CameraSetup
 * builds). app.mapview.MapAnimator drives these as its sibling app.mapview.CameraAnimator drives
 * app.camera's animations on camera positions, with the same calls: the states are turned into
 * camera positions (CameraPosition.fromCameraPosition) and the wrapped app.camera animation does
 * the work. getValue hands a property's value in the camera position's form, which
 * CameraPosition.applyValue writes into a view state builder.
 */
public abstract class ViewAnimationBase {
    /** The camera animation run on the converted states. */
    public final AnimationBase animation;
    /** Duration used when the caller has no duration of its own (the wrapped animation's). */
    public final long defaultDuration;
    /** Animation time at which the transition started, or -1 before the first start. */
    public long startTime = -1L;

    protected ViewAnimationBase(AnimationBase animation) {
        this.animation = animation;
        this.defaultDuration = animation.defaultDuration;
    }

    /** Sets up a transition between two view states, starting now; true when anything changes. */
    public boolean startTransition(app.camera5.CameraPosition from, app.camera5.CameraPosition to) {
        boolean changed = this.animation.startTransition(CameraPosition.fromCameraPosition(from), CameraPosition.fromCameraPosition(to));
        this.startTime = this.animation.startTime;
        return changed;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.animation.setInterpolator(interpolator);
    }

    public void setDuration(long durationMillis) {
        this.animation.setDuration(durationMillis);
    }

    public void setStartTime(long startTimeMillis) {
        this.animation.setStartTime(startTimeMillis);
        this.startTime = startTimeMillis;
    }

    /** Seeks the animation to timeMillis; 0 once it has finished, else the animated flags. */
    public int update(long timeMillis) {
        int flags = this.animation.update(timeMillis);
        this.startTime = this.animation.startTime;
        return flags;
    }

    public boolean hasValue(int property) {
        return this.animation.hasValue(property);
    }

    /** The property's current value in the camera position's form (see CameraPosition.getProperty). */
    public Object getValue(int property) {
        return this.animation.getValue(property);
    }
}
