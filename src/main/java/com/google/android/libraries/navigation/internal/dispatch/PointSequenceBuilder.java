package com.google.android.libraries.navigation.internal.dispatch;

/**
 * Builds a PointList: coords holds x,y pairs for count points and values one float for each of
 * the first valueCount points. A point equal to the one before it is not added twice.
 */
public final class PointSequenceBuilder {
    public final int kind;
    public final int sourceId;
    public final int flags;
    public int[] coords;
    public int count;
    public float[] values;
    public int valueCount;
    public float startDistance;

    public PointSequenceBuilder(int kind, int sourceId, int flags) {
        this(16, kind, sourceId, flags);
    }

    public PointSequenceBuilder(int capacity, int kind, int sourceId, int flags) {
        this.coords = new int[Math.max(capacity, 1) * 2];
        this.values = new float[Math.max(capacity, 1)];
        this.kind = kind;
        this.sourceId = sourceId;
        this.flags = flags;
    }

    // Appends point unless it equals the last one; returns whether it was added.
    public boolean addPoint(MercatorPoint point) {
        int idx = this.count * 2;
        if (this.count > 0 && this.coords[idx - 2] == point.x && this.coords[idx - 1] == point.y) {
            return false;
        }
        if (idx == this.coords.length) {
            int[] grown = new int[this.coords.length * 2];
            System.arraycopy(this.coords, 0, grown, 0, idx);
            this.coords = grown;
        }
        this.coords[idx] = point.x;
        this.coords[idx + 1] = point.y;
        this.count++;
        return true;
    }

    public boolean add(MercatorPoint point) {
        return addPoint(point);
    }

    // Values are kept only when every point has one.
    public PointList build() {
        int[] resultCoords = new int[this.count * 2];
        System.arraycopy(this.coords, 0, resultCoords, 0, resultCoords.length);
        float[] resultValues = new float[this.valueCount == this.count ? this.valueCount : 0];
        System.arraycopy(this.values, 0, resultValues, 0, resultValues.length);
        return new PointList(this.kind, this.sourceId, this.flags, resultCoords, resultValues, this.startDistance);
    }
}
