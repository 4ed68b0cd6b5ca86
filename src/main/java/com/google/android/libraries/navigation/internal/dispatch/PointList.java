package com.google.android.libraries.navigation.internal.dispatch;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A polyline in world units: coords holds x,y pairs, one pair a point, and values one float a
 * point or nothing. kind, sourceId and flags come from the builder; startDistance is the distance
 * along the whole track at which this piece starts.
 */
public final class PointList {
    private static final float[] NO_VALUES = new float[0];
    public final int kind;
    public final int sourceId;
    public final int flags;
    public final int[] coords;
    public final float[] values;
    public float startDistance;

    public PointList(int kind, int sourceId, int flags, int[] coords) {
        this(kind, sourceId, flags, coords, NO_VALUES, 0.0f);
    }

    public PointList(int kind, int sourceId, int flags, int[] coords, float[] values, float startDistance) {
        this.kind = kind;
        this.sourceId = sourceId;
        this.flags = flags;
        this.coords = coords;
        this.values = values;
        this.startDistance = startDistance;
    }

    // Points start (inclusive) to end (exclusive) of source, with their values.
    public static PointList subList(PointList source, int start, int end) {
        int[] coords = Arrays.copyOfRange(source.coords, start * 2, end * 2);
        float[] values = source.values.length > 0 ? Arrays.copyOfRange(source.values, start, end) : NO_VALUES;
        return new PointList(source.kind, source.sourceId, source.flags, coords, values, source.startDistance);
    }

    public int getPointCount() {
        return this.coords.length / 2;
    }

    public int getCount() {
        return getPointCount();
    }

    // Writes point index into out, with z 0.
    public void getPoint(int index, MercatorPoint out) {
        out.set(this.coords[index * 2], this.coords[(index * 2) + 1]);
    }

    // The per-point values, or null when there are none.
    public ArrayList getValues() {
        if (this.values.length == 0) {
            return null;
        }
        ArrayList list = new ArrayList(this.values.length);
        for (float value : this.values) {
            list.add(Float.valueOf(value));
        }
        return list;
    }

    // Bounding rectangle of the points; null for an empty list.
    public RectRegion getBounds() {
        int count = getPointCount();
        if (count == 0) {
            return null;
        }
        MercatorPoint[] points = new MercatorPoint[count];
        for (int i = 0; i < count; i++) {
            points[i] = new MercatorPoint(this.coords[i * 2], this.coords[(i * 2) + 1]);
        }
        RectRegion bounds = new RectRegion(new MercatorPoint(0), new MercatorPoint(0));
        bounds.setFromPoints(points);
        return bounds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PointList) && Arrays.equals(((PointList) obj).coords, this.coords) && Arrays.equals(((PointList) obj).values, this.values);
    }

    @Override
    public int hashCode() {
        return (Arrays.hashCode(this.coords) * 31) + Arrays.hashCode(this.values);
    }
}
