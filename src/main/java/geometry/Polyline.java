/*
 * Stores a 2D polyline as interleaved x/y floats plus a lazily built table of cumulative
 * distances. Queries that measure along the line call updateLengths first, and it rebuilds the
 * table only while lengthsValid is false. Any method that rewrites points must clear that flag, as
 * extractRange does. Results go into caller-supplied r_2 objects through their a and b fields.
 * equals and hashCode look only at the first pointCount points, so spare capacity is ignored.
 */
package geometry;

import app.core3.Preconditions;
import app.phenotype2.EnumMappings;
import com.google.android.libraries.navigation.internal.pk.r_2;
import common.Appender;

public final class Polyline {
    // Interleaved x/y coordinates, two floats per point.
    public float[] points;
    // Cumulative distance from the first point to each point.
    public float[] lengths;
    /**
     * Cleared whenever the points change; updateLengths recomputes the table only while this is
     * false.
     */
    public boolean lengthsValid;
    /**
     * Number of points in use; the points array may hold more than pointCount * 2 floats.
     */
    public int pointCount;

    /**
     * Capacity is counted in points, which is half the float length, and growth at least doubles
     * it. For example, 4 points held and 5 asked gives room for 8 points (16 floats). pointCount
     * and lengthsValid are left as they are.
     */
    public final void ensureCapacity(int points) {
        float[] points1 = this.points;
        int pointsCapacity = points1.length >> 1;
        if (pointsCapacity < points) {
            int newCapacity = Math.max(pointsCapacity + pointsCapacity, points);
            float[] newPoints = new float[newCapacity + newCapacity];
            if (points1.length != 0) {
                System.arraycopy(points1, 0, newPoints, 0, points1.length);
            }
            points1 = newPoints;
        }
        this.points = points1;
    }

    public final float getLength() {
        if (pointCount < 2) {
            return 0.0F;
        }

        updateLengths();
        return lengths[pointCount - 1];
    }

    /**
     * Gives the angle in radians of the straight chord from the first point to the last, ignoring
     * the vertices between them. For example, (0,0) to (0,1) gives pi/2.
     */
    public final float getEndHeading() {
        if (pointCount < 2) {
            return 0.0F;
        }

        float startX = points[0];
        float startY = points[1];
        float endX = points[pointCount * 2 - 2];
        float endY = points[pointCount * 2 - 1];
        return (float) Math.atan2(endY - startY, endX - startX);
    }

    /**
     * Trims the line in place to the stretch between two positions, which are handed to
     * locatePoint as distances. The interpolated ends go into startPoint and endPoint, and temp is
     * only scratch space.
     */
    public final void extractRange(r_2 startPoint, r_2 endPoint, r_2 temp,
            float startFraction, float endFraction) {
        if (pointCount < 2 || endFraction <= startFraction) {
            return;
        }

        int startIndex = locatePoint(startFraction, startPoint);
        int endIndex = locatePoint(endFraction, endPoint);

        // If endPoint lands exactly on vertex endIndex, that vertex is left out of the copy
        // because endPoint itself is appended. Otherwise the bound is raised so the vertex is
        // kept.
        getPoint(endIndex, temp);
        if (!temp.equals(endPoint)) {
            endIndex++;
        }

        // Copying in place is sound because output point j always comes from vertex startIndex +
        // j, which is never behind the write position.
        points[0] = startPoint.a;
        points[1] = startPoint.b;

        // Offset into the float array; the first point already occupies slots 0 and 1.
        int destOffset = 2;
        startIndex++;
        for (int i = startIndex; i < endIndex; i++) {
            points[destOffset++] = points[i * 2];
            points[destOffset++] = points[i * 2 + 1];
        }

        points[destOffset++] = endPoint.a;
        points[destOffset++] = endPoint.b;

        // Example: with 5 points, start in segment 1 and end strictly inside segment 3, vertices 2
        // and 3 are kept between the new ends, giving 4 points.
        pointCount = destOffset / 2;
        lengthsValid = false;
    }

