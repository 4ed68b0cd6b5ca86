/*
 * Moves the navigation chevron smoothly toward each new camera state. update() reads a CameraState
 * and picks a target position, heading, bearing and path distance, taking them from a turn hint
 * when one is recent. It feeds these targets to the CurveAnimator's curves and decides whether
 * motion should continue. stepFrame() evaluates the animator each frame into resultA, and
 * applyTo() copies that pose into a ChevronState together with strength, pulse, the smoothed zoom
 * and the optional focus animation. update, stepFrame, applyTo and reset all synchronize on the
 * instance, because they share the animator's curves and timestamps.
 */
package app.chevron.anim;

import android.animation.ValueAnimator;
import android.view.animation.AnimationUtils;

import com.google.android.libraries.navigation.internal.pk.g0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.s_2;

import app.camera.model.CameraParams;
import app.camera.model.CameraPath;
import app.camera.model.PlaybackClock;
import app.camera.model.RoadConstants;
import app.camera.model.TurnHint;

import app.lanes.ChevronTrackMode;
import app.lanes.LiveLaneVisualization;

import app.maps.MapUtils;
import app.maps.util.MapsUtils;

import app.render.FloatBoundsAccumulator;

import app.state.StateHolder;

/** @noinspection ALL*/
public final class DefaultCameraController implements app.chevron.anim.CameraController {

    /**
     * Holds every curve and timestamp of the chevron motion: update() sets targets on it,
     * stepFrame() evaluates it into resultA, and applyTo() reads resultA.
     */
    public final app.chevron.anim.CurveAnimator motion;

    /**
     * Its focusEnabled flag gates the ChevronAnimator stored in focusTarget, and its zoomThreshold
     * is refreshed by syncTargets().
     */
    public final app.overlay2.ZoomFocusFilter animatorHolder;
    /**
     * Zoom and tilt copied from the camera setup; applyTo() turns them into the chevron strength.
     */
    public final app.chevron.target.TargetValues targetValues;
    /**
     * When enabled, its smoother's current value replaces the chevron scale in applyTo() and keeps
     * update() reporting motion until it settles.
     */
    public final app.util.FloatCache rotationTracker;
    /**
     * Rounded tilt from the last update, or 0 in instant mode; passed through to
     * ChevronState.speed.
     */
    public int speed;

    public DefaultCameraController(
            mapcontext.MapContext context,
            app.navigation.bridge2.TypedAdapter typedAdapter,
            boolean enabled) {
        this.speed = 0;
        // getClass() throws NullPointerException when context is null, so construction fails early
        // on a missing context.
        context.getClass();
        // The focus animation starts disabled and with no animator; setAnimationEnabled() creates
        // the ChevronAnimator the first time the flag changes.
        app.overlay2.ZoomFocusFilter holder = new app.overlay2.ZoomFocusFilter();
        holder.focusEnabled = false;
        holder.focusTarget = null;
        this.animatorHolder = holder;
        this.targetValues = new app.chevron.target.TargetValues(0);
        this.motion = new app.chevron.anim.CurveAnimator(enabled, typedAdapter);
        this.rotationTracker = new app.util.FloatCache(13);
    }

    /**
     * Builds a fresh camera state for each value it reads; the same zoom becomes both the strength
     * input and the focus filter's threshold.
     */
    @Override
    public final void syncTargets(app.camera3.CameraSetup setup) {
        float zoom = setup.buildCameraState().zoom;
        this.targetValues.zoom = zoom;
        this.targetValues.tilt = setup.buildCameraState().tilt;
        float threshold = setup.buildCameraState().zoom;
        this.animatorHolder.zoomThreshold = threshold;
    }

    /**
     * Acts only when the flag actually changes, so repeated calls are no-ops.
     */
    @Override
    public final void setAnimationEnabled(boolean enabled) {
        app.overlay2.ZoomFocusFilter holder = this.animatorHolder;
        if (holder.focusEnabled != enabled) {
            holder.focusEnabled = enabled;
            if (holder.focusTarget == null) {
                // Created even when the first change disables the animation, so close() and
                // applyTo() then find an animator.
                holder.focusTarget = new app.chevron.anim.ChevronAnimator();
            }
            // ValueAnimator.end() jumps a running animation to its final value, so turning the
            // animation off leaves the chevron in its end state rather than mid-way.
            if (!holder.focusEnabled) {
                ValueAnimator va = ((app.chevron.anim.ChevronAnimator) holder.focusTarget).animator;
                if (va.isRunning()) {
                    va.end();
                }
            }
        }
    }

