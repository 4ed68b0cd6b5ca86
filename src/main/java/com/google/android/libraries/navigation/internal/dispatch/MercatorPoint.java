package com.google.android.libraries.navigation.internal.dispatch;

/**
 * A mutable point in integer world units: x wraps within [-2^29, 2^29), y grows northwards and z
 * is the height (0 for projected points).
 */
public final class MercatorPoint {
    public int x;
    public int y;
    public int z;

    // A point at the origin; the argument is ignored.
    public MercatorPoint(int unused) {
    }

    public MercatorPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public MercatorPoint(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public MercatorPoint(MercatorPoint other) {
        this(other.x, other.y, other.z);
    }

    // Wraps an x coordinate into [-2^29, 2^29); for example 2^29 + 10 becomes -2^29 + 10.
    public static int wrapCoordinate(int x) {
        return ((x + 536870912) & 1073741823) - 536870912;
    }

    public void set(MercatorPoint other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }

    public void set(int x, int y) {
        this.x = x;
        this.y = y;
        this.z = 0;
    }

    // Writes this point with its x wrapped into out.
    public void copyWrapped(MercatorPoint out) {
        out.x = wrapCoordinate(this.x);
        out.y = this.y;
        out.z = this.z;
    }

    // Squared distance, computed in float because coordinate differences can exceed 2^15.
    public float squaredDistanceTo(MercatorPoint other) {
        float dx = this.x - other.x;
        float dy = this.y - other.y;
        float dz = this.z - other.z;
        return (dx * dx) + (dy * dy) + (dz * dz);
    }

    // World units per meter at this point's latitude.
    public double scale() {
        double halfAngle = Math.atan(Math.exp(this.y * 5.8516723170686385e-09)) - 0.7853981633974483;
        double latitude = Math.toDegrees(halfAngle + halfAngle);
        return 5.36870912E08 / (Math.cos(Math.toRadians(latitude)) * 2.001511821194711E07);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MercatorPoint)) {
            return false;
        }
        MercatorPoint other = (MercatorPoint) obj;
        return this.x == other.x && this.y == other.y && this.z == other.z;
    }

    @Override
    public int hashCode() {
        return (((this.x * 31) + this.y) * 31) + this.z;
    }

    @Override
    public String toString() {
        return "(" + this.x + "," + this.y + "," + this.z + ")";
    }
}
