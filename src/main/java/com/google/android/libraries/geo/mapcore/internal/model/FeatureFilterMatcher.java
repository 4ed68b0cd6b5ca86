/*
 * Holds a lookup from route step keys to envelope payloads, built once from a Route, and offers
 * static tests of whether a list of coordinates satisfies a marker's conditions. matches picks an
 * any-point or all-points rule from the marker type and applies matchesCondition to each of the
 * marker's points. matchesCondition picks an overlap or containment rule from the header kind and
 * walks both coordinate lists together in a single forward pass. Both walks rely on the lists
 * being sorted in the same x-then-y order that the chained comparison uses, which is the order
 * ORDER applies too.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

import collect.IntObjectMap;

import com.google.android.libraries.navigation.internal.proto.IntArrayList;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.messages4.CoordinateMessage;
import app.messages4.Envelope;
import app.messages4.HeaderMessage;
import app.messages4.Route;
import app.messages4.RouteMarker;

import y9.c0_2;
import y9.i4_2;
import y9.l0_2;
import y9.n0_2;

public final class FeatureFilterMatcher {
    /**
     * Orders coordinates by the same chained x-then-y comparison that the matching walks use, so
     * lists sorted with it suit matches.
     */
    public static final Comparator ORDER = TileOrderComparator.BY_POSITION;
    /**
     * Maps each step key to the payload of the envelope that its leg index selects; filled only by
     * the constructor.
     */
    public final IntObjectMap payloads;

    /**
     * steps and legs are read as parallel int lists: position i pairs a key from steps with an
     * index into title. For example, steps [7, 9] and legs [0, 5] with three titles store key 7
     * with title 0's payload and skip key 9, since 5 is out of range.
     */
    public FeatureFilterMatcher(Route route) {
        if (route.steps.size() != route.legs.size()) {
            route.steps.size();
            route.legs.size();
        }
        // Only the common prefix of both lists is used.
        int min = Math.min(route.steps.size(), route.legs.size());
        this.payloads = new IntObjectMap(min, 0);
        for (int i = 0; i < min; i++) {
            int key = ((IntArrayList) route.steps).getInt(i);
            int index = ((IntArrayList) route.legs).getInt(i);
            // An index outside title leaves its key with no entry rather than failing.
            if (index >= 0 && index < route.title.size()) {
                this.payloads.put(key, ((Envelope) route.title.get(index)).payload);
            } else {
                route.title.size();
            }
        }
    }

    /**
     * Returns false at once for an empty list, whatever the marker holds. The type maps to a mode:
     * type 1 requires any point to match, type 2 and any unrecognised value require all points to
     * match, and type 0 always returns false through the default branch.
     */
    public static boolean matches(List list, RouteMarker routeMarker) {
        if (list.isEmpty()) {
            return false;
        }
        int type = routeMarker.type;
        int mode;
        if (type == 0) {
            mode = 1;
        } else if (type == 1) {
            mode = 2;
        } else if (type == 2) {
            mode = 3;
        } else {
            mode = 0;
        }
        // Unknown types fall back to the all-points rule; for example, type 5 gives mode 0, then
        // 3, and so switch case 2.
        if (mode == 0) {
            mode = 3;
        }
        switch (mode - 1) {
            case 1:
                Iterator it = routeMarker.points.iterator();
                while (it.hasNext()) {
                    if (matchesCondition(list, (HeaderMessage) it.next())) {
                        return true;
                    }
                }
                return false;
            case 2:
                // A marker with no points fails rather than matching vacuously.
                if (routeMarker.points.isEmpty()) {
                    return false;
                }
                Iterator it2 = routeMarker.points.iterator();
                while (it2.hasNext()) {
                    if (!matchesCondition(list, (HeaderMessage) it2.next())) {
                        return false;
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * kind 1 and any unrecognised kind test overlap, kind 2 tests that every point of the header
     * is in the list, and kind 0 returns false. Either list being empty returns false before any
     * walk.
     */
    private static boolean matchesCondition(List list, HeaderMessage headerMessage) {
        int cmp;
        int kind = headerMessage.kind;
        int mode;
        if (kind == 0) {
            mode = 1;
        } else if (kind == 1) {
            mode = 2;
        } else if (kind == 2) {
            mode = 3;
        } else {
            mode = 0;
        }
        if (mode == 0) {
            mode = 2;
        }
        int i = mode - 1;
        l0_2 chain = n0_2.a;
        if (i == 1) {
            // Both lists are sorted; true if they share at least one element.
            List list2 = headerMessage.points;
            if (list.isEmpty() || list2.isEmpty()) {
                return false;
            }
            // a() supplies the element compared and next() moves past it, so the walk advances
            // whichever side holds the smaller coordinate until a match is found or either side
            // runs out.
            i4_2 left = c0_2.t2(list.iterator());
            i4_2 right = c0_2.t2(list2.iterator());
            while (left.hasNext() && right.hasNext()) {
                CoordinateMessage coordinateMessage = (CoordinateMessage) left.a();
                CoordinateMessage coordinateMessage2 = (CoordinateMessage) right.a();
                cmp = chain.c(coordinateMessage.x, coordinateMessage2.x).c(coordinateMessage.y, coordinateMessage2.y).g();
                if (cmp == 0) {
                    return true;
                }
                // The left side is behind, so only it advances; for example, left (1,1) against
                // right (2,0) gives cmp < 0 because x decides first.
                if (cmp < 0) {
                    left.next();
                } else {
                    right.next();
                }
            }
            return false;
        } else if (i == 2) {
            // Both lists are sorted; true if every element of the second is in the first.
            List list3 = headerMessage.points;
            if (list.isEmpty() || list3.isEmpty()) {
                return false;
            }
            i4_2 left2 = c0_2.t2(list.iterator());
            i4_2 right2 = c0_2.t2(list3.iterator());
            while (left2.hasNext() && right2.hasNext()) {
                CoordinateMessage coordinateMessage3 = (CoordinateMessage) left2.a();
                CoordinateMessage coordinateMessage4 = (CoordinateMessage) right2.a();
                cmp = chain.c(coordinateMessage3.x, coordinateMessage4.x).c(coordinateMessage3.y, coordinateMessage4.y).g();
                if (cmp == 0) {
                    left2.next();
                    right2.next();
                } else if (cmp >= 0) {
                    return false;
                } else {
                    left2.next();
                }
            }
            // True only when every header point was matched. A repeat in the header needs a repeat
            // in the list: header [(2,2),(2,2)] against list [(2,2)] exhausts the list first and
            // returns false.
            return !right2.hasNext();
        } else {
            return false;
        }
    }
}
