package app.camera;

import android.animation.TimeInterpolator;

import animation.Interpolators;

/**
 * Interpolator for the fly animation.
 * Wraps a base interpolator and applies the zoom curve reparameterization.
 */
public final class ZoomInterpolator implements TimeInterpolator {

    public final ZoomCurve zoomCurve;
    public TimeInterpolator baseInterpolator = Interpolators.DEFAULT;

    public ZoomInterpolator(ZoomCurve zoomCurve) {
        this.zoomCurve = zoomCurve;
    }

    @Override
    public final float getInterpolation(float input) {
        float baseOutput = baseInterpolator.getInterpolation(input);
        float length = this.zoomCurve.length;
        // The base output is mapped through the curve length and normalized. A zero-length curve,
        // or a zero normalized result, falls back to the base output.
        float result = length == 0.0F ? 0.0F : this.zoomCurve.lengthAt(baseOutput) / length;
        return result != 0.0F ? result : baseOutput;
    }
}
