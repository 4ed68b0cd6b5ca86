/*
 * Computes one animation frame by evaluating a set of s_2 curves at a progress value and writing
 * position, velocity and angle results into a FloatBoundsAccumulator. update either uses the x and
 * y curves alone or, when currentCurve is set, samples that CameraPath and blends the sample
 * toward the x/y position by diff. In fast mode it also cross-fades from previousCurve into
 * currentCurve for 500 ms after lastChange. Callers must set xCurve and yCurve before update, and
 * progressAt turns the lastStart and lastEnd timestamps into a 0..1 fade value.
 */
package app.chevron.anim;

import app.navigation.bridge2.TypedAdapter;

import app.render.FloatBoundsAccumulator;

import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.s_2;

import common.Checks;

import java.util.Objects;

import math.MathUtils;

import app.camera.model.CameraPath;
import path.CurveResult;

import tuning.AnimationConfig;

public final class CurveAnimator {
    public boolean running;
    public final FloatBoundsAccumulator resultA = new FloatBoundsAccumulator();
    public final FloatBoundsAccumulator resultB = new FloatBoundsAccumulator();
    /**
     * lastStart and lastEnd both start at -1000, so progressAt takes its first branch until one of
     * them moves; at timestamp 0 that gives (0 + 1000) / 1000 = 1.
     */
    public long lastStart = -1000L;
    public long lastEnd = -1000L;
    public long unsetTime = -4611686018427387904L;
    /**
     * Start of the 500 ms blend window in update, compared against the timestamp passed to each
     * call.
     */
    public long lastChange = 0L;
    /**
     * When true, update cross-fades from previousCurve into currentCurve after a path change.
     */
    public final boolean fast;
    public final TypedAdapter helper;
    public boolean ready = false;
    /**
     * Its b(progress) is the first argument to both currentCurve.pointAt calls, and Math.abs of
     * its d(progress) is the speed that is split into bounds.minY and bounds.maxX.
     */
    public final s_2 sizeCurve = new s_2(0.0);
    /**
     * When set, its values at min(delta, 0.5) override the overlay angle and rate at the end of
     * update; update clears it for good once delta exceeds 2.
     */
    public s_2 overlayCurve;
    public s_2 xCurve;
    public s_2 yCurve;
    public s_2 scaleCurve;
    public s_2 angleCurve;
    /**
     * Plays the role of sizeCurve for previousCurve during the fast-mode blend.
     */
    public final s_2 altCurve = new s_2(0.0);
    public long startTime;
    public long endTime;
    public CameraPath currentCurve;
    public long lastUpdate = -1000L;
    public boolean enabled = false;
    public CameraPath previousCurve;
    public boolean started;
    public boolean animating;
    public boolean starting;

    public CurveAnimator(boolean fast, TypedAdapter helper) {
        this.fast = fast;
        this.helper = helper;
    }

    /**
     * Passes b(0.0) and 0.0 in both argument pairs of e; a null curve is ignored.
     */
    public static void resetCurve(s_2 curve) {
        if (curve != null) {
            curve.e(curve.b(0.0), 0.0, curve.b(0.0), 0.0);
        }
    }

    /**
     * Example: with lastStart 2000, lastEnd 1000 and timestamp 1500 the result is 0.5; with
     * lastStart 1000, lastEnd 2000 and timestamp 1250 it is 1 - 0.25 = 0.75.
     */
    public final double progressAt(long timestamp) {
        if (this.lastStart >= this.lastEnd) {
            return Math.max(0, Math.min(1, (timestamp - this.lastEnd) / 1000.0));
        }
        return 1 - Math.max(0, Math.min(1, (timestamp - this.lastStart) / 1000.0));
    }

