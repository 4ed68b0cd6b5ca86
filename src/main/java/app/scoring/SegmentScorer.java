/*
 * Scores a point by how much of a set of lines is visible in the view and by whether another line
 * passes close to it. The constructor records where the scored line sits in the list and wraps
 * every line. compute2 builds a world-space grid from the view corners, walks each line's cells in
 * slices, projects each segment and sums its visible length, calling bisect when a vertex does not
 * project. Every array and point field is scratch space that each call overwrites, so calls on one
 * instance must not overlap.
 */
package app.scoring;

import app.camera.MapGeometry;
import app.camera3.Camera;
import app.common2.CommonUtils;
import app.geometry.FloatRect;
import app.messages4.Anchor;
import app.values2.LongId;

import com.google.android.libraries.geo.mapcore.internal.model.bv_2;
import com.google.android.libraries.geo.mapcore.internal.model.bx_2;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.f_2;
import com.google.android.libraries.navigation.internal.pk.g0_2;
import com.google.android.libraries.navigation.internal.pk.k_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nav.events.EventContext;

public final class SegmentScorer implements Scorer {
    public final FloatRect bounds = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    public final r_2[] corners = {new r_2(), new r_2(), new r_2(), new r_2()};
    public final r_2 direction = new r_2();
    public final f_2 grid = new f_2(new n0_2(0), new n0_2(0));
    public final int index;
    public final float bonus;
    public final r_2 offsetA;
    public final r_2 offsetB;
    public final List points;
    public final r_2 tmpPoint;
    public final n0_2 tmpA = new n0_2(0);
    public final n0_2 tmpB = new n0_2(0);
    public final n0_2 tmpC = new n0_2(0);
    public final r_2[] tmpPair = {new r_2(), new r_2()};
    public final float widthFactor;
    public final ArrayList wrappedPoints;

