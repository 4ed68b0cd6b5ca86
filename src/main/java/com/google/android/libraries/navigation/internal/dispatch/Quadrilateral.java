/*
 * Four-cornered shape in the same x-wrapping space as Box. It keeps the caller's corners as
 * sourceCorners and a copyWrapped copy of each in corners, plus an Envelope over the source
 * corners and a Box over the envelope's segment. extended is taken from that box. When extended,
 * buildEdges replaces the four edges with six, cutting edges where consecutive corners differ in
 * whether copyWrapped changed them; getEdge and containsPoint then use that list. refresh
 * re-derives all of this after the source corners change.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import app.maps.MapUtils;
import com.google.android.libraries.navigation.internal.text.StringBuilders;
import java.util.Arrays;

public final class Quadrilateral extends Shape {

    public final MercatorPoint[] corners;

    /**
     * This is the caller's array itself, not a copy: refresh reads it again, and equals and
     * hashCode compare it element by element.
     */
    public final MercatorPoint[] sourceCorners;

    public final Envelope envelope;

    public final RectRegion segment;

    public final Box bounds;

    /**
     * Six [start, end] pairs built by buildEdges; null until the shape is first extended, then
     * reused.
     */
    public MercatorPoint[][] edges;

    public
    Quadrilateral(MercatorPoint[] cornersIn) {
        corners = new MercatorPoint[cornersIn.length];
        for (int i = 0; i < 4; i++) {
            MercatorPoint p = new MercatorPoint(0);
            corners[i] = p;
            cornersIn[i].copyWrapped(p);
        }
        sourceCorners = cornersIn;
        envelope = new Envelope(cornersIn);
        segment = envelope.segment;
        bounds = new Box(segment);
        extended = bounds.extended;
        if (extended) {
            buildEdges();
        }
    }

    @Override
    public
    Box getBounds() {
        return bounds;
    }

    @Override
    public
    MercatorPoint getCorner(int index) {
        return corners[index];
    }

    @Override
    public
    int getEdgeCount() {
        return extended ? 6 : 4;
    }

    @Override
    public
    void getEdge(int i, MercatorPoint[] edge) {
        MercatorPoint[][] es = edges;
        if (!extended || es == null) {
            edge[0] = corners[i];
            edge[1] = corners[(i + 1) % 4];
        } else {
            edge[0] = es[i][0];
            edge[1] = es[i][1];
        }
    }

    @Override
    public
    boolean containsPoint(MercatorPoint p) {
        MercatorPoint[][] es = edges;
        if (!extended || es == null) {
            return envelope.containsPoint(p);
        } else {
            // The point is inside when exactly one of the split edges reports it.
            int leftCount = 0;
            for (int i = 0; i < 6; i++) {
                MercatorPoint e0 = es[i][0];
                // A missing edge end makes the point count as outside.
                if (e0 == null) {
                    return false;
                }

                MercatorPoint e1 = es[i][1];
                if (e1 == null) {
                    return false;
                }

                if (MapUtils.isOnLeftOfLine(e0, e1, p)) {
                    leftCount++;
                }
            }
            return leftCount == 1;
        }

    }

    @Override
    public
    boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Quadrilateral) {
            Quadrilateral r2 = (Quadrilateral) obj;
            return Arrays.equals(sourceCorners, r2.sourceCorners);
        }
        return false;
    }

    public void refresh() {
        for (int i = 0; i < 4; i++) {
            // Order matters: corners are recopied first, then the segment is recomputed from the
            // source corners before bounds.init reads it, and extended is updated before the edges
            // are rebuilt.
            sourceCorners[i].copyWrapped(this.corners[i]);
        }
        this.envelope.corners = this.sourceCorners;
        this.envelope.segment.setFromPoints(this.sourceCorners);
        this.bounds.init(this.bounds.min, this.bounds.max, this.segment);
        this.extended = this.bounds.extended;
        if (this.extended) {
            this.buildEdges();
        }
    }

    public void buildEdges() {
        if (this.edges == null) {
            this.edges = new MercatorPoint[6][2];
        }
        MercatorPoint[][] edgeList = this.edges;
        int count = 0;
        boolean prevNeedsWrap = false;

        int j;
        for (j = 0; j < 4; ++j) {
            MercatorPoint corner = this.corners[j];
            // A corner needs wrapping when copyWrapped changed it. A change in this flag between
            // corners j-1 and j means that edge crosses, so it is cut in two and count advances
            // once more.
            boolean needsWrap = !corner.equals(this.sourceCorners[j]);
            if (needsWrap != prevNeedsWrap) {
                if (j > 0) {
                    if (count < 5) {
                        addClipPoints(this.sourceCorners[j - 1], this.sourceCorners[j], count++, edgeList);
                    }
                }

                prevNeedsWrap = needsWrap;
            }

            if (j > 0) {
                edgeList[count - 1][1] = corner;
            }

            // Each corner closes the previous edge and opens the next.
            edgeList[count][0] = corner;
            ++count;
        }

        // The closing edge from corner 3 to corner 0 is cut into the last slot, and edge 5 always
        // ends at corner 0. Example: with only corners 2 and 3 wrapped, the edges are c0-c1,
        // c1-cut, cut-c2, c2-c3, c3-cut and cut-c0.
        if (count < 6) {
            addClipPoints(this.sourceCorners[3], this.sourceCorners[0], count, edgeList);
        }

        edgeList[5][1] = this.corners[0];
    }

    // Splits the edge from v1 to v2 where it crosses the x boundary of the world.
    public static void addClipPoints(MercatorPoint v1, MercatorPoint v2, int index, MercatorPoint[][] edges) {
        // The cut is at x = 536870913 or -536870913, chosen by the sign of the endpoint farther
        // from zero, and yClip interpolates linearly. E.g. v1 = (536870813, 0) and v2 =
        // (536871013, 200) give yClip 100, ending edge index-1 at (536870913, 100) and starting
        // edge index at (-536870913, 100). index must be at least 1.
        int yClip = (int) ((double) (((Math.abs(v2.x) > Math.abs(v1.x) ? v2.x : v1.x) > 0 ? 536870913 : -536870913) - v1.x) / (double) (v2.x - v1.x) * (double) (v2.y - v1.y) + (double) v1.y);
        if (v1.x > v2.x) {
            edges[index - 1][1] = new MercatorPoint(-536870913, yClip);
            edges[index][0] = new MercatorPoint(536870913, yClip);
        } else {
            edges[index - 1][1] = new MercatorPoint(536870913, yClip);
            edges[index][0] = new MercatorPoint(-536870913, yClip);
        }

    }

    @Override
    public
    int hashCode() {
        return Arrays.hashCode(sourceCorners);
    }

    @Override
    public
    String toString() {
        MercatorPoint[] points = this.sourceCorners;
        String s = String.valueOf(points[0]);
        String s1 = String.valueOf(points[1]);
        String s2 = String.valueOf(points[2]);
        String s3 = String.valueOf(points[3]);
        return StringBuilders.appendList(s3, ",",
                new StringBuilder(s.length() + 2 + s1.length() + 1 + s2.length() + 1 + s3.length() + 1),
                s2, s1, s, "[", "]");
    }
}
