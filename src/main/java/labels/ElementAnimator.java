package labels;

import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;

import animation.Interpolator;
import app.core3.Preconditions;
import app.messages4.BoundsMessage;
import app.messages4.FloatListHolder;
import app.messages4.Locations;
import messages.ModeData;
import app.messages4.PingRequest;
import app.messages4.RangeSpec;
import app.messages4.ResultMessage;
import app.messages4.RouteNotice;
import app.messages4.RouteOptions;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.RouteStyle;
import app.messages4.Viewport;
import app.proto11.LatLng;
import app.proto11.NavConfig;
import app.proto11.NavUpdate;
import proto.PathSpec;
import labelcontext.ViewContext;
import collections.ListFactory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ElementAnimator {
    /**
     * Built once in the constructor from config, the anchors, and the definition's enabled flag
     * and timestamp.
     */
    public final LabelInput renderParams;

    /**
     * Cleared by the constructor and by dispose.
     */
    public boolean dirty;

    /**
     * Built in the constructor; holds only the optional definition fields whose presence bits are
     * set.
     */
    public final RouteRequest2 config;

    public final NavUpdate definition;

    public final ViewContext resources;

    /**
     * Entry i belongs to definition.origin entry i; replaceElement swaps entries in place, keeping
     * their index.
     */
    public final ArrayList<TextureGroupInfo> elements;

    /**
     * Indexed by each origin entry's mode value; entries whose index is negative or out of range
     * get no phase animation.
     */
    public final List<RouteNotice> routeNotices;

    public final List<RouteStyle> transitions;

    /**
     * Null when the definition has no path, or a path with neither points nor rotation; update
     * then skips motion.
     */
    public final PathProgress motion;

    public final boolean hasTransitions;

    /**
     * Selects which keyframe and fade sets update applies; starts at NONE and update moves IN to
     * STEADY_STATE.
     */
    public Containment phase;

    /**
     * When set together with exitingElements, update cross-fades exitingElements against elements
     * instead of running phase animations.
     */
    public ResultMessage transition;

    /**
     * Holds an entry for every Containment constant, filled in the constructor; update reads the
     * STEADY_STATE value to decide whether to enter that phase.
     */
    public final EnumMap<Containment, Long> maxDurations;

    /**
     * Number of element replacements still expected; once it reaches zero, replaceElement stops
     * storing new elements.
     */
    public final AtomicInteger pendingCount;

    /**
     * Set by replaceElement when a replacement is null or reports no content.
     */
    public final AtomicBoolean done = new AtomicBoolean(false);

    /**
     * Elements leaving during a transition; clearExitingElements calls c() on each and resets this
     * to null.
     */
    public List<TextureGroupInfo> exitingElements;

    /**
     * Reference time for every elapsed-time computation in update, applyKeyframes, applyFade and
     * applyTransitions.
     */
    public long startTime;

    /**
     * Must be zero when dispose runs, or its state check fails.
     */
    public int holdCount;

    /**
     * Once true, replaceElement calls c() on incoming elements and discards them.
     */
    public boolean disposed;

    public ElementAnimator(NavUpdate definition, AnchorSource anchors,
                    ViewContext resources, ArrayList<ey_2> elements,
                    List<r_2> anchorOffsets, int pendingCount,
                    List<RouteNotice> routeNotices, List<RouteStyle> routeStyles,
                    PathProgress previousMotion) {
        phase = Containment.NONE;
        transition = null;
        maxDurations = new EnumMap<>(Containment.class);
        startTime = 0L;
        holdCount = 0;
        disposed = false;

        // Element i, anchor offset i and origin entry i are read together, so the three lists must
        // line up one to one.
        Preconditions.checkArgument("anchorOffsets, textureGroups and placed elements must be the same size.",
                (anchorOffsets.size() == elements.size() && anchorOffsets.size() == definition.origin.size()));
        this.definition = definition;
        this.resources = resources;

        ArrayList<TextureGroupInfo> newElements;
        if (elements.isEmpty()) {
            newElements = new ArrayList<>(0);
        } else {
            int elementSize = elements.size();
            newElements = new ArrayList<>(elementSize);
            for (int i = 0; i < elements.size(); i++) {
                NavConfig label = (NavConfig) definition.origin.get(i);
                // State 4 marks an icon entry; update gives icon entries keyframe animations and
                // state-3 entries background fades.
                boolean isIcon = (label.state == 4);
                ey_2 element = elements.get(i);
                r_2 anchorOffset = anchorOffsets.get(i);
                newElements.add(new TextureGroupInfo(element, isIcon, anchorOffset));
            }
        }

        this.elements = newElements;

        this.pendingCount = new AtomicInteger(pendingCount);
        this.routeNotices = routeNotices;
        transitions = routeStyles;
        hasTransitions = Defaults.hasTransitions(definition, routeNotices, routeStyles);

        int index = definition.count;

        // Each block below makes the builder's instance mutable (copyOnWrite) before its first
        // write, then sets a presence bit in bitField0 alongside the value.
        RouteOptionsBuilder configBuilder = (RouteOptionsBuilder) RouteRequest2.defaultInstance.t();
        // Bit 64 marks the location as present; a null location still falls back to the default
        // instance.
        if ((definition.bitField & 64) != 0) {
            PingRequest ping = definition.location == null ? PingRequest.defaultInstance : definition.location;
            if (!configBuilder.instance.isMutable())
                configBuilder.copyOnWrite();
            RouteRequest2 routeConfig = (RouteRequest2) configBuilder.instance;
            // getClass() throws NullPointerException on a null reference, so this acts as a null
            // check.
            ping.getClass();
            routeConfig.meta = ping;
            routeConfig.bitField0 |= 65536;
        }

        // A count of zero is not copied, so the config then leaves index unset.
        if (index != 0) {
            if (!configBuilder.instance.isMutable())
                configBuilder.copyOnWrite();
            RouteRequest2 routeConfig = (RouteRequest2) configBuilder.instance;
            routeConfig.bitField0 |= 1048576;
            routeConfig.index = index;
        }

        // Bits 2048 and 4096 gate copying startIndex into priority and endIndex into quality.
        if ((definition.bitField & 2048) != 0) {
            int priority = definition.startIndex;
            if (!configBuilder.instance.isMutable())
                configBuilder.copyOnWrite();
            RouteRequest2 routeConfig = (RouteRequest2) configBuilder.instance;
            routeConfig.bitField0 |= 16384;
            routeConfig.priority = priority;
        }

        if ((definition.bitField & 4096) != 0) {
            int quality = definition.endIndex;
            if (!configBuilder.instance.isMutable())
                configBuilder.copyOnWrite();
            RouteRequest2 routeConfig = (RouteRequest2) configBuilder.instance;
            routeConfig.bitField0 |= 32768;
            routeConfig.quality = quality;
        }

        config = (RouteRequest2) configBuilder.build();

        renderParams = LabelInput.create(config,
                null, null, 1, true, null,
                anchors, null, null, definition.enabled, definition.timestamp);
        dirty = false;

        // Without a previous motion, the path starts fresh and its start and end rotation are both
        // the definition's rotation, so it never turns.
        if (previousMotion == null) {
            PathSpec path = PathProgress.extractPath(definition);
            if (path != null && (path.hasPoints || path.hasRotation)) {
                float rotation = definition.rotation;
                ArrayList<n0_2> pathPoints = PathProgress.toPoints(path);
                c_2 sink;
                if (pathPoints != null) {
                    sink = c_2.d(pathPoints);
                } else {
                    sink = null;
                }
                n0_2 startPoint;
                int mode;
                // A start point is only taken from the payload when no point list could be built
                // and the definition's mode is 2; latitude and longitude are truncated to int.
                if (sink == null && (mode = definition.mode) == 2) {
                    int latitude = (int) ((mode == 2 ? (LatLng) definition.payload : LatLng.DEFAULT_INSTANCE)).latitude;
                    int longitude = (int) ((mode == 2 ? (LatLng) definition.payload : LatLng.DEFAULT_INSTANCE)).longitude;
                    startPoint = new n0_2(latitude, longitude);
                } else {
                    startPoint = null;
                }
                // -1 is the same value passed below when a previous path's timing does not carry
                // over.
                motion = new PathProgress(path, sink, startPoint, rotation, rotation, -1L);
            } else {
                motion = null;
            }
        } else {
            // With a previous motion, the new path starts from the point and rotation the previous
            // one had reached, so the label continues instead of jumping.
            PathSpec path = PathProgress.extractPath(definition);
            if (path != null && (path.hasPoints || path.hasRotation)) {
                PathProgress newMotion;
                float rotation = definition.rotation;
                float previousValue;
                n0_2 previousPoint;
                Optional<Long> previousStartTime;
                long previousDuration;
                long previousEndTime;
                synchronized (previousMotion) {
                    n0_2 lastPoint;
                    synchronized (previousMotion) {
                        // A previous motion with a sink hands over its lastPoint, which update
                        // passes to the sink each frame; one without a sink hands over its
                        // endPoint.
                        if (previousMotion.sink != null) {
                            lastPoint = previousMotion.lastPoint;
                        } else {
                            lastPoint = previousMotion.endPoint;
                        }
                    }
                    synchronized (previousMotion) {
                        previousValue = previousMotion.currentValue;
                    }

                    previousStartTime = Optional.empty();
                    previousPoint = (lastPoint == null) ? null : new n0_2(lastPoint);
                    byte setFields = 1;
                    boolean hasStartTime;
                    // Bit 8 of the previous path marks its startTimeMs as set; only then can it be
                    // matched against the new path below.
                    synchronized (previousMotion) {
                        hasStartTime = (previousMotion.path.bitField & 8) != 0;
                    }
                    if (hasStartTime) {
                        long pathStartTime;
                        synchronized (previousMotion) {
                            pathStartTime = previousMotion.path.startTimeMs;
                        }
                        previousStartTime = Optional.of(pathStartTime);
                    }
                    Objects.requireNonNull(previousStartTime);
                    previousDuration = previousMotion.startTimeMs;
                    previousEndTime = previousMotion.endTimeMs;
                    if ((setFields | 6) != 7)
                        throw new IllegalStateException();
                }

                // When the new path carries no rotation, the previous rotation is dropped so start
                // and end rotation are equal.
                if (!path.hasRotation) {
                    previousValue = rotation;
                }

                ArrayList<n0_2> pathPoints = PathProgress.toPoints(path);
                Long previousStartTimeValue = previousStartTime.orElse(null);
                // Timing carries over only when both paths have a start time and the two are
                // equal. Example: previous and new startTimeMs both 1000 keep the previous
                // endTimeMs; a new value of 2000 gives -1.
                boolean hasPreviousTime = (previousStartTimeValue != null && (path.bitField & 8) != 0) && previousStartTimeValue.longValue() == path.startTimeMs;
                long previousEndTimeValue = hasPreviousTime ? previousEndTime : -1L;

                // Rotation-only path: a two-point list at one location gives the motion a sink,
                // which update needs before it advances rotation. With a mode other than 2 the
                // coordinates come from the default LatLng.
                if (!path.hasPoints) {
                    int mode = definition.mode;
                    int latitude = (int) ((mode == 2 ? (LatLng) definition.payload : LatLng.DEFAULT_INSTANCE)).latitude;
                    int longitude = (int) ((mode == 2 ? (LatLng) definition.payload : LatLng.DEFAULT_INSTANCE)).longitude;
                    n0_2 startPoint = new n0_2(latitude, longitude);
                    c_2 points = new c_2(
                            new int[] {latitude, longitude, latitude, longitude}, c_2.l, 0, 0, 0, 0.0f);

                    newMotion = new PathProgress(
                            path,
                            points,
                            startPoint,
                            previousValue,
                            rotation,
                            previousEndTimeValue
                    );
                } else {
                    // Points were flagged but none could be extracted; with a previous point and
                    // mode 2, a segment runs from the previous point to the payload location.
                    if (pathPoints == null) {
                        c_2 pointList = null;
                        if (previousPoint != null) {
                            int mode = definition.mode;
                            if (mode == 2) {
                                int latitude = (int) ((mode == 2 ? (LatLng) definition.payload : LatLng.DEFAULT_INSTANCE)).latitude;
                                int longitude = (int) ((mode == 2 ? (LatLng) definition.payload : LatLng.DEFAULT_INSTANCE)).longitude;
                                pointList = new c_2(
                                        new int[] {previousPoint.a, previousPoint.b, latitude, longitude}, c_2.l, 0, 0, 0, 0.0f);
                            }
                        }

                        n0_2 startPoint = null;
                        // Without that segment, the start point is the payload location for mode
                        // 2, otherwise the previous point, which may be null.
                        if (pointList == null) {
                            int mode = definition.mode;
                            if (mode == 2) {
                                int latitude = (int) ((mode == 2 ? (LatLng) definition.payload : LatLng.DEFAULT_INSTANCE)).latitude;
                                int longitude = (int) ((mode == 2 ? (LatLng) definition.payload : LatLng.DEFAULT_INSTANCE)).longitude;
                                startPoint = new n0_2(latitude, longitude);
                            } else {
                                startPoint = previousPoint;
                            }
                        }

                        newMotion = new PathProgress(
                                path,
                                pointList,
                                startPoint,
                                previousValue,
                                rotation,
                                previousEndTimeValue
                        );
                    } else {
                        // The previous point is prepended unless it already equals the first
                        // point, so the motion starts where the previous one stopped.
                        if (previousPoint != null && !previousPoint.equals(pathPoints.get(0))) {
                            pathPoints.add(0, previousPoint);
                        }

                        c_2 sink = c_2.d(pathPoints);
                        newMotion = new PathProgress(
                                path,
                                sink,
                                null,
                                previousValue,
                                rotation,
                                previousEndTimeValue
                        );
                    }
                }

                // With matching start times, the previous startTimeMs is reused so progress
                // continues along the old timeline.
                if (hasPreviousTime) {
                    synchronized (newMotion) {
                        newMotion.startTimeMs = previousDuration;
                    }
                }

                this.motion = newMotion;
            } else {
                this.motion = null;
            }
        }

        // Longest animation duration of all elements for each mode.
        for (Containment mode : Containment.values()) {
            // Example: for one mode, a viewport height of 300 and keyframe counts of 200 and 500
            // give 500. A mode whose ordinal is not 1, 2 or 3 records 0.
            Long maxDuration = 0L;

            Integer index2 = 0;
            while (true) {
                Integer index3 = index2;
                if (index3 >= definition.origin.size())
                    break;

                NavConfig status = (NavConfig) definition.origin.get(index3);
                // Bit 4 marks the entry's mode as set; it indexes routeNotices and is
                // range-checked before use.
                if ((status.bitField & 4) != 0) {
                    int styleIndex = status.mode;
                    if (styleIndex >= 0) {
                        if (routeNotices != null && styleIndex < routeNotices.size()) {
                            RouteNotice severity = routeNotices.get(styleIndex);
                            Viewport viewport;
                            List<RouteOptions> keyframes;
                            // Icon entries (state 4) count only when notice flag bit 1 is set;
                            // ordinals 1, 2 and 3 pick the first, second or third viewport and
                            // steps.
                            if (status.state == 4 && (severity.flags & 1) != 0) {
                                ModeData severityData = severity.severity;
                                if (severityData == null) {
                                    severityData = ModeData.defaultInstance;
                                }
                                int ordinal = mode.ordinal();
                                if (ordinal == 1) {
                                    viewport = severityData.firstViewport;
                                    if (viewport == null) {
                                        viewport = Viewport.defaultInstance;
                                    }
                                    keyframes = severityData.firstSteps;
                                } else if (ordinal == 2) {
                                    viewport = severityData.secondViewport;
                                    if (viewport == null) {
                                        viewport = Viewport.defaultInstance;
                                    }
                                    keyframes = severityData.secondSteps;
                                } else if (ordinal == 3) {
                                    viewport = severityData.thirdViewport;
                                    if (viewport == null) {
                                        viewport = Viewport.defaultInstance;
                                    }
                                    keyframes = severityData.thirdSteps;
                                } else {
                                    viewport = null;
                                    keyframes = null;
                                }

                                if (viewport != null) {
                                    int height = viewport.height;
                                    maxDuration = Math.max(maxDuration, (long) height);
                                }

                                if (keyframes != null) {
                                    for (RouteOptions keyframe : keyframes) {
                                        long option = keyframe.count;
                                        maxDuration = Math.max(maxDuration, option);
                                    }
                                }
                            }

                            // Background entries (state 3) count only when notice flag bit 2 is
                            // set, using the location's size for the phase ordinal.
                            if (status.state == 3 && (severity.flags & 2) != 0) {
                                Locations backgroundLocation = severity.location;
                                if (backgroundLocation == null) {
                                    backgroundLocation = Locations.defaultInstance;
                                }
                                BoundsMessage location;
                                int ordinal = mode.ordinal();
                                if (ordinal == 1) {
                                    location = backgroundLocation.first;
                                    if (location == null) {
                                        location = BoundsMessage.defaultInstance;
                                    }
                                } else if (ordinal == 2) {
                                    location = backgroundLocation.second;
                                    if (location == null) {
                                        location = BoundsMessage.defaultInstance;
                                    }
                                } else if (ordinal == 3) {
                                    location = backgroundLocation.third;
                                    if (location == null) {
                                        location = BoundsMessage.defaultInstance;
                                    }
                                } else {
                                    location = null;
                                }

                                if (location != null) {
                                    long size = location.size;
                                    maxDuration = Math.max(maxDuration, size);
                                }
                            }
                        }
                    }
                }

                index2 = index3 + 1;
            }

            // Stored even when 0, so update's lookup of STEADY_STATE finds an entry.
            maxDurations.put(mode, maxDuration);
        }
    }

    /**
     * Returns the elements field itself unless a transition with exiting elements is active; then
     * it returns a new list holding current elements followed by exiting ones. In the first case,
     * changes to the returned list change this animator's elements.
     */
    public final List<TextureGroupInfo> allElements() {
        List<TextureGroupInfo> currentElements = this.exitingElements;
        ResultMessage transition = this.transition;
        ArrayList<TextureGroupInfo> result = this.elements;

        if (transition != null && currentElements != null) {
            return (List<TextureGroupInfo>) Stream.concat(result.stream(), currentElements.stream()).collect(Collectors.toCollection(ListFactory.ARRAY_LIST));
        } else {
            return result;
        }
    }

    /**
     * Runs under the animator's lock, the same one dispose holds, so a replacement cannot be
     * stored after disposal. A rejected element gets c() called and does not decrement
     * pendingCount.
     */
    public final void replaceElement(int index, ey_2 newElement) {
        synchronized (this) {
            if (disposed || pendingCount.get() == 0) {
                if (newElement != null) {
                    newElement.c();
                }
                return;
            }

            TextureGroupInfo original = elements.get(index);
            // The new entry keeps the original's icon flag and anchor offset; only the element
            // changes.
            TextureGroupInfo newGroup = new TextureGroupInfo(newElement,
                    original.isIcon, original.anchorOffset);
            elements.set(index, newGroup);
        }

        // done is set when the replacement is null, a() returns 0, or b(0) is null.
        if (newElement == null || newElement.a() == 0 || newElement.b(0) == null) {
            done.set(true);
        }
        // Only accepted replacements reach this decrement.
        pendingCount.decrementAndGet();
    }

    /**
     * Per-frame step. First it applies phase animations or transition fades and collects whether
     * any of them are still running (dirty). Then it advances the motion, which sets animating.
     * Finally it maps phase, dirty and animating to a code from 1 to 6.
     */
    public final int update(long timestamp) {
        boolean dirty = false;
        boolean animating = false;
        // With a transition but no exitingElements, neither branch below runs.
        boolean inTransition = (transition != null);

        int result;
        if (!inTransition) {
            for (int i = 0; i < definition.origin.size(); i++) {
                NavConfig status = (NavConfig) definition.origin.get(i);
                if ((status.bitField & 4) != 0) {
                    int switchIndex = status.mode;
                    if (switchIndex >= 0 && routeNotices != null && switchIndex < routeNotices.size()) {
                        RouteNotice ad = routeNotices.get(switchIndex);

                        if (status.state == 4 && (ad.flags & 1) != 0) {
                            ModeData severity = ad.severity;
                            if (severity == null) {
                                severity = ModeData.defaultInstance;
                            }

                            Viewport viewport;
                            s0 steps;
                            // Ordinals 1, 2 and 3 pick the first, second or third viewport and
                            // steps; other ordinals leave both null.
                            int ordinal = phase.ordinal();
                            if (ordinal == 1) {
                                viewport = severity.firstViewport;
                                if (viewport == null) {
                                    viewport = Viewport.defaultInstance;
                                }
                                steps = severity.firstSteps;
                            } else if (ordinal == 2) {
                                viewport = severity.secondViewport;
                                if (viewport == null) {
                                    viewport = Viewport.defaultInstance;
                                }
                                steps = severity.secondSteps;
                            } else if (ordinal == 3) {
                                viewport = severity.thirdViewport;
                                if (viewport == null) {
                                    viewport = Viewport.defaultInstance;
                                }
                                steps = severity.thirdSteps;
                            } else {
                                viewport = null;
                                steps = null;
                            }

                            TextureGroupInfo textureGroupInfo = elements.get(i);
                            boolean keyframesModified = false;

                            // Opacity resets to 1 unless viewport.width bit 2 is set and height is
                            // nonzero; height is then the fade length. Example: startTime 1000,
                            // timestamp 1150, height 300 gives 0.5 for the interpolator.
                            if (viewport == null || (viewport.width & 2) == 0 || viewport.height == 0) {
                                textureGroupInfo.textureGroupOpacity = 1.0F;
                            } else {
                                FloatListHolder opacityHolder = viewport.camera != null ? viewport.camera : FloatListHolder.DEFAULT_INSTANCE;
                                int fadeDuration = viewport.height;
                                float fadeProgress = (float) (timestamp - startTime);
                                textureGroupInfo.textureGroupOpacity = Interpolator.from(opacityHolder).valueAt(fadeProgress / fadeDuration);

                                // A fade still counts as running only before its length elapses
                                // and outside STEADY_STATE.
                                boolean animationInProgress = (phase != Containment.STEADY_STATE && timestamp - startTime < fadeDuration);
                                if (animationInProgress) {
                                    keyframesModified = true;
                                }
                            }

                            if (steps != null) {
                                boolean keyframesChanged = applyKeyframes(steps, timestamp, textureGroupInfo);
                                keyframesModified |= keyframesChanged;
                            }

                            dirty |= keyframesModified;
                        }

                        if (status.state == 3 && (ad.flags & 2) != 0) {
                            boolean fadeModified = false;
                            Locations backgroundLocation = ad.location;
                            if (backgroundLocation == null) {
                                backgroundLocation = Locations.defaultInstance;
                            }

                            BoundsMessage location;
                            int ordinal = phase.ordinal();
                            if (ordinal == 1) {
                                location = backgroundLocation.first;
                                if (location == null) {
                                    location = BoundsMessage.defaultInstance;
                                }
                            } else if (ordinal == 2) {
                                location = backgroundLocation.second;
                                if (location == null) {
                                    location = BoundsMessage.defaultInstance;
                                }
                            } else if (ordinal == 3) {
                                location = backgroundLocation.third;
                                if (location == null) {
                                    location = BoundsMessage.defaultInstance;
                                }
                            } else {
                                location = null;
                            }

                            // An ordinal outside 1 to 3 leaves the element's opacity unchanged.
                            if (location == null) {
                                fadeModified = false;
                            } else {
                                TextureGroupInfo textureGroupInfo = elements.get(i);
                                boolean opacityChanged = applyFade(location, timestamp, textureGroupInfo);
                                fadeModified |= opacityChanged;
                            }

                            dirty |= fadeModified;
                        }
                    }
                }
            }
        } else if (exitingElements != null) {
            // The non-short-circuit | makes both lists update on every frame. When neither reports
            // a running fade, the exiting elements are cleared.
            boolean modified = applyTransitions(exitingElements, true, timestamp)
                    | applyTransitions(elements, false, timestamp);
            if (!modified) {
                clearExitingElements();
            }
            dirty |= modified;
        }

        // Read once into a local so the rest of the frame uses one motion object.
        PathProgress motion = this.motion;
        if (motion != null) {
            float progress;
            synchronized (motion) {
                // endTimeMs records the latest frame time; a later animator reuses it when the
                // path timing matches.
                motion.endTimeMs = timestamp;
                if (motion.sink != null) {
                    // The first frame that has a sink fixes startTimeMs when none was carried
                    // over.
                    if (motion.startTimeMs == -1L) {
                        synchronized (motion) {
                            motion.startTimeMs = timestamp;
                        }
                    }

                    PathSpec path = motion.path;
                    long duration = motion.durationMs;
                    int pathDuration = path.durationMs;
                    // A non-negative durationMs means timing was carried over. Example:
                    // startTimeMs 1000, path duration 500, durationMs 1200 give 300; at timestamp
                    // 1350 progress is (1350-1200)/300 = 0.5. A result of 0 or less forces
                    // progress to 1.
                    if (duration >= 0L) {
                        int maxStartTime = (int) (motion.startTimeMs + pathDuration - duration);
                        if (maxStartTime <= 0) {
                            progress = 1.0F;
                        } else {
                            progress = (float) (timestamp - duration) / maxStartTime;
                        }
                    } else {
                        progress = (float) (timestamp - motion.startTimeMs) / pathDuration;
                    }

                    // Progress is passed to the sink unclamped together with lastPoint, the point
                    // a following animator starts from.
                    if (path.hasPoints) {
                        c_2 sink = motion.sink;
                        sink.getClass();
                        sink.u(progress, motion.lastPoint);
                    }

                    if (path.hasRotation) {
                        // Clamped only for rotation, so the angle never passes endValue.
                        progress = Math.min(progress, 1.0F);
                        float startValue = motion.startValue;
                        double endValue = motion.endValue;
                        // The two % steps map negative angles into [0, 360). Example: start 350
                        // and end 10 give a delta of -340, adjusted to 20; at progress 0.5 the
                        // result is 360, which wraps to 0.
                        double rotationDelta = endValue - startValue;
                        // Turn along the shorter arc.
                        if (rotationDelta > 180.0) {
                            rotationDelta += -360.0;
                        } else if (rotationDelta < -180.0) {
                            rotationDelta += 360.0;
                        }

                        motion.currentValue = (float) (((progress * rotationDelta + startValue) % 360.0 + 360.0) % 360.0);
                    }

                    // Set only when a sink exists; otherwise animating stays false.
                    animating = progress < 1.0F;
                }
            }
        }

        boolean inIn = (phase == Containment.IN);
        boolean transitioning = (transition != null && exitingElements != null);

        // OUT returns 4 while anything is still fading, else 6.
        if (phase == Containment.OUT) {
            result = dirty ? 4 : 6;
        } else if (inIn && !transitioning) {
            Containment transitionMode = Containment.STEADY_STATE;
            Long transitionDuration = maxDurations.get(transitionMode);
            long maxDuration = (transitionDuration == null) ? 0L : transitionDuration;

            // When the IN animations have finished and the steady-state animations have a positive
            // length, any transition is dropped, startTime resets and the phase becomes
            // STEADY_STATE. The recursive call applies steady values this frame without
            // re-entering this branch, and its result is ignored.
            if (!dirty && maxDuration > 0L) {
                if (transition != null) {
                    transition = null;
                    clearExitingElements();
                }

                startTime = timestamp;
                phase = transitionMode;

                update(timestamp);
            }

            // A leftover transition whose exitingElements are already null is dropped here.
            if (!dirty && transition != null) {
                transition = null;
                exitingElements = null;
            }

            // IN returns 3 while phase animations run, 2 while only motion runs, else 5.
            if (dirty) {
                result = 3;
            } else {
                if (!animating) {
                    result = 5;
                } else {
                    result = 2;
                }
            }
        } else if (!animating) {
            // Outside IN and OUT, with motion finished: 5 in STEADY_STATE, otherwise 1; with
            // motion running, 2.
            Containment currentMode = phase;

            if (currentMode == Containment.STEADY_STATE) {
                result = 5;
            } else {
                result = 1;
            }
        } else {
            result = 2;
        }

        return result;
    }

    public final synchronized void dispose() {
        // Fails while holdCount is nonzero; being synchronized, it cannot interleave with
        // replaceElement.
        Preconditions.checkState(this, (holdCount == 0));
        disposed = true;
        dirty = false;

        // Calls c() on every held element group, then on the exiting ones through
        // clearExitingElements.
        for (TextureGroupInfo info : elements) {
            if (info == null || info.textureGroup == null) {
                continue;
            }
            info.textureGroup.c();
        }

        clearExitingElements();
    }

    /**
     * Writes per-texture transform and opacity values for one element and returns true while any
     * keyframe is still running outside STEADY_STATE. Only min(steps, a()) textures are touched
     * (one when the element is null), and each array must hold at least that many entries.
     */
    public final boolean applyKeyframes(s0 steps, long timestamp, TextureGroupInfo info) {
        if (steps.isEmpty()) {
            return false;
        }

        ey_2 textProvider = info.textureGroup;
        float[] roll = info.yScales;
        float[] yaw = info.xScales;
        float[] pitch = info.rotations;
        float[] scale = info.yLayerOffsets;
        float[] translation = info.xLayerOffsets;
        float[] opacity = info.textureOpacities;
        int labelCount = 1;

        if (textProvider != null) {
            labelCount = textProvider.a();
        }

        boolean needsRepaint = false;
        int keyframeCount = steps.size();
        int maxCount = Math.min(keyframeCount, labelCount);

        for (int i = 0; i < maxCount; i++) {
            RouteOptions keyframe = (RouteOptions) steps.get(i);
            int stepDuration = keyframe.count;

            // A zero-length keyframe leaves that texture's values as they were.
            if (stepDuration != 0) {
                long elapsedTime = timestamp - startTime;
                float progress = (float) elapsedTime / stepDuration;
                float valueCycled;

                // Outside STEADY_STATE progress grows linearly and may pass 1; in STEADY_STATE
                // only its fractional part is used, so the animation loops. Example: 1250 ms
                // elapsed with count 500 gives 2.5, used as 0.5.
                if (phase != Containment.STEADY_STATE) {
                    valueCycled = progress;
                } else {
                    double floored = Math.floor(progress);
                    double cycled = progress - floored;
                    valueCycled = (float) cycled;
                }

                // Each flag bit enables one curve; when a bit is clear the value falls back to a
                // default: opacity 1, offsets 0, anchors 0.5, rotations 0, scales 1.
                if ((keyframe.flags & 256) != 0) {
                    FloatListHolder extrasHolder = (keyframe.extras != null) ? keyframe.extras : FloatListHolder.DEFAULT_INSTANCE;
                    opacity[i] = Interpolator.from(extrasHolder).valueAt(valueCycled);
                } else {
                    opacity[i] = 1.0F;
                }

                if ((keyframe.flags & 8) != 0) {
                    FloatListHolder originHolder = (keyframe.origin != null) ? keyframe.origin : FloatListHolder.DEFAULT_INSTANCE;
                    translation[i] = Interpolator.from(originHolder).valueAt(valueCycled);
                } else {
                    translation[i] = 0.0F;
                }

                if ((keyframe.flags & 16) != 0) {
                    FloatListHolder destHolder = (keyframe.destination != null) ? keyframe.destination : FloatListHolder.DEFAULT_INSTANCE;
                    scale[i] = Interpolator.from(destHolder).valueAt(valueCycled);
                } else {
                    scale[i] = 0.0F;
                }

                info.xLayerAnchors[i] = ((keyframe.flags & 2) != 0) ? keyframe.latitude : 0.5F;
                info.yLayerAnchors[i] = ((keyframe.flags & 4) != 0) ? keyframe.longitude : 0.5F;

                if ((keyframe.flags & 128) != 0) {
                    FloatListHolder notesHolder = (keyframe.notes != null) ? keyframe.notes : FloatListHolder.DEFAULT_INSTANCE;
                    pitch[i] = Interpolator.from(notesHolder).valueAt(valueCycled);
                } else {
                    pitch[i] = 0.0F;
                }

                if ((keyframe.flags & 32) != 0) {
                    FloatListHolder stepsHolder = (keyframe.waypoints != null) ? keyframe.waypoints : FloatListHolder.DEFAULT_INSTANCE;
                    yaw[i] = Interpolator.from(stepsHolder).valueAt(valueCycled);
                } else {
                    yaw[i] = 1.0F;
                }

                if ((keyframe.flags & 64) != 0) {
                    FloatListHolder potHolder = (keyframe.steps != null) ? keyframe.steps : FloatListHolder.DEFAULT_INSTANCE;
                    roll[i] = Interpolator.from(potHolder).valueAt(valueCycled);
                } else {
                    roll[i] = 1.0F;
                }

                // Counts as running until count milliseconds have elapsed, but never in
                // STEADY_STATE.
                boolean animating = (phase != Containment.STEADY_STATE && timestamp - startTime < keyframe.count);
                needsRepaint |= animating;
            }
        }

        return needsRepaint;
    }

    /**
     * Returns false and leaves opacity unchanged unless kind bit 2 is set. Otherwise opacity
     * follows elapsed time over size. Example: 100 ms into a size of 400 gives 0.25. It returns
     * true only before size elapses outside STEADY_STATE.
     */
    public final boolean applyFade(BoundsMessage fade, long timestamp, TextureGroupInfo info) {
        if (fade == null || (fade.kind & 2) == 0) {
            return false;
        }

        FloatListHolder opacityHolder = (fade.bounds != null) ? fade.bounds : FloatListHolder.DEFAULT_INSTANCE;
        float normalizedTime = (float) (timestamp - startTime) / fade.size;
        info.textureGroupOpacity = Interpolator.from(opacityHolder).valueAt(normalizedTime);

        boolean isActive = (phase != Containment.STEADY_STATE);
        if (isActive && (timestamp - startTime < fade.size)) {
            return true;
        }

        return false;
    }

    /**
     * Applies one frame of a transition to a list, as outgoing or incoming. Icons use keyframes
     * from routeSegments or routeNames when code bit 1 is set, and non-icons use the body's first
     * or second fade when code bit 2 is set. Whatever lacks its bit snaps to 0 when outgoing and 1
     * when incoming.
     */
    public final boolean applyTransitions(List<TextureGroupInfo> elements, boolean isOutgoing, long timestamp) {
        ResultMessage transition = this.transition;
        if (transition == null) {
            return false;
        }

        RouteStyle style = transition.header;
        if (style == null) {
            style = RouteStyle.DEFAULT_INSTANCE;
        }
        // Per-texture delay thresholds; a texture without an entry uses 0, so it is never hidden
        // when incoming and always hidden when outgoing.
        List<Integer> segmentLengths = style.routeFlags;
        long elapsedTime = timestamp - startTime;
        boolean needsUpdate = false;

        for (TextureGroupInfo element : elements) {
            if (element == null) {
                continue;
            }

            float[] textureOpacities = element.textureOpacities;
            boolean isNotice = element.isIcon;

            if ((transition.code & 1) != 0 && isNotice) {
                RouteStyle header = transition.header;
                if (header == null) {
                    header = RouteStyle.DEFAULT_INSTANCE;
                }
                s0 steps = isOutgoing ? header.routeSegments : header.routeNames;

                // Outgoing keyframe results are ignored, so only incoming icons and background
                // fades keep the transition alive.
                boolean keyframeUpdate = applyKeyframes(steps, timestamp, element);
                if (!isOutgoing) {
                    needsUpdate |= keyframeUpdate;
                }

                for (int i = 0; i < textureOpacities.length; i++) {
                    int segmentLength = 0;
                    if (segmentLengths.size() > i) {
                        segmentLength = segmentLengths.get(i);
                    }

                    // Example: thresholds [0, 200] at 100 ms elapsed hide incoming texture 1 and
                    // outgoing texture 0, and leave the keyframe opacity on the others.
                    boolean isBeforeSegmentStart = !isOutgoing && elapsedTime < segmentLength;
                    if (isBeforeSegmentStart) {
                        textureOpacities[i] = 0.0F;
                    } else {
                        boolean isAfterSegmentEnd = isOutgoing && elapsedTime >= segmentLength;
                        if (isAfterSegmentEnd) {
                            textureOpacities[i] = 0.0F;
                        }
                    }
                }
            } else if (isNotice) {
                element.textureGroupOpacity = true != isOutgoing ? 1.0F : 0.0F;
            }

            if ((transition.code & 2) != 0 && !isNotice) {
                BoundsMessage backgroundFade;

                if (isOutgoing) {
                    RangeSpec route0 = transition.body;
                    if (route0 == null) {
                        route0 = RangeSpec.defaultInstance;
                    }
                    backgroundFade = route0.first;
                    if (backgroundFade == null) {
                        backgroundFade = BoundsMessage.defaultInstance;
                    }
                } else {
                    RangeSpec route1 = transition.body;
                    if (route1 == null) {
                        route1 = RangeSpec.defaultInstance;
                    }
                    backgroundFade = route1.second;
                    if (backgroundFade == null) {
                        backgroundFade = BoundsMessage.defaultInstance;
                    }
                }

                boolean backgroundUpdate = applyFade(backgroundFade, timestamp, element);
                needsUpdate |= backgroundUpdate;
            } else if (!isNotice) {
                element.textureGroupOpacity = true != isOutgoing ? 1.0F : 0.0F;
            }
        }

        return needsUpdate;
    }

    /**
     * Synchronized like dispose; does nothing when no exiting elements are held.
     */
    public final synchronized void clearExitingElements() {
        if (exitingElements == null)
            return;
        for (TextureGroupInfo element : exitingElements) {
            if (element == null || element.textureGroup == null) {
                continue;
            }
            element.textureGroup.c();
        }
        exitingElements = null;
    }
}
