/*
 * Each run computes a line scale from camera zoom and pushes tilt and width changes to a list of
 * ScaleListener objects. It compares the new values against the scale and tilt stored by the
 * previous run. Listener widths shift by the scale difference so their other offsets are kept, and
 * rendering is paused through the bridge only when something changed.
 */
package app.route3;

import app.camera3.CameraSetup;
import app.overlay2.MapConstants;
import app.plugin2.PlatformBridge;
import app.polyline.ScaleListener;
import collect.ActivityDefaults;
import java.util.List;

public final class ScaleUpdater implements Runnable {
    public final PlatformBridge view;
    /**
     * The constructor requires an ActivityDefaults, so its size field can be read while iterating.
     */
    public final List listeners;
    public final boolean dayMode;
    /**
     * Volatile, so a write from another thread is seen by the next run, which then switches
     * between a fixed scale of 1 and zoom-based scaling.
     */
    public volatile boolean instant;
    public final CameraSetup source;
    /**
     * Scale last added to listener widths; it starts at 1, the same value instant mode uses.
     */
    public float scale;
    public float lastValue;

    public ScaleUpdater(PlatformBridge view, ActivityDefaults listeners, boolean dayMode, boolean instant, CameraSetup source) {
        this.view = view;
        this.listeners = listeners;
        this.dayMode = dayMode;
        this.instant = instant;
        this.source = source;
        this.scale = 1.0F;
        this.lastValue = 0.0F;
    }

    @Override
    public final void run() {
        CameraSetup target = this.source;
        float newScale;

        if (this.instant) {
            newScale = 1.0F;
        } else {
            // Scale grows exponentially with the zoom level, clamped between the threshold and 18.
            float current = target.buildCameraState().zoom;
            var mod = this.dayMode;
            float threshold = mod == true ? 6 : 9;
            // Example in day mode: zoom 12 gives (12 − 6) / 12 = 0.5. Zoom 6 or below gives 0 and
            // a scale of exp(0) / 2 = 0.5, and zoom 18 or above gives 1.
            float zoomFactor = (Math.min(Math.max(current, threshold), 18.0F) - threshold) / (mod == true ? 12 : 9);
            float exponent;
            if (this.dayMode) {
                exponent = MapConstants.DAY_SCALE_EXPONENT;
            } else {
                exponent = MapConstants.NIGHT_SCALE_EXPONENT;
            }

            newScale = (float) Math.exp(zoomFactor * exponent) / 2.0F;
        }

        float value = target.buildCameraState().tilt;
        if (newScale != this.scale || value != this.lastValue) {
            float lastValue = this.lastValue;
            int index;
            if (value != lastValue) {
                this.lastValue = value;

                for (index = 0; index < ((ActivityDefaults) this.listeners).size; ++index) {
                    ((ScaleListener) this.listeners.get(index)).setTilt(this.lastValue);
                }
            }

            if (newScale != this.scale) {
                for (index = 0; index < ((ActivityDefaults) this.listeners).size; ++index) {
                    // Swapping the old scale for the new one keeps each listener's base width; for
                    // example, width 3.5 with scale 1.0 changing to 0.5 ends at 3.0.
                    float updated = ((ScaleListener) this.listeners.get(index)).getWidth() - this.scale + newScale;
                    ((ScaleListener) this.listeners.get(index)).setWidth(updated);
                }

                this.scale = newScale;
            }

            this.view.pauseRendering();
        }
    }
}