    /**
     * diff is passed to Checks.checkArgument along with whether it lies within -0.05..1.05, and
     * xCurve and yCurve must be non-null or requireNonNull throws NullPointerException before any
     * field of bounds is written.
     */
    public final void update(long timestamp, double progress, double diff, double delta, FloatBoundsAccumulator bounds) {
        boolean immediate = diff >= -0.05;
        Double boxedDiff = diff;
        Checks.checkArgument(boxedDiff, immediate);
        Checks.checkArgument(boxedDiff, diff <= 1.05);
        final CameraPath currentCurve = this.currentCurve;
        s_2 xAnim = this.xCurve;
        Objects.requireNonNull(xAnim);
        s_2 yAnim = this.yCurve;
        Objects.requireNonNull(yAnim);
        // Curves are never evaluated beyond a progress of 3.
        progress = Math.min(progress, 3);

        if (this.overlayCurve != null && delta > 2) {
            this.overlayCurve = null;
        }
        float overlayAngle;
        float overlayAngleRate;
        if (this.scaleCurve != null) {
            overlayAngle = MathUtils.clamp((float) this.scaleCurve.b(progress));
            overlayAngleRate = (float) this.scaleCurve.d(progress);
        } else {
            overlayAngleRate = 0;
            overlayAngle = 0;
        }
        double targetAngle;
        s_2 angleCurve = this.angleCurve;
        if (angleCurve != null) {
            targetAngle = angleCurve.b(progress);
        } else {
            // NaN means there is no target angle; the blend below then takes curveSecondary if
            // that value is finite.
            targetAngle = Double.NaN;
        }
        double curveSecondary;
        float headingDelta;
        n0_2 currentPoint;
        float heading;
        // Without a path, velocity comes straight from the x and y curves and no heading or path
        // point is produced, so the path blend further down is skipped.
        if (currentCurve == null) {
            bounds.minY = (float) xAnim.d(progress); // minY, maxX, minX and span hold velocityX, velocityY, bearing and bearingRate
            bounds.maxX = (float) yAnim.d(progress);
            curveSecondary = Double.NaN;
            headingDelta = 0;
            currentPoint = null;
            heading = 0;
        } else {
            final s_2 timeCurve = this.sizeCurve;
            final CurveResult sample = currentCurve.pointAt(timeCurve.b(progress), 100.0);
            currentPoint = sample.point;
            double curveAngle = sample.heading;
            curveSecondary = sample.secondary;
            heading = MathUtils.clamp((float) curveAngle);
            // Speed is kept non-negative; the direction comes from the heading rather than from
            // the sign.
            double velocityMagnitude = Math.abs(timeCurve.d(progress));
            if (this.fast) {
                final CameraPath previousCurve = this.previousCurve;
                // For 500 ms after a path change, blend from the previous path into the current one.
                if (previousCurve != null && timestamp - this.lastChange < 500) {
                    final s_2 altCurve = this.altCurve;
                    final CurveResult altSample = previousCurve.pointAt(altCurve.b(progress), 100.0);
                    final n0_2 altSamplePoint = altSample.point;
                    double altAngle = altSample.heading;
                    double altSecondary = altSample.secondary;
                    float altHeading = MathUtils.clamp((float) altAngle);
                    double altVelocityMagnitude = Math.abs(altCurve.d(progress));
                    long elapsed = timestamp - this.lastChange;
                    int mode = AnimationConfig.mode;
                    // Example: 125 ms after a change blend is 0.25, so an x of 100 on the old path
                    // and 200 on the new one gives 125, and the heading moves a quarter of the
                    // normalized gap away from the old heading.
                    double blend = Math.min(Math.max(elapsed / 500.0, 0.0), 1.0);
                    final n0_2 altPoint = altSamplePoint.p(currentPoint);
                    float weight = (float) blend;
                    int currentX = currentPoint.a;
                    int altX = altPoint.a;
                    int currentY = currentPoint.b;
                    int altY = altPoint.b;
                    int currentZ = currentPoint.c;
                    int altZ = altPoint.c;
                    currentPoint.a = n0_2.i((int) ((currentX - altX) * weight) + altX);
                    currentPoint.b = (int) ((currentY - altY) * weight) + altY;
                    currentPoint.c = (int) (weight * (currentZ - altZ)) + altZ;
                    double inverse = 1.0 - blend;
                    float headingChange = MathUtils.normalize(heading - altHeading);
                    boolean finite = Double.isFinite(curveSecondary);
                    heading = (float) (altHeading + headingChange * blend);
                    // Speed uses the same linear weights; secondary is blended only when both
                    // samples are finite, otherwise the current path's value stands.
                    velocityMagnitude = altVelocityMagnitude * inverse + blend * velocityMagnitude;
                    if (finite && Double.isFinite(altSecondary)) {
                        curveSecondary = inverse * altSecondary + blend * curveSecondary;
                    }
                }
            }
            double currentAngle = Math.toRadians(heading);
            // The heading is in degrees: at 90 degrees and a speed of 10, minY is 10 and maxX is
            // about 0.
            bounds.minY = (float) (Math.sin(currentAngle) * velocityMagnitude);
            bounds.maxX = (float) (Math.cos(currentAngle) * velocityMagnitude);
            // The heading one progress unit ahead minus the current, possibly blended, heading,
            // normalized; it is added to the overlay rate in proportion to diff.
            headingDelta = MathUtils.normalize((float) currentCurve.pointAt(timeCurve.b(progress + 1.0), 100.0).heading - heading);
        }
        n0_2 xyPoint = new n0_2((int) Math.round(xAnim.b(progress)), (int) Math.round(yAnim.b(progress)));
        if (currentPoint != null) {
            n0_2 blendedPoint = new n0_2(0);
            // Combines the x/y point with the path point using diff, and the result replaces
            // xyPoint.
            n0_2.e(xyPoint, currentPoint, (float) diff, blendedPoint);
            // The overlay angle moves by a diff fraction of the normalized gap toward heading, so
            // a diff of 0 keeps the scale curve's angle.
            overlayAngle = MathUtils.clamp((float) (overlayAngle + MathUtils.normalize(heading - overlayAngle) * diff));
            overlayAngleRate = (float) (overlayAngleRate + headingDelta * diff);
            // A finite target is interpolated toward a finite secondary by diff, a NaN target
            // takes the secondary or stays NaN, and a finite target with a non-finite secondary is
            // left unchanged.
            if (Double.isFinite(targetAngle) && Double.isFinite(curveSecondary)) {
                targetAngle = (curveSecondary - targetAngle) * diff + targetAngle;
            } else if (!Double.isFinite(targetAngle)) {
                targetAngle = Double.isFinite(curveSecondary) ? curveSecondary : Double.NaN;
            }
            xyPoint = blendedPoint;
        }
        Double.isFinite(targetAngle);
        bounds.source = xyPoint;
        // An active overlay curve overrides every angle and rate computed above.
        s_2 overlayCurve = this.overlayCurve;
        if (overlayCurve != null) {
            double overlayTime = Math.min(delta, 0.5);
            overlayAngle = MathUtils.clamp((float) overlayCurve.b(overlayTime));
            overlayAngleRate = (float) overlayCurve.d(overlayTime);
        }
        bounds.minX = overlayAngle;
        bounds.span = overlayAngleRate;
    }
}
