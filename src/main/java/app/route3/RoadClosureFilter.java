/*
 * Tests the incident feature of a StyledLengthLabel and returns false when any of three checks
 * rejects it. First it finds the vehicle restriction entry matching the incident type, and that
 * entry's avoidance codes, or in strict mode a duration check, can mark the incident closed. Next,
 * when the HUD options are enabled and the reroute view is hidden, flagged problems that are not
 * road closures are rejected. Outside strict mode, an incident passes only if the tolerance code
 * derived from its revision, type and payload reaches 4. Router options, the estimator and the HUD
 * provider are read on every call, and nothing is cached between calls.
 */
package app.route3;

import app.callout.StyledLengthLabel;
import app.imaging.ProblemType;
import app.render.options.Provider;
import app.ui.navhud.NavHudController;
import app.config7.OptionsMessage;
import app.proto13.NestedFlagMessage;
import app.proto13.FlagMessage;
import app.proto13.Coordinates;
import app.proto13.IncidentType;
import app.proto13.MapConfigMessage;
import protos.ProblemDetails;
import java.time.Duration;
import java.util.Iterator;
import java.util.function.Predicate;
import navigation.route.DurationCalculator;
import app.proto3.MultiFieldMessage;
import app.proto3.NavigationOptions;
import app.proto3.TimeoutSettings;
import app.proto3.Vehicle;
import routing.Router;
import app.core3.EmptyPayload;
import app.core3.Holder;
import app.core3.IntValue;

/**
 * Raw Predicate: test casts its argument to StyledLengthLabel, so any other object throws
 * ClassCastException.
 */
public final class RoadClosureFilter implements Predicate {

    /**
     * Its options supplier yields the NavigationOptions holding the vehicle's restriction entries,
     * and it is read afresh in each test call.
     */
    public final Router context;
    /**
     * Distance threshold compared against the route section's longitudeE6 value; only longer
     * sections reach the estimator, which receives it as its first argument.
     */
    public final int limit;
    /**
     * Turns the limit and the section distance into a Duration that is compared against the
     * matched entry's c seconds.
     */
    public final DurationCalculator estimator;
    /**
     * Set from the constructor's conservative flag. It flips which avoidance code closes an
     * incident, enables the duration check and skips the tolerance step.
     */
    public final boolean strict;
    /**
     * May be null, which skips the HUD-based closure-only rule; otherwise its owner must be a
     * NavHudController.
     */
    public final Provider settings;

    public RoadClosureFilter(Router context, int limit, DurationCalculator estimator, boolean conservative, Provider settings) {
        this.context = context;
        this.limit = limit;
        this.estimator = estimator;
        this.strict = conservative;
        this.settings = settings;
    }

