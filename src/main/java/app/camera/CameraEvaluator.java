/*
 * Turns an animation fraction into a zoom value for a camera move from fromPosition to toPosition.
 * Callers must set both positions, minValue and span before evaluate runs. Each value between the
 * two ends is shaped by ZoomCurve and then passed through f0_2.c.
 */
package app.camera;

import android.animation.TypeEvaluator;

import app.camera2.CameraPosition;

import com.google.android.libraries.navigation.internal.pk.f0_2;

/**
 * TypeEvaluator that evaluates the camera's zoom property as an animation.
 */
public final class CameraEvaluator implements TypeEvaluator {

    public final ZoomCurve zoomCurve;
    public final MapCamera mapCamera;
    public CameraPosition fromPosition;
    public CameraPosition toPosition;
    public float startZoom;
    public int frameCount;
    public float minValue;
    public float span;

    public CameraEvaluator(ZoomCurve zoomCurve, MapCamera mapCamera) {
        this.zoomCurve = zoomCurve;
        mapCamera.getClass();
        this.mapCamera = mapCamera;
        mapCamera.getFieldOfView();
        this.startZoom = 30.0F;
        this.frameCount = mapCamera.getHeight();
    }

    /**
     * Uses the same inputs as evaluate but calls f0_2.b, so CameraFlyAnimator can derive minValue
     * and span from endpoint zooms.
     */
    public final float zoomAt(float zoomLevel) {
        // The cast truncates the pixel scale: a frameCount of 1080 with scale 2.5 gives 432.
        float pixelScale = (float) this.frameCount / this.mapCamera.getScale();
        CameraPosition pos = this.fromPosition;
        pos.getClass();
        return (float) f0_2.b(
                zoomLevel,
                pos.targetPoint.a,
                this.startZoom,
                (int) pixelScale
        );
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        CameraPosition pos;
        // The two ends return the stored zooms directly, so the animation lands exactly on them.
        if (fraction <= 0.0F) {
            pos = this.fromPosition;
            pos.getClass();
            return pos.zoom;
        } else if (fraction >= 1.0F) {
            pos = this.toPosition;
            pos.getClass();
            return pos.zoom;
        } else {
            float curveValue = this.zoomCurve.valueAt(fraction);
            // With minValue 2, span 4 and a curve value of 0.5, this gives 4 before conversion.
            float zoomLevel = this.minValue + this.span * curveValue;
            float pixelScale = (float) this.frameCount / this.mapCamera.getScale();
            pos = this.fromPosition;
            pos.getClass();
            return (float) f0_2.c(
                    zoomLevel,
                    pos.targetPoint.a,
                    this.startZoom,
                    (int) pixelScale
            );
        }
    }
}