    public final void getSegment(int segmentIndex, r_2 result) {
        Preconditions.checkElementIndex(segmentIndex, pointCount - 1);
        float startX = points[segmentIndex * 2];
        float startY = points[segmentIndex * 2 + 1];
        float endX = points[segmentIndex * 2 + 2];
        float endY = points[segmentIndex * 2 + 3];
        result.a = endX - startX;
        result.b = endY - startY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Polyline)) {
            return false;
        }

        Polyline other = (Polyline) obj;
        if (pointCount != other.pointCount) {
            return false;
        }
        for (int i = 0; i < pointCount * 2; i++) {
            if (points[i] != other.points[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * The index is not checked against pointCount, so callers must keep it below pointCount.
     */
    public final void getPoint(int index, r_2 point) {
        point.a = points[index * 2];
        point.b = points[index * 2 + 1];
    }

    /**
     * Leaves point unchanged when there are fewer than two points. Fractions are clamped to the
     * end vertices, and values in between become distance fraction times total length; for
     * example, 0.5 on a length-10 line looks up distance 5.
     */
    public final void getPointAtFraction(float fraction, r_2 point) {
        if (pointCount < 2) {
            return;
        }
        if (fraction <= 0.0f) {
            getPoint(0, point);
        } else if (fraction >= 1.0f) {
            getPoint(pointCount - 1, point);
        } else {
            locatePoint(getLength() * fraction, point);
        }
    }

    /**
     * The table is reallocated only when it is too small, so it may be longer than pointCount. For
     * example, points (0,0), (3,4), (3,10) give 0, 5, 11.
     */
    public final void updateLengths() {
        if (lengthsValid) {
            return;
        }
        if (lengths.length < pointCount) {
            lengths = new float[pointCount];
        }
        lengths[0] = 0.0f;
        for (int i = 1; i < pointCount; i++) {
            float startX = points[(i - 1) * 2];
            float startY = points[(i - 1) * 2 + 1];
            float endX = points[(i - 1) * 2 + 2];
            float endY = points[(i - 1) * 2 + 3];
            lengths[i] = lengths[i - 1] + (float) Math.hypot(endX - startX, endY - startY);
        }
        lengthsValid = true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < pointCount * 2; i++) {
            int pointBits = Float.floatToIntBits(points[i]);
            // Each float's bit pattern has its high half XORed into its low half before the usual
            // multiply-by-31 mix.
            result = result * 31 + (pointBits ^ pointBits >>> 16);
        }
        return result;
    }

    /**
     * Scans forward from the first segment until the next cumulative length reaches distance,
     * stopping at the last segment. Distances past either end therefore extrapolate along the end
     * segments. It returns the segment's start index. Example: with lengths 0, 5, 11, distance 8
     * settles on segment 1 with fraction 0.5.
     */
    public final int locatePoint(float distance, r_2 result) {
        updateLengths();

        int lo = 0;
        int hi = pointCount - 1;
        while (hi - lo >= 2 && lengths[lo + 1] < distance) {
            lo++;
        }

        float segmentLength = lengths[lo + 1] - lengths[lo];
        float endX = points[(lo + 1) * 2];
        float endY = points[(lo + 1) * 2 + 1];
        float startX = points[lo * 2];
        float startY = points[lo * 2 + 1];

        float fraction = (distance - lengths[lo]) / segmentLength;
        float x = (endX - startX) * fraction + startX;
        float y = Appender.interpolate(endY, startY, fraction, startY);

        result.a = x;
        result.b = y;

        return lo;
    }

    @Override
    public final String toString() {
        // Prints only the first pointCount points, separated by spaces, inside braces.
        StringBuilder result = new StringBuilder("{");
        for (int i = 0; i < pointCount; i++) {
            EnumMappings.appendFloatPair(result, "(", points[i * 2], ",", points[i * 2 + 1]);
            result.append(")");
            if (i < pointCount - 1) {
                result.append(" ");
            }
        }
        result.append("}");
        return result.toString();
    }
}
