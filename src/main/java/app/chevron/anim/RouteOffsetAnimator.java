/*
 * Animates the chevron's distance along a route. The constructor seeds distanceAnimation, and each
 * update() re-locates the vehicle on the route with findTargetDistance, then retargets the curve
 * with a speed lead. getScale() evaluates the curve at the seconds since the last retarget, capped
 * at 1, minus the fixed offset. findTargetDistance first tries the playback clock's point, then
 * searches nearby route points. Among these it prefers one near the previous distance, then one
 * that passes the heading and walking-level checks, then any nearby point. Both getScale() and
 * update() hold lock, because they share startTime and the curve.
 */
package app.chevron.anim;

import android.view.animation.AnimationUtils;

import com.google.android.libraries.navigation.internal.pk.e_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.s_2;

import app.camera.model.CameraState;
import app.camera.model.PlaybackClock;

import app.level.LevelId;

import app.maps.MapUtils;
import app.maps.util.MapsUtils;

import map.render.ScaleProvider;

import navigation.route.DurationCalculator;
import route.Segment;
import navigation.route.TimedStep;

import java.util.ArrayList;
import java.util.List;

public final class RouteOffsetAnimator implements ScaleProvider {
    /**
     * Supplies the points, cumulative distances, steps and travel mode searched by
     * findTargetDistance.
     */
    public final DurationCalculator route;
    /**
     * Guards startTime, speedScale and distanceAnimation between getScale() and update().
     */
    public final Object lock = new Object();
    public double speedScale = 1.0;
    public final s_2 distanceAnimation;
    /**
     * Subtracted from every evaluated distance in getScale().
     */
    public final float offset;
    public long startTime;

    public RouteOffsetAnimator(
            DurationCalculator route,
            Segment segment,
            float startOffset,
            double initialDistance,
            double initialVelocity,
            double initialScale) {
        this.route = route;
        this.offset = startOffset;
        this.distanceAnimation = new s_2(initialDistance);
        // Seeds the curve with the initial distance plus the initial velocity as its target.
        this.distanceAnimation.f(0.0, initialDistance + initialVelocity, initialVelocity);
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.speedScale = initialScale;
    }

