package app.camera;

import android.animation.TimeInterpolator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.animation.Animation2;
import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import mapcontext.MapContext;

/**
 * A timed camera animation from one position to another. Each animated property (channel 1
 * target, 2 zoom, 3 tilt, 4 bearing, 5 look-ahead) has its own ValueAnimator, so subclasses can
 * swap a channel's evaluator or interpolator. The animators are not run by the platform: update
 * seeks them to the fraction of the duration that has passed.
 */
public abstract class AnimationBase implements Animation2 {
    private static final int CHANNEL_COUNT = 5;

    public final Object lock = new Object();
    public final MapContext mapContext;
    public final ValueAnimator positionAnimator;
    public final ValueAnimator zoomAnimator;
    public final ValueAnimator tiltAnimator;
    public final ValueAnimator bearingAnimator;
    public final ValueAnimator lookAheadAnimator;
    // Duration used when the caller has no duration of its own.
    public long defaultDuration = 400L;
    public long duration;
    // Animation time at which the transition started, or -1 before the first start.
    public long startTime = -1L;
    // Bit c - 1 set when channel c is animated.
    public int enabledChannels;
    // Flags granted by the slot manager; properties outside them report no value.
    public int grantedFlags = CameraPosition.FLAG_ALL;
    public CameraPosition fromPosition;
    public CameraPosition toPosition;
    public TimeInterpolator timeInterpolator = new AccelerateDecelerateInterpolator();
    private boolean finished;

    public AnimationBase(MapContext mapContext, int enabledChannels) {
        this.mapContext = mapContext;
        this.enabledChannels = enabledChannels;
        this.duration = this.defaultDuration;
        this.positionAnimator = ValueAnimator.ofObject(new PointEvaluator(), new n0_2(0), new n0_2(0));
        this.zoomAnimator = ValueAnimator.ofFloat(0.0f, 0.0f);
        this.tiltAnimator = ValueAnimator.ofFloat(0.0f, 0.0f);
        this.bearingAnimator = ValueAnimator.ofFloat(0.0f, 0.0f);
        this.bearingAnimator.setEvaluator(new BearingEvaluator());
        this.lookAheadAnimator = ValueAnimator.ofObject(new LookAheadEvaluator(), NormalizedPoint.ORIGIN, NormalizedPoint.ORIGIN);
        // Set directly rather than through setInterpolator, which subclasses override and which
        // must not run before their fields exist.
        for (int channel = 1; channel <= CHANNEL_COUNT; channel++) {
            animatorFor(channel).setInterpolator(this.timeInterpolator);
        }
    }

    private ValueAnimator animatorFor(int channel) {
        switch (channel) {
            case 1:
                return this.positionAnimator;
            case 2:
                return this.zoomAnimator;
            case 3:
                return this.tiltAnimator;
            case 4:
                return this.bearingAnimator;
            case 5:
                return this.lookAheadAnimator;
            default:
                return null;
        }
    }

    /**
     * Sets up a transition from one position to the other, starting now. Every channel whose
     * value differs is enabled; subclasses may enable or disable channels afterwards. Returns
     * whether anything changes.
     */
    public boolean startTransition(CameraPosition from, CameraPosition to) {
        synchronized (this.lock) {
            this.fromPosition = from;
            this.toPosition = to;
            this.positionAnimator.setObjectValues(from.targetCoordinates, to.targetCoordinates);
            this.zoomAnimator.setFloatValues(from.zoom, to.zoom);
            this.tiltAnimator.setFloatValues(from.tilt, to.tilt);
            this.bearingAnimator.setFloatValues(from.bearing, to.bearing);
            this.lookAheadAnimator.setObjectValues(from.lookAhead, to.lookAhead);
            int channels = 0;
            if (!from.targetCoordinates.equals(to.targetCoordinates)) {
                channels |= 1;
            }
            if (from.zoom != to.zoom) {
                channels |= 1 << 1;
            }
            if (from.tilt != to.tilt) {
                channels |= 1 << 2;
            }
            if (from.bearing != to.bearing) {
                channels |= 1 << 3;
            }
            if (!from.lookAhead.equals(to.lookAhead)) {
                channels |= 1 << 4;
            }
            this.enabledChannels = channels;
            this.startTime = this.mapContext != null ? this.mapContext.currentAnimationTimeMillis() : android.view.animation.AnimationUtils.currentAnimationTimeMillis();
            this.finished = false;
            return channels != 0;
        }
    }

    // Same as startTransition; the name callers that replace the camera use.
    public boolean replaceCamera(CameraPosition from, CameraPosition to) {
        return startTransition(from, to);
    }

    public void setChannelEnabled(int channel, boolean enabled) {
        synchronized (this.lock) {
            if (enabled) {
                this.enabledChannels |= 1 << (channel - 1);
            } else {
                this.enabledChannels &= ~(1 << (channel - 1));
            }
        }
    }

