/*
 * Fixed lat/lng bounds given by a southwest and a northeast corner, which can be turned into a
 * protocol buffer message. The constructor checks only that the northern latitude is not below the
 * southern one. Longitudes are not checked, so the southwest longitude may exceed the northeast
 * one, as i0_2 produces for spans across the antimeridian.
 */
package com.google.android.libraries.navigation.internal.pk;

import com.google.android.libraries.navigation.internal.proto.v_2;
import java.io.Serializable;
import java.util.Objects;

public final class j0_2 implements Serializable {
    public final h0_2 b;
    public final h0_2 a;

    public j0_2(h0_2 southwest, h0_2 northeast) {
        double northernLatitude = northeast.a;
        double southernLatitude = southwest.a;
        v9.k_2.r(northernLatitude >= southernLatitude, "Southern latitude exceeds northern latitude (%s > %s)", southernLatitude, northernLatitude);
        this.a = southwest;
        this.b = northeast;
    }

    /**
     * Each corner is converted through h0_2.b. The southwest corner goes into field b with bit 1,
     * and the northeast corner into field c with bit 2.
     */
    public final bg.s_2 a() {
        v_2 builder = (bg.r_2) bg.s_2.d.u();
        bg.o_2 southwestProto = this.a.b();
        if (!builder.b.o()) {
            builder.r();
        }
        bg.s_2 builderResult = (bg.s_2) builder.b;
        builderResult.b = southwestProto;
        builderResult.a |= 1;
        bg.o_2 northeastProto = this.b.b();
        if (!builder.b.o()) {
            builder.r();
        }
        bg.s_2 builderResult2 = (bg.s_2) builder.b;
        builderResult2.c = northeastProto;
        builderResult2.a |= 2;
        return (bg.s_2) builder.u();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof j0_2)) {
            return false;
        }
        j0_2 bounds = (j0_2) obj;
        // Relies on h0_2.equals, so corners that differ only in the lowest coordinate bit still
        // match.
        return this.a.equals(bounds.a) && this.b.equals(bounds.b);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.a, this.b);
    }

    @Override
    public final String toString() {
        gz.a_2 helper = v9.k_2.g(this);
        helper.o("southwest", this.a);
        helper.o("northeast", this.b);
        return helper.toString();
    }
}