    /**
     * Returns a distance along the route, or NaN when the state is null or no route point lies
     * within the lock radius.
     */
    public static double findTargetDistance(
            CameraState state,
            DurationCalculator route,
            double distance) {
        double result;

        if (state == null) {
            return Double.NaN;
        }

        n0_2 vehicle = n0_2.C(state.lat, state.lng);

        double scale = vehicle.R();
        float speed = state.tilt;
        // For example, a tilt of 40 gives 80 × scale; any tilt below 25 gives 50 × scale.
        double lockRadius = Math.max(50.0, speed + speed) * scale;

        PlaybackClock clock = state.params().clock;
        double routeDistance = clock.timeline.distanceAt(route.timestamp);

        // Point on the route at the clock's current distance, if it lies on the route.
        e_2 here;
        if (!Double.isNaN(routeDistance)) {
            // Only distances within 0..length are placed on the route.
            if (!(routeDistance < 0.0) && !(routeDistance > route.length)) {
                List points = route.points;
                int index = route.segmentIndexAt(routeDistance);
                ArrayList pointList = (ArrayList) points;
                // At the final point there is no next segment, so the point itself is used with
                // the final segment's length.
                if (index == pointList.size() - 1) {
                    n0_2 last = (n0_2) pointList.get(index);
                    double length = index > 0 ? n0_2.d((n0_2) pointList.get(index - 1), last) : 0.0;
                    here = new e_2(last, length, 0.0, index);
                } else {
                    double[] distances = route.cumulativeDistances;
                    double segmentStart = distances[index];
                    int nextIndex = index + 1;
                    double segmentLength = distances[nextIndex] - segmentStart;
                    // For example, segment bounds 100 and 150 with a route distance of 120 give
                    // 0.4; a zero-length segment uses 0.
                    double fraction = segmentLength != 0.0 ? (routeDistance - segmentStart) / segmentLength : 0.0;
                    n0_2 from = (n0_2) pointList.get(index);
                    n0_2 to = (n0_2) pointList.get(nextIndex);
                    n0_2 point = new n0_2(0);
                    n0_2.e(from, to, (float) fraction, point);
                    double length = n0_2.d(from, to);
                    here = new e_2(point, length, 0.0, index);
                }
            } else {
                here = null;
            }
        } else {
            here = null;
        }

        // The clock's point wins when the square root of its d0 against the vehicle is below
        // lockRadius.
        if (here != null
                && (float) Math.sqrt(here.a.d0(vehicle)) < lockRadius) {
            return route.distanceOf(here);
        }

        TimedStep matchingStep = route.getCurrentStep(); // the step guidance is on; null until guidance runs, so the search starts at 0
        int startIndex = matchingStep == null ? 0 : matchingStep.startPointIndex;

        ArrayList<e_2> nearbyPoints =
                route.findNearby(vehicle, lockRadius, startIndex, Integer.MAX_VALUE);

        if (!Double.isNaN(distance)) {
            // Continuity pass: the first nearby point within ±min(100, tilt + 20) × scale of the
            // previous distance is returned; tilt 30 gives ±50 × scale.
            double maxDiff = Math.min(100.0, speed + 20.0) * scale;
            for (e_2 p : nearbyPoints) {
                result = route.distanceOf(p);
                double diff = result - distance;
                if (-maxDiff < diff && diff < maxDiff) {
                    return result;
                }
            }
        }

        // A turning state skips points whose p.b differs from the heading by 120 or more.
        for (e_2 p : nearbyPoints) {
            if (state.isTurning()
                    && MapUtils.angleDifference((float) p.b, state.getHeading())
                            >= 120.0F) {
                continue;
            }

            if (MapsUtils.isWalkMode(route.travelMode)) {
                int pointIndex = p.d;
                TimedStep foundStep = null;

                // The search stops at the first step that starts after the point, so it relies on
                // steps being ordered by start index.
                for (int i = 0; i < route.steps.length; i++) {
                    TimedStep cur = route.steps[i];
                    if (cur.startPointIndex > pointIndex) {
                        break;
                    }
                    foundStep = cur;
                }

                LevelId pLevel;
                if (foundStep == null) {
                    pLevel = null;
                } else {
                    pLevel = LevelId.fromProto(foundStep.entity);
                }

                LevelId vehicleLevel = state.level;
                // When the state has a level, points on another level or with no known level are
                // skipped.
                if (vehicleLevel != null && (pLevel == null || !vehicleLevel.equals(pLevel))) {
                    continue;
                }
            }

            return route.distanceOf(p);
        }

        // If every point was filtered out, the first nearby point is used anyway.
        if (!nearbyPoints.isEmpty()) {
            e_2 p0 = nearbyPoints.get(0);
            result = route.distanceOf(p0);
            return result;
        }

        return Double.NaN;
    }

    @Override
    public final float getScale() {
        synchronized (lock) {
            long now = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
            // Seconds since the last retarget, capped at 1; 250 ms gives 0.25.
            double fraction = Math.min((now - startTime) / 1000.0, 1.0);
            double scaleValue = distanceAnimation.b(fraction);
            return (float) (scaleValue - offset);
        }
    }

    public final void update(CameraState state) {
        synchronized (lock) {
            // Refreshed from each state's position and used to scale the velocity lead.
            this.speedScale = n0_2.C(state.lat, state.lng).R();

            long now = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
            double fraction = Math.min((now - startTime) / 1000.0, 1.0);
            s_2 anim = this.distanceAnimation;
            // The currently animated distance serves as the continuity hint for the nearby search.
            double newDistance = findTargetDistance(state, route, anim.b(fraction));
            if (!Double.isNaN(newDistance)) {
                // Leads the target by angular rate × speedScale and restarts the timer; a NaN
                // result leaves the curve and timer unchanged.
                double velocity = state.hasAngularRate() ? state.angularRate * this.speedScale : 0.0;
                this.startTime = now;
                anim.f(fraction, newDistance + velocity, velocity);
            }
        }
    }
}
