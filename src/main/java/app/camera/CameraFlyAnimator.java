package app.camera;

import android.animation.TimeInterpolator;

import animation.Interpolators;
import app.camera2.CameraPosition;
import app.traffic.convert.RouteConverters;

import mapcontext.MapContext;

/**
 * Fly animation between two camera positions: zooms out to an intermediate level and back in.
 * The duration grows with the zoom jump and the distance covered.
 */
public final class CameraFlyAnimator extends AnimationBase {

    public final CameraEvaluator zoomEvaluator;
    public final ZoomInterpolator interpolator;

    public CameraFlyAnimator(MapContext mapContext, MapCamera mapCamera) {
        super(mapContext, 0);
        ZoomCurve zoomCurve = new ZoomCurve(0);
        this.zoomEvaluator = new CameraEvaluator(zoomCurve, mapCamera);
        this.interpolator = new ZoomInterpolator(zoomCurve);
    }

    /**
     * Start a new fly transition from the current position to the destination.
     */
    @Override
    public final boolean startTransition(CameraPosition from, CameraPosition to) {
        // All evaluator fields are written under the lock so a concurrent start cannot mix the two
        // transitions' values.
        synchronized (this.lock) {
            boolean result = super.startTransition(from, to);
            // Every start resets the base interpolator to DEFAULT. Through the override below,
            // this also rewires the zoom-curve wrapper, discarding any interpolator set earlier.
            this.setInterpolator(Interpolators.DEFAULT);

            CameraEvaluator eval = this.zoomEvaluator;
            // Throws NullPointerException for a null start position.
            from.getClass();

            MapCamera camera = eval.mapCamera;
            CameraConstraints constraints = camera.constraints;

            // Constrain both positions
            CameraPosition constrainedFrom = constraints.constrain(from);
            CameraPosition constrainedTo = constraints.constrain(to);
            eval.fromPosition = constrainedFrom;
            eval.toPosition = constrainedTo;

            // Compute start zoom and frame properties
            camera.getFieldOfView();
            // Reset on every start so each transition begins from the same value the constructor
            // sets.
            eval.startZoom = 30.0F;
            eval.frameCount = camera.getHeight();

            float cameraHead = (float) camera.getWidth();
            float fromZoom = constrainedFrom.zoom;
            float toZoom = constrainedTo.zoom;
            float minZoom = Math.min(fromZoom, toZoom);
            float maxZoom = Math.max(fromZoom, toZoom);

            // Compute zoom values at target
            float zoomAtFrom = eval.zoomAt(fromZoom);
            float zoomAtTo = eval.zoomAt(toZoom);
            eval.minValue = Math.min(zoomAtFrom, zoomAtTo);

            // Compute flyover parameters
            camera.getFieldOfView();
            float zoomFactor = MapGeometry.INV_LN2;
            float scale = camera.getScale();

            // The first argument is the larger of height and width over 256 times the scale, e.g.
            // max(1920, 1080) / (256 * 3) = 2.5.
            FlyParams flyParams = RouteConverters.computeZoomScale(
                    Math.max(eval.frameCount, cameraHead) / (CameraPosition.TILE_SIZE * scale),
                    minZoom,
                    constrainedFrom.targetCoordinates,
                    constrainedTo.targetCoordinates
            );

            // Clamp zoom to fly to intermediate level
            float fmtFactor = 4.0F;
            // Capped at minZoom, so the intermediate level is never closer in than the lower
            // endpoint. The fly either zooms out or stays level.
            float clampedZoom = Math.min(minZoom, constraints.clampZoomToRenderer(
                    minZoom - flyParams.zoomDelta, constrainedFrom.targetCoordinates
            ));

            float zoomAtClamped = eval.zoomAt(clampedZoom);
            eval.span = zoomAtClamped - eval.minValue;

            // Compute curve offsets
            float offsetFrom = (zoomAtClamped - zoomAtFrom) * 1.0E-6F;
            float offsetTo = (zoomAtClamped - zoomAtTo) * 1.0E-6F;
            eval.zoomCurve.setOffsets(offsetFrom, offsetTo);

            // Compute animation duration based on zoom jump
            long baseDuration = 800;
            // The result lies in 0..1, so the duration is 800..2000 ms. For example, maxZoom 15
            // and clampedZoom 11 give 0.5 * 4 / 4 = 0.5. A distance/viewSize ratio of 0.4 adds
            // 0.2, giving 0.7 and 800 + 840 = 1640 ms.
            float speedFactor = Math.min(1.0F,
                    0.5F * (maxZoom - clampedZoom) / fmtFactor + 0.5F * flyParams.distance / flyParams.viewSize
            );
            this.setDuration(baseDuration + (long) (speedFactor * 1200.0F));

            // Wire up the custom evaluator and interpolator
            super.zoomAnimator.setEvaluator(eval);
            super.setChannelEnabled(1, true);
            super.setChannelEnabled(2, true);
            super.setChannelEnabled(3, true);
            super.setChannelEnabled(4, true);
            super.setChannelEnabled(5, false);

            return result;
        }
    }

    /**
     * Sets the supplied interpolator as the base one; the position animator gets it
     * wrapped in the zoom-curve interpolator.
     */
    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        // The supplied interpolator becomes the wrapper's base, and the position animator always
        // receives the wrapper itself.
        super.setInterpolator(interpolator);
        this.interpolator.baseInterpolator = interpolator;
        synchronized (this.lock) {
            this.positionAnimator.setInterpolator(this.interpolator);
        }
    }
}