    public boolean hasValue(int property) {
        synchronized (this.lock) {
            return property >= 1 && property <= CHANNEL_COUNT
                    && (this.enabledChannels & (1 << (property - 1))) != 0
                    && (this.grantedFlags & (1 << (property - 1))) != 0
                    && this.fromPosition != null;
        }
    }

    public void setDuration(long durationMillis) {
        synchronized (this.lock) {
            this.duration = durationMillis;
        }
    }

    public void setStartTime(long startTimeMillis) {
        synchronized (this.lock) {
            this.startTime = startTimeMillis;
        }
    }

    // Sets the interpolator of every channel.
    public void setInterpolator(TimeInterpolator interpolator) {
        synchronized (this.lock) {
            this.timeInterpolator = interpolator;
            for (int channel = 1; channel <= CHANNEL_COUNT; channel++) {
                animatorFor(channel).setInterpolator(interpolator);
            }
        }
    }

    @Override
    public int computeFlags() {
        synchronized (this.lock) {
            // Channel c animates property c, whose flag is bit c - 1.
            return this.enabledChannels;
        }
    }

    @Override
    public long getDurationMillis() {
        return this.duration;
    }

    @Override
    public boolean isUserInitiated() {
        return false;
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public boolean canMergeWith(Animation2 other) {
        return true;
    }

    // The value each animated property has at the end of the transition.
    @Override
    public Object getStartValue(int property) {
        synchronized (this.lock) {
            return hasValue(property) ? valueOf(this.toPosition, property) : null;
        }
    }

    private static Object valueOf(CameraPosition position, int property) {
        switch (property) {
            case 1:
                return position.targetCoordinates;
            case 2:
                return Float.valueOf(position.zoom);
            case 3:
                return Float.valueOf(position.tilt);
            case 4:
                return Float.valueOf(position.bearing);
            default:
                return position.lookAhead;
        }
    }

    @Override
    public void start(int grantedFlags) {
        synchronized (this.lock) {
            this.grantedFlags = grantedFlags;
        }
    }

    /**
     * Seeks every enabled channel to the time passed since the start. Returns 0 once the
     * duration has passed (the values then stay at the end), otherwise the animated flags.
     */
    @Override
    public int update(long timeMillis) {
        synchronized (this.lock) {
            if (this.fromPosition == null || this.finished) {
                return 0;
            }
            if (this.startTime < 0) {
                this.startTime = timeMillis;
            }
            float fraction = this.duration <= 0 ? 1.0f : Math.min(1.0f, Math.max(0.0f, (timeMillis - this.startTime) / (float) this.duration));
            for (int channel = 1; channel <= CHANNEL_COUNT; channel++) {
                if ((this.enabledChannels & (1 << (channel - 1))) != 0) {
                    ValueAnimator animator = animatorFor(channel);
                    animator.setDuration(Math.max(this.duration, 1L));
                    animator.setCurrentFraction(fraction);
                }
            }
            if (fraction >= 1.0f) {
                this.finished = true;
                return 0;
            }
            return this.enabledChannels & this.grantedFlags;
        }
    }

    @Override
    public Object getValue(int property) {
        synchronized (this.lock) {
            if (!hasValue(property)) {
                return null;
            }
            Object value = animatorFor(property).getAnimatedValue();
            return value != null ? value : valueOf(this.fromPosition, property);
        }
    }

    @Override
    public void onPropertyChanged(Animation2 other, int property) {
        synchronized (this.lock) {
            this.grantedFlags &= ~(1 << (property - 1));
        }
    }

    /** Interpolates world points; x takes the shorter way around the wrapped world. */
    static final class PointEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            n0_2 start = (n0_2) startValue;
            n0_2 end = (n0_2) endValue;
            // The x difference is wrapped into [-2^29, 2^29) so the path crosses the seam when
            // that is shorter.
            int dx = ((end.a - start.a + 536870912) & 1073741823) - 536870912;
            int x = start.a + (int) (dx * fraction);
            int y = start.b + (int) ((end.b - start.b) * fraction);
            return new n0_2(((x + 536870912) & 1073741823) - 536870912, y);
        }
    }

    /** Interpolates bearings in degrees along the shorter turn; the result is in [0, 360). */
    static final class BearingEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            float start = ((Number) startValue).floatValue();
            float end = ((Number) endValue).floatValue();
            float delta = ((end - start) % 360.0f + 540.0f) % 360.0f - 180.0f;
            float value = (start + (delta * fraction)) % 360.0f;
            return Float.valueOf(value < 0.0f ? value + 360.0f : value);
        }
    }

    /** Interpolates look-ahead points linearly. */
    static final class LookAheadEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            return ((NormalizedPoint) startValue).lerp((NormalizedPoint) endValue, fraction);
        }
    }

    /** Whether the slot manager granted this animation the given property flags. */
    public boolean hasModeFlag(int flag) {
        synchronized (this.lock) {
            return (this.grantedFlags & flag) != 0;
        }
    }
}