    public SegmentScorer(c_2 pointList, List list, float f, float f2) {
        this.offsetA = new r_2();
        this.offsetB = new r_2();
        this.tmpPoint = new r_2();

        // indexOf gives -1 when pointList is not in the list. In that case every line counts as
        // another line, and the early 1.0 return in compute2 never fires.
        this.index = list.indexOf(pointList);
        this.points = list;
        this.wrappedPoints = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // wrappedPoints keeps the same order as points, so lineIndex addresses both lists.
            this.wrappedPoints.add(new bx_2((c_2) it.next()));
        }
        this.widthFactor = f;
        this.bonus = f2;
    }

    // Narrows in on the screen-space point where the segment between the two points leaves the view.
    public final r_2 bisect(Camera camera, n0_2 mercatorPoint, n0_2 mercatorPoint2, r_2 vector2) {
        r_2 vector22 = vector2;
        // Seven rounds run. Each round stores the value built from both ends in tmpC and moves one
        // end onto it: the second end when that value does not project, and the first end when it
        // does, keeping that projection. Both argument points are changed in place, and vector2
        // comes back unchanged if no round projects.
        for (int i = 0; i < 7; i++) {
            n0_2 midpoint = mercatorPoint.f(0.5f, mercatorPoint2);
            n0_2 mercatorPoint3 = this.tmpC;
            mercatorPoint3.B(midpoint);
            r_2 projected = camera.toScreenPoint(mercatorPoint3);
            if (projected == null) {
                mercatorPoint2.B(mercatorPoint3);
            } else {
                mercatorPoint.B(mercatorPoint3);
                vector22 = projected;
            }
        }
        return vector22;
    }

    @Override // app.scoring.Scorer
    public final float score(LongId id, EventContext context, n0_2 point, Anchor anchor) {
        return compute2(id, context, point, anchor);
    }

    @Override // app.scoring.Scorer
    public final float compute2(LongId longId, EventContext eventContext, n0_2 mercatorPoint, Anchor anchor) {
        Camera camera = eventContext.sensor;
        float scale = camera.engine.getScale();
        // radius is in screen units: widthFactor scaled by the engine's current scale, so 4 at
        // scale 2.5 gives 10.
        float radius = this.widthFactor * scale;
        r_2 screenPoint = camera.toScreenPoint(mercatorPoint);
        if (screenPoint == null) {
            return 0.5f;
        }
        FloatRect floatRect = this.bounds;
        if (!CommonUtils.resolveAndNotify(eventContext, longId, mercatorPoint, anchor, floatRect)) {
            return 0.5f;
        }
        r_2[] corners = this.corners;
        for (int c = 0; c < 4; c++) {
            r_2 corner = corners[c];
            // Corners run right-bottom, left-bottom, left-top, right-top. This makes corner c and
            // corner c+1 mod 4 an edge and corners 0 and 2 opposite, which both the edge loop and
            // the final diagonal rely on.
            float x = c != 0 && c != 3 ? floatRect.left : floatRect.right;
            float y = c < 2 ? floatRect.bottom : floatRect.top;
            corner.a = x;
            corner.b = y;
        }

        // Expand the world-space area covered by the view corners by the radius.
        float margin = MapGeometry.worldUnitsPerPixel(camera) * radius;
        Camera currentCamera = eventContext.sensor;
        int maxX = Integer.MIN_VALUE;
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (int c = 0; c < 4; c++) {
            r_2 corner = corners[c];
            g0_2 worldPoint = currentCamera.screenToWorld(corner.a, corner.b);
            // A corner that cannot be converted to world space counts as the origin, which can
            // widen the box.
            if (worldPoint == null) {
                worldPoint = new g0_2(0, 0, 0);
            }
            int x = worldPoint.a;
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            int y = worldPoint.b;
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        // The world box grows by margin on every side before rounding; for example, minX 100 with
        // margin 2.4 gives left = round(97.6) = 98.
        int left = Math.round(minX - margin);
        int top = Math.round(minY - margin);
        int right = Math.round(maxX + margin);
        int bottom = Math.round(maxY + margin);
        f_2 grid = this.grid;
        grid.n(left, top, right, bottom);

        boolean nearOther = false;
        float visibleLength = 0.0f;
        for (int lineIndex = 0; lineIndex < this.points.size(); lineIndex++) {
            bx_2 wrapped = (bx_2) this.wrappedPoints.get(lineIndex);
            ArrayList<k_2> slices = new ArrayList<>();
            int level = bx_2.d(wrapped.b - 1);
            c_2 line = wrapped.c;
            bv_2 cells = new bv_2(wrapped, grid, level);
            // Group consecutive cells into slices of the line.
            int lastCell = -2;
            int startCell = -1;
            while (cells.hasNext()) {
                int cell = cells.next();
                if (cell - lastCell > 1) {
                    if (startCell >= 0) {
                        int start = wrapped.h(startCell);
                        int end = Math.min(wrapped.h(lastCell) + 9, line.j());
                        slices.add(new k_2(line, start, end));
                    }
                    startCell = cell;
                }
                lastCell = cell;
            }
            // This closes the last open slice, which the loop itself never does; a line with no
            // cells produces no slices.
            if (startCell >= 0) {
                int start = wrapped.h(startCell);
                int end = Math.min(wrapped.h(lastCell) + 9, line.j());
                slices.add(new k_2(line, start, end));
            }

            for (k_2 slice : slices) {
                int sliceStart = slice.b;
                c_2 sliceLine = slice.a;
                n0_2 current = this.tmpA;
                sliceLine.l(sliceStart, current);
                r_2 currentScreen = camera.toScreenPoint(current);
                for (int s = 1; s < slice.a(); s++) {
                    n0_2 previous = this.tmpB;
                    previous.B(current);
                    r_2 previousScreen;
                    if (currentScreen == null) {
                        previousScreen = null;
                    } else {
                        previousScreen = new r_2(currentScreen);
                    }
                    sliceLine.l(slice.b + s, current);
                    currentScreen = camera.toScreenPoint(current);
                    // A segment with neither end in view adds nothing. When only one end projects,
                    // bisect supplies a screen point for the other end, moving tmpA and tmpB in
                    // place, and the next step starts from those moved points.
                    if (previousScreen == null && currentScreen == null) {
                        continue;
                    }
                    if (previousScreen == null) {
                        r_2 edge = bisect(camera, current, previous, currentScreen);
                        previousScreen = new r_2(edge);
                    }
                    if (currentScreen == null) {
                        r_2 edge = bisect(camera, previous, current, previousScreen);
                        currentScreen = new r_2(edge);
                    }

                    // Check whether another line passes within the radius of the scored point.
                    if (radius > 0.0f) {
                        int ownIndex = this.index;
                        // Only lines other than the scored one are checked, and the whole check is
                        // skipped when radius is 0 or less.
                        if (lineIndex != ownIndex) {
                            boolean hit = true;
                            float dx = screenPoint.a - currentScreen.a;
                            float dy = screenPoint.b - currentScreen.b;
                            // Squared distances are compared to avoid a square root; for example,
                            // radius 5 with dx 3 and dy 4 gives 25 <= 25, a hit. Otherwise
                            // direction is set perpendicular to the segment, and r_2.g on the
                            // segment and the two offsets from screenPoint decides the hit.
                            if (!(dy * dy + dx * dx <= radius * radius)) {
                                r_2 direction = this.direction;
                                direction.a = previousScreen.b - currentScreen.b;
                                direction.b = currentScreen.a - previousScreen.a;
                                r_2.k(direction, direction);
                                r_2.i(direction, radius, direction);
                                r_2 offsetA = this.offsetA;
                                r_2.h(screenPoint, direction, offsetA);
                                r_2 offsetB = this.offsetB;
                                r_2.o(screenPoint, direction, offsetB);
                                hit = r_2.g(previousScreen, currentScreen, offsetA, offsetB, this.tmpPoint);
                            }
                            if (hit) {
                                // A hit on a line earlier in the list than the scored line returns
                                // 1.0 at once. A hit on a later line only earns the bonus at the
                                // end.
                                if (ownIndex > lineIndex) {
                                    return 1.0f;
                                }
                                nearOther = true;
                            }
                        }
                    }

                    // Add the length of the segment part that lies inside the bounds.
                    float segmentLength;
                    // When either end lies outside the bounds, the segment is tested against the
                    // four edges, keeping at most two results in tmpPair. Two results give the
                    // length between them, one gives the length from it to the end inside, and
                    // none gives zero.
                    if (!floatRect.contains(previousScreen) || !floatRect.contains(currentScreen)) {
                        int c = 0;
                        int hits = 0;
                        r_2[] pair = this.tmpPair;
                        while (c < 4 && hits < 2) {
                            r_2 edgeStart = corners[c];
                            c++;
                            if (r_2.g(previousScreen, currentScreen, edgeStart, corners[c % 4], pair[hits])) {
                                hits++;
                            }
                        }
                        if (hits == 2) {
                            segmentLength = r_2.d(pair[0], pair[1]);
                        } else if (hits == 1) {
                            r_2 crossing = pair[0];
                            r_2 inside = floatRect.contains(previousScreen) ? previousScreen : currentScreen;
                            segmentLength = r_2.d(crossing, inside);
                        } else {
                            segmentLength = 0.0f;
                        }
                    } else {
                        segmentLength = r_2.d(previousScreen, currentScreen);
                    }
                    visibleLength += segmentLength;
                }
            }
        }
        float diagonal = r_2.d(corners[0], corners[2]);
        // Visible length is divided by the view diagonal, plus the bonus when another line was
        // near, and capped at 0.99 so the result stays below the early 1.0 return. For example,
        // 450 over a diagonal of 1000 plus a bonus of 0.3 gives 0.75, and a zero diagonal leaves
        // only the bonus.
        return Math.min(0.99f, (diagonal > 0.0f ? visibleLength / diagonal : 0.0f) + (nearOther ? this.bonus : 0.0f));
    }
}