    @Override
    public final boolean test(Object obj) {
        // The feature message supplies the type mask, the revision and the payload selected by
        // valueCase, all read below.
        StyledLengthLabel annotation = (StyledLengthLabel) obj;
        MapConfigMessage data = annotation.feature;

        // Unknown mask values fall back to INCIDENT_OTHER, so they match only entries whose type
        // resolves to that value.
        IncidentType type = IncidentType.forNumber(data.mask);
        if (type == null) {
            type = IncidentType.INCIDENT_OTHER;
        }

        // A missing vehicle is replaced by its default instance, whose coordinate list then
        // decides whether any entry matches.
        Vehicle vehicle = ((NavigationOptions) this.context.options.get()).vehicle;
        if (vehicle == null) {
            vehicle = Vehicle.defaultInstance;
        }

        // Entries without a known incident type count as road closures.
        Holder matchOpt = EmptyPayload.INSTANCE;
        // Linear scan where the first matching entry wins, so later entries for the same type are
        // ignored.
        Iterator iter = vehicle.coordinate.iterator();

        while (iter.hasNext()) {
            MultiFieldMessage restr = (MultiFieldMessage) iter.next();

            IncidentType restrType = IncidentType.forNumber(restr.b);
            if (restrType == null) {
                restrType = IncidentType.INCIDENT_ROAD_CLOSED;
            }

            // Example: an incident with an unknown mask becomes INCIDENT_OTHER and does not match
            // an entry with an unknown b, which resolves to INCIDENT_ROAD_CLOSED.
            if (restrType == type) {
                matchOpt = new IntValue(restr);
                break;
            }
        }

        boolean isClosed;
        // With no matching entry the incident is never closed here and goes straight to the later
        // checks.
        if (matchOpt.isPresent()) {
            MultiFieldMessage restr = (MultiFieldMessage) matchOpt.orElse(MultiFieldMessage.DEFAULT_INSTANCE);
            isClosed = false;

            // Each element of d carries an avoidance code in timeoutMillis. The first one that
            // closes the incident ends the loop, and only when none does is the strict-mode
            // duration check reached.
            Iterator typeIter = restr.d.iterator();
            while (true) {
                if (!typeIter.hasNext()) {
                    // In strict mode the incident is also dropped when its estimated duration exceeds the entry's limit.
                    if (this.strict && (restr.a & 2) != 0) {
                        ProblemDetails winData;
                        // Case 22 holds ProblemDetails; any other case uses the default instance,
                        // whose coordinates then fall back to Coordinates.DEFAULT_INSTANCE.
                        if (data.valueCase == 22) {
                            winData = (ProblemDetails) data.value;
                        } else {
                            winData = ProblemDetails.defaultInstance;
                        }

                        Coordinates routeSection = winData.coordinates;
                        if (routeSection == null) {
                            routeSection = Coordinates.DEFAULT_INSTANCE;
                        }

                        // Bit 1 of latitudeE6 gates the check, and longitudeE6 is then taken as
                        // the section distance.
                        if ((routeSection.latitudeE6 & 1) != 0) {
                            routeSection = winData.coordinates;
                            if (routeSection == null) {
                                routeSection = Coordinates.DEFAULT_INSTANCE;
                            }

                            double dist = routeSection.longitudeE6;
                            // Example: limit 500 and distance 1200 call travelTime(500.0, 1200.0),
                            // and if that exceeds restr.c seconds, say 60, the incident is closed.
                            // Distances at or below the limit never close it.
                            if (dist > this.limit) {
                                Duration duration = this.estimator.travelTime((double) this.limit, dist);
                                Duration routeDuration = Duration.ofSeconds((long) restr.c);
                                if (duration.compareTo(routeDuration) > 0) {
                                    isClosed = true;
                                }
                            }
                        }
                    }

                    break;
                }

                // timeoutMillis values 0, 1 and 2 map to indices 0, 1 and 2; any other value is
                // treated like 0 and has no effect.
                int avoidCode = ((TimeoutSettings) typeIter.next()).timeoutMillis;
                byte restrCode;
                switch (avoidCode) {
                    case 0:
                        restrCode = 1;
                        break;
                    case 1:
                        restrCode = 2;
                        break;
                    case 2:
                        restrCode = 3;
                        break;
                    default:
                        restrCode = 0;
                }

                if (restrCode == 0) {
                    restrCode = 1;
                }

                int restrIndex = restrCode - 1;
                if (restrCode == 0) {
                    throw null;
                }

                // Index 1 closes the incident only in strict mode and index 2 only outside it;
                // index 0 never does.
                if (restrIndex == 1) {
                    if (this.strict) {
                        isClosed = true;
                        break;
                    }
                } else if (restrIndex == 2 && !this.strict) {
                    isClosed = true;
                    break;
                }
            }
        } else {
            isClosed = false;
        }

        // A closed incident fails the predicate before the HUD and tolerance checks run.
        if (isClosed) {
            return false;
        }

        ProblemType subtype = ProblemType.UNKNOWN_PROBLEM_TYPE;
        Provider pSettings = this.settings;
        // Without settings the closure-only rule is skipped entirely.
        if (pSettings != null) {
            NavHudController settings = (NavHudController) pSettings.owner;
            // Active only when the options message's enabled flag is set and the reroute view is
            // not visible.
            boolean suppressClosures =
                    ((OptionsMessage) settings.settingsProvider.getHandle()).enabled && !settings.rerouteVisible;

            if (suppressClosures) {
                ProblemDetails subData;
                if (data.valueCase == 22) {
                    subData = (ProblemDetails) data.value;
                } else {
                    subData = ProblemDetails.defaultInstance;
                }

                // Only payloads with bit 0x8000 of bitField0 set are restricted; all others fall
                // through unchanged.
                if ((subData.bitField0 & 0x8000) != 0) {
                    if (data.valueCase == 22) {
                        subData = (ProblemDetails) data.value;
                    } else {
                        subData = ProblemDetails.defaultInstance;
                    }

                    subtype = ProblemType.forNumber(subData.code);
                    if (subtype == null) {
                        subtype = ProblemType.UNKNOWN_PROBLEM_TYPE;
                    }

                    // Under this rule any code other than ROAD_CLOSURE fails the predicate,
                    // including unknown codes mapped to UNKNOWN_PROBLEM_TYPE.
                    if (subtype != ProblemType.ROAD_CLOSURE) {
                        return false;
                    }
                }
            }
        }

        // Strict mode skips the tolerance step, so a strict-mode incident that survives the
        // earlier checks passes.
        if (!this.strict) {
            // A zero result from b_2.a is treated as 1, giving revisionIndex 0, which falls to the
            // default branch.
            int revisionCode = android.support.v4.media.session.b_2.a(data.revision);
            if (revisionCode == 0) {
                revisionCode = 1;
            }

            int revisionIndex = revisionCode - 1;
            if (revisionCode == 0) {
                throw null;
            }

            int toleranceCode;
            // Each branch sets toleranceCode between 1 and 5, and the check below keeps only 4 and
            // 5.
            switch (revisionIndex) {
                // Tolerance depends only on the incident type ordinal. Ordinals 0–1 give 5 and 2–3
                // or 12–15 give 4, which pass. Ordinals 4–11, 23 and 25 give 3, 26–27 give 2 and
                // the rest give 1, which all fail.
                case 10:
                case 30:
                case 33:
                    type = IncidentType.forNumber(data.mask);
                    if (type == null) {
                        type = IncidentType.INCIDENT_OTHER;
                    }

                    switch (type.ordinal()) {
                        case 0:
                        case 1:
                            toleranceCode = 5;
                            break;
                        case 2:
                        case 3:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            toleranceCode = 4;
                            break;
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 23:
                        case 25:
                            toleranceCode = 3;
                            break;
                        case 26:
                        case 27:
                            toleranceCode = 2;
                            break;
                        default:
                            toleranceCode = 1;
                    }
                    break;
                // Here the problem code from the case-22 payload, or UNKNOWN_PROBLEM_TYPE when
                // unknown, is checked before the incident type.
                case 13:
                    type = IncidentType.forNumber(data.mask);
                    if (type == null) {
                        type = IncidentType.INCIDENT_OTHER;
                    }

                    ProblemDetails accData;
                    if (data.valueCase == 22) {
                        accData = (ProblemDetails) data.value;
                    } else {
                        accData = ProblemDetails.defaultInstance;
                    }

                    subtype = ProblemType.forNumber(accData.code);
                    if (subtype == null) {
                        subtype = ProblemType.UNKNOWN_PROBLEM_TYPE;
                    }

                    label328:
                    switch (subtype.ordinal()) {
                        // Problem ordinals 18 and 19 give 4 and pass whatever the incident type
                        // is; any other problem uses the same type table as the branch above.
                        case 18:
                        case 19:
                            toleranceCode = 4;
                            break;
                        default:
                            switch (type.ordinal()) {
                                case 0:
                                case 1:
                                    toleranceCode = 5;
                                    break label328;
                                case 2:
                                case 3:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    toleranceCode = 4;
                                    break;
                                default:
                                    switch (type.ordinal()) {
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 23:
                                        case 25:
                                            toleranceCode = 3;
                                            break label328;
                                        default:
                                            switch (type.ordinal()) {
                                                case 26:
                                                case 27:
                                                    toleranceCode = 2;
                                                    break label328;
                                                default:
                                                    toleranceCode = 1;
                                                    break label328;
                                            }
                                    }
                            }
                    }
                    break;
                // Reads the case-36 NestedFlagMessage, or its default. A missing nested
                // FlagMessage counts as the default instance, and its flag picks between a passing
                // and a failing code in most sub-branches.
                case 32:
                    NestedFlagMessage subData6;
                    if (data.valueCase == 36) {
                        subData6 = (NestedFlagMessage) data.value;
                    } else {
                        subData6 = NestedFlagMessage.DEFAULT_INSTANCE;
                    }

                    FlagMessage msg = subData6.nested;
                    if (msg == null) {
                        msg = FlagMessage.defaultInstance;
                    }

                    boolean hasFlag = msg.flag;

                    int firstCode;
                    // firstValue 0–3 map to indices 0–3, and any other value behaves like 0.
                    switch (subData6.firstValue) {
                        case 0:
                            firstCode = 1;
                            break;
                        case 1:
                            firstCode = 2;
                            break;
                        case 2:
                            firstCode = 3;
                            break;
                        case 3:
                            firstCode = 4;
                            break;
                        default:
                            firstCode = 0;
                    }

                    if (firstCode == 0) {
                        firstCode = 1;
                    }

                    int firstIndex = firstCode - 1;
                    if (firstCode == 0) {
                        throw null;
                    }

                    // Index 0 gives 1 and fails, while indices 1 and 3 pass only with the flag
                    // set.
                    switch (firstIndex) {
                        case 1:
                            if (hasFlag) {
                                toleranceCode = 4;
                            } else {
                                toleranceCode = 3;
                            }
                            break;
                        // Within index 2, secondValue 1 fails in both flag states. secondValue 2
                        // passes only with the flag, and 0 or any other value also passes only
                        // with the flag.
                        case 2:
                            int secondCode;
                            switch (subData6.secondValue) {
                                case 0:
                                    secondCode = 1;
                                    break;
                                case 1:
                                    secondCode = 2;
                                    break;
                                case 2:
                                    secondCode = 3;
                                    break;
                                default:
                                    secondCode = 0;
                            }

                            if (secondCode == 0) {
                                secondCode = 1;
                            }

                            int secondIndex = secondCode - 1;
                            if (secondCode == 0) {
                                throw null;
                            }

                            switch (secondIndex) {
                                case 1:
                                    if (hasFlag) {
                                        toleranceCode = 3;
                                    } else {
                                        toleranceCode = 2;
                                    }
                                    break;
                                case 2:
                                    if (hasFlag) {
                                        toleranceCode = 5;
                                    } else {
                                        toleranceCode = 3;
                                    }
                                    break;
                                default:
                                    if (hasFlag) {
                                        toleranceCode = 4;
                                    } else {
                                        toleranceCode = 3;
                                    }
                            }
                            break;
                        case 3:
                            if (hasFlag) {
                                toleranceCode = 5;
                            } else {
                                toleranceCode = 3;
                            }
                            break;
                        default:
                            toleranceCode = 1;
                    }
                    break;
                // Any revision index other than 10, 13, 30, 32 and 33 yields 1, so such incidents
                // fail outside strict mode.
                default:
                    int revisionCheck = android.support.v4.media.session.b_2.a(data.revision);
                    if ((revisionCheck == 0 ? 1 : revisionCheck) == 0) {
                        throw null;
                    }

                    toleranceCode = 1;
            }

            // Only incidents with a tolerance code of 4 or more pass.
            if (toleranceCode - 1 < 3) {
                return false;
            }
        }

        // Reached only when no check rejected the incident.
        return true;
    }
}
