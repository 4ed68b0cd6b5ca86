/*
 * An unchangeable latitude/longitude pair in degrees, normalized when built, with conversions into
 * three protocol buffer message types. Equality and hashing ignore the lowest bit of each
 * coordinate's bit pattern. So two values one rounding step apart can still match.
 */
package com.google.android.libraries.navigation.internal.pk;

import com.google.android.libraries.navigation.internal.proto.v_2;
import java.io.Serializable;
import java.util.Objects;

public final class h0_2 implements Serializable {
    /**
     * A fixed value, so serialized forms stay compatible while the fields stay the same.
     */
    static final long serialVersionUID = 2026947877447454771L;
    public final double a;
    public final double b;

    public h0_2(double rawLatitude, double rawLongitude) {
        double longitude = rawLongitude;
        // Wrap longitude into [-180, 180)
        if (longitude < -180.0d || !(longitude < 180.0d)) {
            // Examples: 190 → -170, 180 → -180, -540 → -180. A NaN longitude passes the test and
            // stays NaN.
            longitude = ((longitude + -180.0d) % 360.0d + 360.0d) % 360.0d + -180.0d;
        }
        this.b = longitude;
        // Latitude is clamped, not wrapped: 95 becomes 90.
        this.a = Math.max(-90.0d, Math.min(90.0d, rawLatitude));
    }

    /**
     * Sets presence bits 1 and 2 along with latitude and longitude before building the message.
     */
    public final navigation.messages2.LatLng a() {
        v_2 builder = (navigation.messages2.TripPlanBuilder) navigation.messages2.LatLng.defaultInstance.u();
        if (!builder.b.o()) {
            builder.r();
        }
        navigation.messages2.LatLng builderResult = (navigation.messages2.LatLng) builder.b;
        builderResult.flags |= 1;
        builderResult.latitude = this.a;
        if (!builder.b.o()) {
            builder.r();
        }
        navigation.messages2.LatLng builderResult2 = (navigation.messages2.LatLng) builder.b;
        builderResult2.flags |= 2;
        builderResult2.longitude = this.b;
        return (navigation.messages2.LatLng) builder.u();
    }

    public final bg.o_2 b() {
        v_2 builder = (bg.n_2) bg.o_2.d.u();
        if (!builder.b.o()) {
            builder.r();
        }
        bg.o_2 builderResult = (bg.o_2) builder.b;
        builderResult.a |= 1;
        builderResult.b = this.a;
        if (!builder.b.o()) {
            builder.r();
        }
        bg.o_2 builderResult2 = (bg.o_2) builder.b;
        builderResult2.a |= 2;
        builderResult2.c = this.b;
        return (bg.o_2) builder.u();
    }

    /**
     * Unlike a and b, this sets the two values without any presence bits.
     */
    public final vh.b_2 c() {
        v_2 builder = (vh.a_2) vh.b_2.c.u();
        if (!builder.b.o()) {
            builder.r();
        }
        vh.b_2 builderResult = (vh.b_2) builder.b;
        builderResult.a = this.a;
        if (!builder.b.o()) {
            builder.r();
        }
        vh.b_2 builderResult2 = (vh.b_2) builder.b;
        builderResult2.b = this.b;
        return (vh.b_2) builder.u();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof h0_2)) {
            return false;
        }
        // Masking with -2 clears only the lowest bit. Patterns ending …0 and …1 match, but
        // neighbours such as …01 and …10 do not. -0.0 and 0.0 differ in the sign bit and so are
        // unequal.
        h0_2 latLng = (h0_2) obj;
        // The lowest mantissa bit is ignored when comparing coordinates
        return (Double.doubleToLongBits(this.a) & (-2)) == (Double.doubleToLongBits(latLng.a) & (-2)) && (Double.doubleToLongBits(this.b) & (-2)) == (Double.doubleToLongBits(latLng.b) & (-2));
    }

    @Override
    public final int hashCode() {
        // Uses the same masked bits as equals, so equal points hash alike.
        return Objects.hash(Double.doubleToLongBits(this.a) & (-2), Double.doubleToLongBits(this.b) & (-2));
    }

    @Override
    public final String toString() {
        double latitude = this.a;
        double longitude = this.b;
        int latitudeLength = String.valueOf(latitude).length();
        int longitudeLength = String.valueOf(longitude).length();
        // The 11 covers "lat/lng: (" (10 characters) plus the comma, and the 1 covers the closing
        // parenthesis.
        int capacity = latitudeLength + 11 + longitudeLength + 1;
        StringBuilder sb = new StringBuilder(capacity);
        sb.append("lat/lng: (");
        sb.append(latitude);
        sb.append(",");
        sb.append(longitude);
        sb.append(")");
        return sb.toString();
    }
}
