/*
 * Tests objects of several unrelated types against fixed conditions, chosen by kind. Five shared
 * instances cover kinds 1, 4, 14, 15 and 16, and kinds 2 and 3 need an instance made through the
 * constructor. Each branch casts obj to its own type, so passing the wrong type fails with
 * ClassCastException, and an unlisted kind throws AssertionError.
 */
package app.dispatch3;

// RouteFilter's kinds that no file of the tree uses (1-4 and 14-16, with their shared instances): out of
// the build until a user and their classes exist. RouteFilter keeps the cue-list filters (kinds 5-12) and
// kinds 0, 13, 17 and the default branch with ROUTE_STOP (kind 18).

import app.proto3.MessageGamma;
import app.proto3.RouteOptions2;
import java.util.Map;
import app.messages4.PointPair;
import app.registry.Descriptors;
import map.render.CameraController;
import navigation.route.NavEntityBase;
import app.polyline.GlyphRasterizer;
import app.config7.FeatureRegistry;
import collect.CollectionUtils2;
import navigation.route.NavEntity;
import navigation.messages2.Landmark;
import app.extras.ExtraData;
import app.roads.RoadInfo;
import app.roads.RoadType;

import java.util.function.Predicate;

final class RouteFilterKinds implements Predicate {
    /**
     * PRIMARY_ROUTE takes a RouteOptions2, TRANSIT_ALTERNATE a map entry whose value is a
     * Descriptors, ROUTE_NAV an ExtraData, ROUTE_ENTRY a CameraController and ROUTE_EXIT a
     * RoadInfo.
     */
    public static final RouteFilterKinds PRIMARY_ROUTE = new RouteFilterKinds(1);
    public static final RouteFilterKinds ROUTE_ENTRY = new RouteFilterKinds(15);
    public static final RouteFilterKinds ROUTE_EXIT = new RouteFilterKinds(16);
    public static final RouteFilterKinds ROUTE_NAV = new RouteFilterKinds(14);
    public static final RouteFilterKinds TRANSIT_ALTERNATE = new RouteFilterKinds(4);
    public final int kind;

    RouteFilterKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        int filterKind = this.kind;
        // These starting values are what the kind 2 and kind 3 mappings keep for raw value 1 and
        // raw value 2 respectively.
        int landmarkType = 3;
        int routeState = 2;
        boolean matches = false;
        switch (filterKind) {
            case 1: {
                // Kind 1 matches when the origin, or its default instance when null, has any
                // payload entries, or when bit 2 of flags is set. For example, flags 3 matches
                // even with an empty payload.
                RouteOptions2 routeOptions2 = (RouteOptions2) obj;
                MessageGamma messageGamma = routeOptions2.origin;
                if (messageGamma == null) {
                    messageGamma = MessageGamma.DEFAULT_INSTANCE;
                }
                if (messageGamma.payload.size() > 0 || (routeOptions2.flags & 2) != 0) {
                    matches = true;
                }
                return matches;
            }
            case 2: {
                NavEntityBase navEntityBase = (NavEntityBase) obj;
                if (navEntityBase.getRouteState() != null) {
                    // Enum numbers 0, 1, 2 map to 1, 2, 3; unknown numbers count as 1.
                    int rawState = navEntityBase.getRouteState().state;
                    if (rawState != 0) {
                        if (rawState != 1) {
                            if (rawState != 2) {
                                routeState = 0;
                            } else {
                                routeState = 3;
                            }
                        }
                    } else {
                        routeState = 1;
                    }
                    if (routeState == 0) {
                        routeState = 1;
                    }
                    // Only raw state 2 becomes 3 and matches; raw 1 keeps the starting 2, and a
                    // missing route state skips the check, so both give false.
                    if (routeState == 3) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 3: {
                // Kind 3 maps raw landmark kind 0 to 1, 1 to 2, keeps 3 for 2, and turns any other
                // value into 0 and then 1.
                NavEntityBase navEntityBase = (NavEntityBase) obj;
                Landmark landmark = navEntityBase.getLandmark();
                if (landmark != null) {
                    int rawKind = landmark.kind;
                    if (rawKind != 0) {
                        if (rawKind != 1) {
                            if (rawKind != 2) {
                                landmarkType = 0;
                            }
                        } else {
                            landmarkType = 2;
                        }
                    } else {
                        landmarkType = 1;
                    }
                    if (landmarkType == 0) {
                        landmarkType = 1;
                    }
                    // Only raw kind 1 returns here; every other landmark, or none, falls through
                    // to the latLng test, which casts obj to NavEntity.
                    if (landmarkType == 2) {
                        return true;
                    }
                }
                if (((NavEntity) navEntityBase).latLng != null) {
                    matches = true;
                }
                return matches;
            }
            case 4:
                // Kind 4 matches an entry whose Descriptors value reports itself as not valid.
                if (!((Descriptors) ((Map.Entry) obj).getValue()).isValid()) {
                    matches = true;
                }
                return matches;
            case 14: {
                ExtraData extraData = (ExtraData) obj;
                // getClass() throws NullPointerException for a null argument before condition is
                // read; the result is the condition's own isMet.
                extraData.getClass();
                return extraData.condition.isMet();
            }
            case 15: {
                CameraController cameraController = (CameraController) obj;
                CollectionUtils2 collectionUtils = GlyphRasterizer.DEFAULT;
                if (cameraController.getPointPair() != null) {
                    PointPair pointPair = cameraController.getPointPair();
                    pointPair.getClass();
                    // Kind 15 matches when the point pair's x is odd; for example, x 5 matches and
                    // x 4 does not. A null pair gives false.
                    if ((pointPair.x & 1) != 0) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 16: {
                RoadType roadType = ((RoadInfo) obj).roadType;
                // Kind 16 matches exactly the SHADE and SUN road types.
                if (roadType == RoadType.SHADE || roadType == RoadType.SUN) {
                    matches = true;
                }
                return matches;
            }
            // Kind 18 (ROUTE_STOP) and any unlisted kind are RouteFilter's default.
            default:
                // The kind number is boxed as the AssertionError's message, so kind 18 fails with
                // the message 18.
                throw new AssertionError(filterKind);
        }
    }
}
