/*
 * Applies queued navigation updates to the shared SpeedometerState. Speeds are converted to whole
 * km/h or mph and stored in currentSpeed, where -1 means none. They are also checked against the
 * speed limit to start or clear an over-limit timestamp in the NavigationHelper, and a crossing of
 * 100 flags animation C. Limit and unit changes go through a renderer batch, while the other
 * setters call requestDestroy directly or only set a field.
 */
package app.speedometer;

import java.util.EnumMap;

import nav.actions.NavigationHelper;

import app.proto13.DistanceUnit;

import app.imaging.RateValue;

import app.check.Checks;
import app.core3.EmptyPayload;
import app.core3.Holder;
import app.core3.IntValue;

import app.gps.SvgResourceLoader;

import app.alert.Severity;

import app.time.TimeSpan;

public final class NavigationSinkImpl implements NavigationSink {
    public final SpeedometerState state;

    public NavigationSinkImpl(SpeedometerState state) {
        this.state = state;
    }

    @Override
    public final void resetProgress() {
        SpeedometerState state = this.state;
        // The over-limit timestamp is cleared even when no speed was shown.
        state.helper.tertiary = EmptyPayload.EMPTY;
        if (state.currentSpeed == -1) {
            return;
        }
        SpeedometerViewModel viewModel = (SpeedometerViewModel) state.viewModel;
        if (viewModel.isClosed() && viewModel.isOpen()) {
            // Going from a 3-digit speed to none flags animation C, matching the crossing of 100
            // in setSpeed.
            if (state.currentSpeed >= 100) {
                state.animationPendingC = true;
            }
        }
        state.currentSpeed = -1;
        state.renderer.requestDestroy();
    }

    @Override
    public final void setRegion(RateValue region) {
        this.state.vehicleType = region;
    }

    @Override
    public final void setSpeed(float metersPerSecond) {
        SpeedometerState state = this.state;
        NavigationHelper helper = state.helper;

        // Current units, either km/h or mph
        DistanceUnit unit = state.speedUnit;
        int limit = state.speedLimit;

        // Threshold for how far above the speed limit we are before we start warning users
        Float minor = (Float) ((EnumMap) helper.primary).get(Severity.MINOR);

        boolean present = ((Holder)helper.secondary).isPresent();

        // Convert m/s to km/h or mph
        float speed = metersPerSecond * (unit == DistanceUnit.KILOMETERS ? 3.6F : 2.2369363F);

        // Tracking needs secondary to be present and a MINOR percentage. For example, MINOR 10 and
        // limit 100 give threshold 110, so 31 m/s (111.6 km/h) starts the timestamp.
        if (present && minor != null) {
            // This is a % over the speed limit
            float threshold = (minor + 100.0F) * limit / 100.0F;

            // Start or clear the timestamp of exceeding the threshold
            if (limit != -1 && !((Holder)helper.tertiary).isPresent() && speed >= threshold) {
                // The elapsed time marks when the threshold was first reached. It stays until the
                // speed drops below the threshold or the limit becomes -1.
                Long nanos = ((TimeSpan)helper.quaternary).elapsedMillis();
                helper.tertiary = new IntValue(nanos);
            } else if (((Holder)helper.tertiary).isPresent() && (!(speed >= threshold) || limit == -1)) {
                helper.tertiary = EmptyPayload.EMPTY;
            }
        }
        // Truncates: 25 m/s is 55.92 mph and shows as 55. An unchanged whole value skips the
        // redraw.
        int i = (int)speed;
        if (i == state.currentSpeed) {
            return;
        }

        SpeedometerViewModel viewModel = (SpeedometerViewModel) state.viewModel;
        if (viewModel.isClosed() && viewModel.isOpen()) {
            // The speed crossed 100 in either direction
            int n = state.currentSpeed;
            if (n < 100 && i >= 100 || n >= 100 && i < 100) {
                state.animationPendingC = true;
            }
        }
        state.currentSpeed = i;
        state.renderer.requestDestroy();
    }

    @Override
    public final void markRouteDirty() {
        this.state.animationPendingA = true;
    }

    @Override
    public final void setCameraMode(int mode) {
        SpeedometerState state = this.state;
        int current = state.displayMode;
        if (current == 0) {
            throw null;
        }
        // The same mode needs no unit update or redraw.
        if (current == mode) {
            return;
        }
        state.displayMode = mode;
        state.updateSpeedUnit();
        state.renderer.requestDestroy();
    }

    @Override
    public final void setSpeedLimit(int limit, DistanceUnit unit) {
        boolean hasChanged;

        SpeedometerState state = this.state;
        // A null unit leaves the current unit untouched.
        if (unit != null && !state.speedUnit.equals(unit)) {
            state.speedUnit = unit;
            hasChanged = true;
        } else {
            hasChanged = false;
        }

        // Returns early only when neither the limit nor the unit changed.
        if(state.speedLimit != limit) {
            state.speedLimit = limit;
        } else if (!hasChanged) {
            return;
        }

        // No speed limit: update without a batched redraw
        if (limit == -1) {
            // A limit of -1 clears the limit. These updates run outside a renderer batch, and no
            // requestDestroy is issued.
            state.updateSpeedUnit();
            state.updateActiveState();
            return;
        }

        SvgResourceLoader renderer = state.renderer;
        // Fails if a batch is already open. release closes the batch after the unit update, the
        // active-state update and the redraw request.
        Checks.checkState(!renderer.started);
        renderer.started = true;
        renderer.destroyed = false;
        state.updateSpeedUnit();
        state.updateActiveState();
        renderer.requestDestroy();
        renderer.release();
    }
}