    @Override
    public final void close() {
        // focusTarget stays null until setAnimationEnabled() first changes the flag, hence the
        // null check.
        app.chevron.anim.ChevronAnimator chevron = (app.chevron.anim.ChevronAnimator) this.animatorHolder.focusTarget;
        if (chevron != null) {
            ValueAnimator va = chevron.animator;
            if (va.isRunning()) {
                va.end();
            }
        }
    }

    /**
     * Returns true to ask for another frame only after update() has run once (started) and has
     * judged that motion continues (animating).
     */
    @Override
    public final synchronized boolean stepFrame(long animTime) {
        app.util.FloatCache tracker = this.rotationTracker;
        if (tracker.enabled) {
            ((animation.ValueSmoother) tracker.smoother).update(animTime);
        }
        app.chevron.anim.CurveAnimator motion = this.motion;
        if (motion.started && motion.animating) {
            // Both ages are in seconds; for example, animTime 1500 and startTime 1000 give a =
            // 0.5.
            double a = (double) (animTime - motion.startTime) / 1000.0;
            double b = (double) (animTime - motion.endTime) / 1000.0;
            motion.update(animTime, a, motion.progressAt(animTime), b, motion.resultA);
            return true;
        }
        return false;
    }

    @Override
    public final synchronized void applyTo(app.chevron.state.ChevronState state) {
        app.chevron.anim.CurveAnimator motion = this.motion;
        // resultA holds the pose from the most recent update() or stepFrame() evaluation.
        app.render.FloatBoundsAccumulator result = motion.resultA;
        // minX, which update() compares as an angle, goes in as the third value; the last flag is
        // true while a heading or overlay curve exists.
        state.setTarget(
                (n0_2) result.source,
                Float.NaN,
                result.minX,
                0,
                motion.scaleCurve != null || motion.overlayCurve != null);

        // For example, |minY| 0.6 plus |maxX| 0.5 gives 1.1, so the chevron counts as moving.
        state.moving = Math.abs(result.minY) + Math.abs(result.maxX) > 1.0F;
        state.span = result.span;
        state.bias = Float.NaN;
        state.speed = this.speed;

        app.util.FloatCache tracker = this.rotationTracker;
        // With tracking on, the smoothed zoom becomes the scale and span is zeroed, overriding the
        // value set just above.
        if (tracker.enabled) {
            state.scale = ((animation.ValueSmoother) tracker.smoother).currentValue;
            state.span = 0.0F;
        }

        app.chevron.target.TargetValues targets = this.targetValues;
        boolean idle = state.isIdle;
        // A non-idle chevron is drawn at 80% of the computed strength.
        float idleFactor = !idle ? 0.8F : 1.0F;
        float zoom = targets.zoom;
        float tilt = targets.tilt;
        float lo = app.camera.zoom.ZoomLimits.maxZoom;
        // Maps the value q returns for zoom onto 0..1 between 12 and 16; a returned 14 gives t =
        // 0.5.
        float t = (com.bumptech.glide.d_2.q(zoom, 12.0F, 16.0F) - 12.0F) / 4.0F;
        // High-tilt strength runs from 0.5 to 1.0 and low-tilt strength from 0.4 to about 0.65 as
        // t goes from 0 to 1.
        float strengthAtHigh = t * 0.5F + 0.5F;
        float strengthAtLow = t * 0.24999997F + 0.4F;
        float t2 = (com.bumptech.glide.d_2.q(tilt, 0.0F, 55.0F) - 0.0F) / 55.0F;
        // Blends the two by tilt over 0..55; with t = 0.5 and a returned tilt of 55, strength is
        // 0.75, or 0.6 when not idle.
        state.strength = (t2 * (strengthAtHigh - strengthAtLow) + strengthAtLow) * idleFactor;

        if (!idle) {
            // Because |sin| repeats every half period, the pulse swings between 0.925 and 1.075
            // twice per 2500 ms, peaking at phases 625 and 1875.
            long clamped = android.view.animation.AnimationUtils.currentAnimationTimeMillis() % 2500;
            state.pulse = (float)(
                    Math.abs(Math.sin(((double) clamped * 6.283185307179586) / 2500.0))
                                    * 0.15
                            + 0.925);
        } else {
            state.pulse = 1.0F;
        }

        // Set before the early return so opacity is 1 unless the ChevronAnimator changes it.
        state.opacity = 1.0F;

        app.overlay2.ZoomFocusFilter holder = this.animatorHolder;
        if (!holder.focusEnabled) {
            return;
        }
        app.chevron.anim.ChevronAnimator chevron =
                (app.chevron.anim.ChevronAnimator) holder.focusTarget;
        if (chevron != null) {
            // Runs last, so the focus animation can override any value set above.
            chevron.applyToState(state, holder.zoomThreshold);
        }
    }

