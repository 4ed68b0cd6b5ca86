/*
 * Stores a mutable point in integer world units: x is longitude and y a Mercator-projected
 * latitude, both as radians times 2^29/pi, and the projections leave z at 0. Y and J convert
 * between degrees and world units, and Q and S turn world distances into meters. The other methods
 * do vector arithmetic, segment projection, and wrapping or clamping at the world edges, often
 * writing into a point the caller supplies.
 */
package com.google.android.libraries.navigation.internal.pk;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class n0_2 implements Comparable, Serializable {
    // World coordinates; x wraps within [-2^29, 2^29).
    public int a;
    public int b;
    public int c;

    public static n0_2 C(double lat, double lng) {
        n0_2 pt = new n0_2(0);
        pt.W(lat, lng);
        return pt;
    }

    public static n0_2 E(h0_2 ll) {
        return ll == null ? null : C(ll.a, ll.b);
    }

    /**
     * Latitude rounded to units of 1e-6 degrees; H uses 1e-7, and K and N do the same for
     * longitude.
     */
    public final int F() {
        return (int) Math.round(J(b) * 1000000.0d);
    }

    public final int H() {
        return (int) Math.round(J(b) * 1.0E7d);
    }

    public final int K() {
        return (int) Math.round(P() * 1000000.0d);
    }

    public final int N() {
        return (int) Math.round(P() * 1.0E7d);
    }

    // Longitude in degrees, normalized to [-180, 180].
    public final double P() {
        // x = 2^29 maps to exactly 180 degrees; the loops only matter for x outside [-2^29, 2^29].
        double result = a * 5.8516723170686385e-09 * 57.29577951308232;
        while (result > 180.0d) result += -360.0d;
        while (result < -180.0d) result += 360.0d;
        return result;
    }

    public final void W(double lat, double lng) {
        int[] coords = Y(lat, lng);
        T(coords[0], coords[1]);
    }

    public final void T(int x, int y) {
        this.a = x;
        this.b = y;
        this.c = 0;
    }

    // Mercator projection of a latitude/longitude pair to world x and y.
    public static int[] Y(double lat, double lng) {
        // 90 degrees gives 268435456 and 180 gives 536870912.
        int rx = (int) Math.round(lng * 0.017453292519943295d * 1.708913188941079E8d);
        // A longitude just under 180 can round up to 2^29; it is pulled back to 2^29 - 1 to stay
        // in the half-open wrap range, while 180 itself keeps 2^29.
        if (rx == 536870912) {
            rx = lng < 180.0d ? 536870911 : 536870912;
        }
        // Latitude 0 gives tan(pi/4) = 1, so y = 0.
        double tanArg = lat * 0.017453292519943295d * 0.5d + 0.7853981633974483d;
        double logTan = Math.log(Math.tan(tanArg));
        // Near the poles the logarithm grows without bound, so the rounded value is clamped to the
        // int range before the cast.
        int ry = (int) Math.min(Math.max(Math.round(logTan * 1.708913188941079E8d), -2147483648L), 2147483647L);
        return new int[]{rx, ry};
    }

    // Inverse Mercator projection from world y to latitude in degrees.
    public static double J(int y) {
        // Inverts Y: y = 0 gives atan(1) - pi/4 = 0.
        double halfAngle = Math.atan(Math.exp(y * 5.8516723170686385e-09)) + -0.7853981633974483;
        return (halfAngle + halfAngle) * 57.29577951308232d;
    }

    public final float a0(n0_2 other) {
        return (float) Math.sqrt(d0(other));
    }

    public final float d0(n0_2 other) {
        int dx = a - other.a;
        int dy = b - other.b;
        int dz = c - other.c;
        float fy = dy;
        float fx = dx;
        float fz = dz;
        return fz * fz + (fy * fy + fx * fx);
    }

    public final n0_2 b(n0_2 other) {
        return new n0_2(a - other.a, b - other.b, c - other.c);
    }

    // Heading in degrees within [0, 360) from the first point towards the second.
    public static double d(n0_2 from, n0_2 to) {
        n0_2 delta = to.b(from);
        // atan2 takes the x delta first, so a target along +y gives 0 and one along +x gives 90.
        double degrees = Math.atan2(delta.a, delta.b) * 57.29577951308232;
        return degrees < 0.0 ? degrees + 360.0 : degrees;
    }

    public final float b0(n0_2 other) {
        // Dividing the planar distance by world units per meter at the mean latitude yields
        // meters.
        float dmerc = (float) Math.sqrt(d0(other));
        return (float) (dmerc / S(this, other));
    }

    public final double R() {
        return Q(J(b));
    }

    // World units per meter at the given latitude.
    public static double Q(double latitudeDegrees) {
        // At latitude 0 this is about 26.82, and it grows as the cosine shrinks toward the poles.
        return 5.36870912E08 / (Math.cos(latitudeDegrees * 0.017453292519943295) * 2.001511821194711E07);
    }

    public static double S(n0_2 first, n0_2 second) {
        int meanY = (first.b + second.b) / 2;
        return Q(J(meanY));
    }

    /**
     * Coordinates are read before any write, so result may be point itself. A zero vector gives
     * 0/0, and that NaN casts to 0.
     */
    public static void c(float length, n0_2 point, n0_2 result) {
        float px = point.a;
        float py = point.b;
        float pz = point.c;
        float currentLength = (float) Math.sqrt((px * px) + (py * py) + (pz * pz));
        result.a = (int) ((px * length) / currentLength);
        result.b = (int) ((py * length) / currentLength);
        result.c = (int) ((pz * length) / currentLength);
    }

    public final String s() {
        // Locale.US fixes a dot separator, and at most seven fraction digits are kept, giving
        // output like 37.5,-122.25.
        DecimalFormat fmt = new DecimalFormat("#.#######", DecimalFormatSymbols.getInstance(Locale.US));
        double lat = J(b);
        double lng = P();

        StringBuilder sb = new StringBuilder(String.format(Locale.US, "%s", fmt.format(lat)));
        sb.append(",");
        sb.append(String.format(Locale.US, "%s", fmt.format(lng)));
        return sb.toString();
    }

    public static void x(n0_2 segStart, n0_2 segEnd, n0_2 query, n0_2 out) {
        // For a zero-length segment t is NaN and both tests fail. e then writes segStart, because
        // the NaN offsets cast to 0.
        float t = g(segStart, segEnd, query);
        if (t <= 0.0f) {
            out.B(segStart);
        } else if (t >= 1.0f) {
            out.B(segEnd);
        } else {
            e(segStart, segEnd, t, out);
        }
    }

    // Fraction along the segment from the first to the second point of the projection of the third point.
    public static float g(n0_2 a, n0_2 b, n0_2 p) {
        int bx = b.a;
        int ax = a.a;
        int by = b.b;
        int ay = a.b;
        int bz = b.c;
        int az = a.c;
        int apx = p.a - ax;
        int apy = p.b - ay;
        int apz = p.c - az;
        float dz = bz - az;
        float dy = by - ay;
        float dx = bx - ax;
        // a = (0,0), b = (10,0), p = (4,5) gives 40 / 100 = 0.4.
        return (dz * apz + (dy * apy + dx * apx)) / (dy * dy + dx * dx + dz * dz);
    }

    public static void e(n0_2 a, n0_2 b, float t, n0_2 out) {
        // The int cast truncates toward zero, so t = 0.5 from 0 to 3 gives 1.
        out.a = a.a + ((int) ((b.a - a.a) * t));
        out.b = a.b + ((int) ((b.b - a.b) * t));
        out.c = a.c + ((int) (t * (b.c - a.c)));
    }

    public final void v(n0_2 other) {
        a += other.a;
        b += other.b;
        c += other.c;
    }

    public final void B(n0_2 other) {
        a = other.a;
        b = other.b;
        c = other.c;
    }

    public final n0_2 f(float t, n0_2 other) {
        n0_2 result = new n0_2(0);
        e(this, other, t, result);
        return result;
    }

    @Override
    public final int compareTo(Object o) {
        n0_2 other = (n0_2) o;
        if (a != other.a) {
            return a - other.a;
        }
        if (b != other.b) {
            return b - other.b;
        }
        return c - other.c;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof n0_2) {
            n0_2 other = (n0_2) obj;
            return a == other.a && b == other.b && c == other.c;
        }
        return false;
    }

    // Integer mixing of the three coordinates.
    @Override
    public final int hashCode() {
        int x = a;
        int y = b;
        int z = c;
        int h1 = x - y - z ^ z >> 13;
        int h2 = y - z - h1 ^ h1 << 8;
        int h3 = z - h1 - h2 ^ h2 >> 13;
        int h4 = h1 - h2 - h3 ^ h3 >> 12;
        int h5 = h2 - h3 - h4 ^ h4 << 16;
        int h6 = h3 - h4 - h5 ^ h5 >> 5;
        int h7 = h4 - h5 - h6 ^ h6 >> 3;
        int h8 = h5 - h6 - h7 ^ h7 << 10;
        return h8 >> 15 ^ h6 - h7 - h8;
    }

    // Returns this point shifted by a world width when it lies more than half a world away from the reference in x.
    public final n0_2 p(n0_2 reference) {
        int wrapOffset;
        // x = 500000000 against -500000000 is 1000000000 apart, so 2^30 is subtracted, giving
        // -573741824.
        if (a - reference.a > 536870912) {
            wrapOffset = -1073741824;
        } else {
            if (a - reference.a >= -536870912) {
                return this;
            }
            wrapOffset = 1073741824;
        }
        // The shifted copy gets z 0 from the two-argument constructor.
        return new n0_2(a + wrapOffset, b);
    }

    public final String toString() {
        String xStr = String.valueOf(a);
        String yStr = String.valueOf(b);
        String zStr = String.valueOf(c);
        return new StringBuilder(xStr.length() + 2 + yStr.length() + 1 + zStr.length() + 1).append("(").append(xStr).append(",").append(yStr).append(",").append(zStr).append(")").toString();
    }

    public final h0_2 r() {
        return new h0_2(J(b), P());
    }

    /**
     * Wraps into [-2^29, 2^29) by steps of 2^30, so 2^29 becomes -2^29.
     */
    public static int i(int coord) {
        while (coord < -536870912) coord += 1073741824;
        while (coord >= 536870912) coord -= 1073741824;
        return coord;
    }

    /**
     * Clamps rather than wraps, into [-2^29, 2^29 - 1].
     */
    public static int j(int coord) {
        if (coord < -536870912) return -536870912;
        if (coord >= 536870912) return 536870911;
        return coord;
    }

    /**
     * Rotates x and y about the origin by angle in radians, rounding each; z is unchanged.
     */
    public final void y(double angle) {
        double cosAngle = Math.cos(angle);
        double sinAngle = Math.sin(angle);
        double rx = (a * cosAngle) - (b * sinAngle);
        double ry = (a * sinAngle) + (b * cosAngle);
        a = (int) Math.round(rx);
        b = (int) Math.round(ry);
    }

    /**
     * Writes x wrapped and y clamped, so that half the viewport height, scaled by m0_2.a(zoom),
     * stays inside y = plus or minus 2^29.
     */
    public final void k(n0_2 result, float zoom, float viewportHeight) {
        result.a = i(a);
        float scale = m0_2.a(zoom);
        float halfExtent = viewportHeight * 0.5f;
        // Height 100 at scale 1000 keeps y within 2^29 - 50000. A margin beyond 2^29 floors maxY
        // at 0, which forces y to 0.
        int maxY = 536870912 - (int) Math.ceil(halfExtent * scale);
        if (maxY < 0) maxY = 0;
        int clampedY;
        if (b > maxY) clampedY = maxY;
        else if (b < -maxY) clampedY = -maxY;
        else clampedY = b;
        result.b = clampedY;
        result.c = c;
    }

    /**
     * Like k but with no y clamp.
     */
    public final void l(n0_2 out) {
        out.a = i(a);
        out.b = b;
        out.c = c;
    }

    public n0_2(int x, int y) {
        this.a = x;
        this.b = y;
    }

    public n0_2(int x, int y, int z) {
        this.a = x;
        this.b = y;
        this.c = z;
    }

    public n0_2(n0_2 other) {
        a = other.a;
        b = other.b;
        c = other.c;
    }

    public n0_2() {
        this(0, 0, 0);
    }

    // Creates a point at the origin; the argument is ignored.
    public n0_2(int unused) {
    }
}