    @Override
    public final void setTrackingEnabled(boolean enabled) {
        this.rotationTracker.enabled = enabled;
    }

    /**
     * Clears every curve, so the next update() rebuilds the x and y curves at the current center
     * and evaluates a first pose as if starting fresh.
     */
    @Override
    public final synchronized void reset() {
        app.chevron.anim.CurveAnimator motion = this.motion;
        motion.started = false;
        motion.xCurve = null;
        motion.yCurve = null;
        motion.scaleCurve = null;
        motion.currentCurve = null;
        motion.previousCurve = null;
        // Far in the past, so the heading curve may change on the next update.
        motion.unsetTime = -4611686018427387904L;
        motion.angleCurve = null;
    }

    @Override
    public final void onIdle() {}

    /**
     * Returns whether the chevron still needs frames; stepFrame() keeps advancing only while this
     * leaves motion.animating true.
     */
    @Override
    public final boolean update(app.camera.model.CameraState state) {
        boolean animating;
        synchronized (this) {
            // For example, a tilt of 12.6 gives speed 13 unless the parameters are instant.
            this.speed = state.params().instant ? 0 : Math.round(state.tilt);

            app.chevron.anim.CurveAnimator motion = this.motion;
            app.util.FloatCache tracker = this.rotationTracker;
            // One timestamp serves every step below, so all curves and stamps of this update
            // agree.
            long animTime = android.view.animation.AnimationUtils.currentAnimationTimeMillis();

            // The zoom smoother has not reached its target yet.
            boolean trackerMoving = tracker.enabled
                    && !(Math.abs(
                                    ((animation.ValueSmoother) tracker.smoother).currentValue
                                            - ((animation.ValueSmoother) tracker.smoother)
                                                    .targetValue)
                            < 0.0001F);

            // Latches starting on: it is cleared only by a stopping state that arrives after a
            // starting one.
            if (state.params().isStarting()) {
                motion.starting = true;
            } else if (motion.starting && state.params().isStopping()) {
                motion.starting = false;
            }

            long stateTime = state.params().timestamp;
            PlaybackClock clock = state.params().clock;
            // The clock advances only for timestamps inside its source window; others leave it
            // unchanged.
            if (clock.source.window.contains(stateTime)) {
                clock.advanceTo(stateTime);
            }

            motion.getClass();
            // Milliseconds since the previous update; resetting startTime here also makes
            // stepFrame() measure its first age from this update.
            double timeSince = (double) (animTime - motion.startTime);
            motion.startTime = animTime;

            n0_2 center = state.center();
            // NaN marks a missing bearing, which later drops the bearing curve.
            double bearing = state.hasBearing() ? (double) state.bearing : Double.NaN;

            boolean turningActive;
            // Turning counts only while the state is turning; before the first update completes,
            // it also needs an angular rate above 3 or instant mode.
            if (state.isTurning()) {
                if (!motion.started) {
                    if (state.hasAngularRate()) {
                        boolean turning = state.isTurning();
                        float rate = state.angularRate;
                        boolean instantMode = state.params().instant;
                        turningActive = turning && (rate > 3.0F || instantMode);
                    } else {
                        turningActive = false;
                    }
                } else {
                    turningActive = true;
                }
            } else {
                turningActive = false;
            }

            // Defaults taken from the state; a recent, active turn hint replaces them below.
            double finalHeading = (double) state.getHeading();
            boolean finalTurning = state.hasAngularRate();
            float angularRate = state.angularRate;
            double turnRate = (double) angularRate;

            TurnHint hint = state.params().turnHint;
            // This default survives only in instant mode when neither hint-dropping condition
            // holds; every other branch below assigns hintActive itself.
            boolean hintActive = !motion.ready;
            double fallbackOffset;

            if (hint != null) {
                fallbackOffset = 0.0;
                // A hint is used only while it is less than 1500 ms older than the state's elapsed
                // time rounded to milliseconds.
                if (MapsUtils.roundDurationToMillis(state.elapsed).toMillis() - hint.timestamp
                        < 1500L) {
                    n0_2 hintPos = n0_2.C(hint.lat, hint.lng);
                    int flags = hint.flags;

                    // Curvature data needs flag bits 0x80 and 0x100 plus a sharpness below 60.
                    boolean hasCurvatureData =
                            (flags & 0x80) != 0 && (flags & 0x100) != 0 && hint.sharpness < 60.0F;
                    double hintAngle = hint.bearing;
                    boolean isTurningHint = (flags & 0x20) != 0;
                    double maxCurvature = hint.curvature;

                    // Gaussian weights for the distance to the hint and the heading mismatch.
                    double confidence;
                    // With bit 8 as well, confidence is the square root of two normal weights: the
                    // distance past the first 10 and the heading mismatch past 35 degrees, using
                    // radius and sharpness as spreads.
                    if (hasCurvatureData && ((flags & 8) != 0)) {
                        float dist = Math.max(0.0F, center.b0(hintPos) + -10.0F);
                        double radius = hint.radius;
                        double scale = RoadConstants.roadScale;
                        double radiusSquared = radius * radius;
                        double offset = dist + 0.0;
                        double weight = Math.exp(-(offset * offset / (radiusSquared + radiusSquared)))
                                * (1.0 / (radius * scale));

                        double angleDiff =
                                Math.max(
                                        0.0,
                                        MapUtils.angleDifference(state.getHeading(), (float) hintAngle)
                                                + -35.0F);
                        double sharpness = hint.sharpness;
                        double sharpnessSquared = sharpness * sharpness;
                        double angleOffset = angleDiff + 0.0;
                        confidence =
                                Math.sqrt(
                                        Math.exp(-(angleOffset * angleOffset / (sharpnessSquared + sharpnessSquared)))
                                                * (1.0 / (scale * sharpness))
                                                * weight);
                    } else {
                        // Without that data, confidence 1 exceeds the 0.2 threshold below, so in
                        // instant mode the hint is dropped.
                        confidence = 1.0;
                    }

                    // A starting state never uses the hint; non-instant states always do.
                    if (state.params().isStarting()) {
                        hintActive = false;
                    } else if (state.params().instant
                            && (!(confidence < 0.005) || !(hint.radius < 20.0F)
                                    || !(angularRate < 15.0F) || angularRate == 0.0F)) {
                        // A sharp turning hint (curvature over 5.5 with some confidence or a
                        // radius over 40) or any confidence over 0.2 disables the hint.
                        if ((isTurningHint && maxCurvature > 5.5 && (confidence > 0.019 || hint.radius > 40.0F))
                                || confidence > 0.2) {
                            hintActive = false;
                        }
                    } else {
                        hintActive = true;
                    }

                    // Heading and forced turning come from the hint only with curvature data, but
                    // the turning flag and the rate always come from it.
                    if (hintActive) {
                        if (hasCurvatureData) {
                            finalHeading = hintAngle;
                            turningActive = true;
                        }
                        finalTurning = isTurningHint;
                        turnRate = maxCurvature;
                    }

                    // A fresh hint relocates the target to the hint position and drops the bearing
                    // even when the hint is not active.
                    center = hintPos;
                    bearing = Double.NaN;
                } else {
                    hintActive = false;
                }
            } else {
                fallbackOffset = 0.0;
                hintActive = false;
            }

            // The heading curve is created or dropped at most once per 3000 ms; for example, one
            // created at 10000 cannot be dropped before 13001.
            if (animTime - motion.unsetTime > 3000L) {
                if (!turningActive) {
                    s_2 curve = motion.scaleCurve;
                    motion.scaleCurve = null;
                    if (curve != null) {
                        motion.unsetTime = animTime;
                    }
                } else if (motion.scaleCurve == null) {
                    motion.scaleCurve = new s_2(finalHeading);
                    motion.unsetTime = animTime;
                }
            }

            double dt = timeSince / 1000.0;
            // After a reset, the x and y curves start at the current center with no lead.
            if (motion.xCurve == null) {
                motion.xCurve = new s_2(center.a);
                motion.yCurve = new s_2(center.b);
            } else {
                s_2 scaleCurve = motion.scaleCurve;
                // Without active turning, the heading comes from the heading curve, or 0 when
                // there is none.
                double smoothedHeading = scaleCurve != null ? scaleCurve.b(dt) : 0.0;
                if (!turningActive) {
                    finalHeading = smoothedHeading;
                }

                // The lead offset is nonzero only when the rate flag and active turning both hold.
                double velocity =
                        finalTurning && turningActive
                                ? turnRate
                                : 0.0;

                double bRad = Math.toRadians(finalHeading);
                double gs = velocity * center.R();
                // The offset uses sin for x and cos for y, so heading 90 puts the whole lead on x
                // and heading 0 puts it on y.
                double ox = gs * Math.sin(bRad);
                double oy = gs * Math.cos(bRad);

                s_2 xc = motion.xCurve;
                xc.getClass();
                // Each axis curve receives the target center plus its offset, with that offset as
                // the third argument.
                xc.f(dt, center.a + ox, ox);

                s_2 yc = motion.yCurve;
                yc.getClass();
                yc.f(dt, center.b + oy, oy);

                scaleCurve = motion.scaleCurve;
                if (scaleCurve != null) {
                    scaleCurve.g(dt, finalHeading, 0.0);
                }
            }

            // The bearing curve follows the state bearing and is discarded whenever the bearing is
            // missing, including after any fresh hint.
            if (!Double.isNaN(bearing)) {
                s_2 angleCurve = motion.angleCurve;
                if (angleCurve == null) {
                    motion.angleCurve = new s_2(bearing);
                } else {
                    angleCurve.f(dt, bearing, 0.0);
                }
            } else {
                motion.angleCurve = null;
            }

            CameraParams params = state.params();
            StateHolder laneHolder = (StateHolder) motion.helper.target;
            LiveLaneVisualization liveLane =
                    (laneHolder != null) ? (LiveLaneVisualization) laneHolder.getValue() : null;
            // The primary path is used only when the live lane visualization snaps to the lane
            // centerline; otherwise the fallback path is used, which may be null.
            CameraPath path =
                    (params.primaryPath == null
                                    || liveLane == null
                                    || liveLane.chevronTrackMode != ChevronTrackMode.LANE_CENTERLINE_SNAPPED)
                            ? params.fallbackPath
                            : params.primaryPath;

            if (path != null) {
                // In fast mode, the old path is kept as previousCurve, and altCurve is fed
                // sizeCurve's values at dt and dt + 1.
                if (motion.fast) {
                    motion.previousCurve = motion.currentCurve;
                    s_2 errorCurve = motion.altCurve;
                    s_2 motionZ = motion.sizeCurve;
                    double s1 = motionZ.b(dt);
                    double v1 = motionZ.d(dt);
                    double next = dt + 1.0;
                    errorCurve.e(s1, v1, motionZ.b(next), motionZ.d(next));
                    motion.lastChange = animTime;
                }

                g0_2 anchorPoint = state.params().anchor;
                // Falls back to the state center when no anchor is given or the anchor yields
                // none.
                n0_2 anchor =
                        anchorPoint == null ? null : anchorPoint.a();
                if (anchor == null) {
                    anchor = state.center();
                }

                double groundScale = anchor.R();
                double proj = path.distanceAlong(anchor);
                // Speed override first, else angular rate, else 0, scaled by groundScale.
                double goal =
                        (!Double.isNaN(state.params().speedOverride)
                                        ? state.params().speedOverride
                                        : true != state.hasAngularRate() ? 0.0F : angularRate)
                                * groundScale;

                motion.lastUpdate = animTime;
                CameraPath currentPath;
                // On the same path, the point the previous path gave for the current distance is
                // projected onto the new path, so the distance continues across path replacement.
                if (!state.params().forceNewPath && (currentPath = motion.currentCurve) != null) {
                    s_2 errorCurve = motion.sizeCurve;
                    n0_2 previousPoint = new n0_2(0);
                    previousPoint.B(currentPath.pointAt(errorCurve.b(dt), 100.0).point);

                    double errorV = errorCurve.d(dt);
                    double remaining = path.distanceAlong(previousPoint);
                    double projGoal = path.distanceAlong(anchor);

                    // Only finite values reach sizeCurve; otherwise it keeps its previous state.
                    if (Double.isFinite(remaining)
                            && Double.isFinite(errorV)
                            && Double.isFinite(projGoal)
                            && Double.isFinite(goal)) {
                        errorCurve.e(remaining, errorV, projGoal + goal, goal);
                    }
                } else {
                    // On a new path, the goal becomes the target offset only when it reaches
                    // min(1, speed limit) × groundScale; below that the target is the projection
                    // itself.
                    float speedLimit = state.hasSpeedLimit() ? Math.min(1.0F, state.getSpeedLimit()) : 1.0F;
                    if (!(Math.abs(goal) < speedLimit * groundScale)) {
                        fallbackOffset = goal;
                    }
                    if (Double.isFinite(proj)
                            && Double.isFinite(goal)
                            && Double.isFinite(fallbackOffset)) {
                        motion.sizeCurve.e(proj, goal, proj + fallbackOffset, goal);
                    }
                }
            } else {
                // Without a path, lastUpdate is pushed into the past.
                motion.lastUpdate = -1000L;
            }

            // Replaced on every update, even with null, so the next update compares against this
            // path.
            motion.currentCurve = path;

            // Closes the previous phase one millisecond before now, in lastStart or lastEnd
            // according to the previous ready flag.
            if (motion.started) {
                long endVal = animTime - 1L;
                if (motion.ready) {
                    motion.lastStart = endVal;
                } else {
                    motion.lastEnd = endVal;
                }
            }

            // Ready only when no hint is active and a path exists.
            boolean readyFlag = !hintActive && path != null;
            motion.ready = readyFlag;
            if (readyFlag) {
                motion.lastStart = animTime;
            } else {
                motion.lastEnd = animTime;
            }

            double progress = motion.progressAt(animTime);
            state.hasBearing();

            // The first update evaluates a pose at zero elapsed into resultA, so applyTo() has a
            // value before any stepFrame().
            if (!motion.started) {
                motion.update(animTime, 0.0, progress, 0.0, motion.resultA);
            }
            motion.started = true;

            // Motion continues while the zoom smoother is settling, progress is strictly between 0
            // and 1, or neither heading nor overlay curve exists.
            if (trackerMoving) {
                motion.animating = true;
            } else {
                long startTime = motion.startTime;
                boolean inTransition = progress > 1.0E-6 && progress < 0.999999;
                if (inTransition || (motion.scaleCurve == null && motion.overlayCurve == null)) {
                    motion.animating = true;
                } else {
                    // Keep animating only while the pose one second ahead still differs noticeably.
                    FloatBoundsAccumulator predicted = motion.resultB;
                    // Evaluates into resultB so that resultA, which applyTo() reads, is untouched.
                    motion.update(startTime + 1000L, 1.0, progress, 1.0, predicted);
                    n0_2 dS = (n0_2) predicted.source;
                    dS.getClass();
                    FloatBoundsAccumulator current = motion.resultA;
                    n0_2 dE = (n0_2) current.source;
                    dE.getClass();
                    float dist2 = (float) Math.sqrt(dS.d0(dE));
                    // Continues on a heading change above 5 degrees or a square root of d0 above
                    // 60.
                    boolean shouldAnimate =
                            MapUtils.angleDifference(predicted.minX, current.minX) > 5.0F || dist2 > 60.0F;

                    motion.animating = shouldAnimate;
                    // Once settled, each curve is reset so no leftover motion remains.
                    if (!shouldAnimate) {
                        app.chevron.anim.CurveAnimator.resetCurve(motion.xCurve);
                        app.chevron.anim.CurveAnimator.resetCurve(motion.yCurve);
                        app.chevron.anim.CurveAnimator.resetCurve(motion.scaleCurve);
                        app.chevron.anim.CurveAnimator.resetCurve(motion.sizeCurve);
                        app.chevron.anim.CurveAnimator.resetCurve(motion.altCurve);
                    }
                }
            }

            animating = motion.animating;
        }
        return animating;
    }

    /**
     * Returns whether tracking is on. A smoother that was never stepped, or that holds -1, takes
     * the clamped zoom directly.
     */
    @Override
    public final boolean setZoomTarget(float zoom) {
        app.util.FloatCache tracker = this.rotationTracker;
        animation.ValueSmoother smoother = (animation.ValueSmoother) tracker.smoother;
        // The target is always stored clamped, even when tracking is off.
        smoother.targetValue = app.camera.CameraConstraints.clampZoomRange(zoom);
        if (smoother.currentValue == -1.0F || smoother.lastTimestamp == 0L) {
            smoother.currentValue = smoother.targetValue;
        }
        return tracker.enabled;
    }

    @Override
    public final void onScaleChanged(float scale) {}
}
