/*
 * Immutable camera state holding target, screen offsets, bearing, tilt, anchor and zoom. It is
 * compared by value, and each float is compared through its bit pattern. New values come from
 * newBuilder or from CameraPositionBuilder, whose build normalizes bearing, tilt and zoom. equals
 * and hashCode cover the same seven fields, so equal positions hash alike.
 */
package app.camera5;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import app.phenotype2.EnumMappings;

public final class CameraPosition {
    public final h0_2 target;
    public final float offsetX;
    public final float offsetY;
    public final float bearing;
    public final float tilt;
    public final NormalizedPoint anchor;
    public final float zoom;

    public CameraPosition(h0_2 latLng, float offsetX, float offsetY, float bearing, float tilt, NormalizedPoint anchor, float zoom) {
        this.target = latLng;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.bearing = bearing;
        this.tilt = tilt;
        this.anchor = anchor;
        this.zoom = zoom;
    }

    /**
     * Every setter is called, which leaves flags at 1|2|4|8|16 = 31 with target and anchor
     * non-null. A build straight away gives target (0, 0), zero offsets, origin anchor, bearing 0,
     * tilt 0 and zoom 2.
     */
    public static CameraPositionBuilder newBuilder() {
        CameraPositionBuilder cameraPositionBuilder = new CameraPositionBuilder();
        cameraPositionBuilder.target = new h0_2(0.0d, 0.0d);
        cameraPositionBuilder.setOffsetX(0.0f);
        cameraPositionBuilder.setOffsetY(0.0f);
        cameraPositionBuilder.anchor = NormalizedPoint.ORIGIN;
        cameraPositionBuilder.setBearing(0.0f);
        cameraPositionBuilder.setTilt(0.0f);
        cameraPositionBuilder.setZoom(2.0f);
        return cameraPositionBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraPosition) {
            CameraPosition cameraPosition = (CameraPosition) obj;
            // Bit comparison makes NaN equal to NaN and 0.0f differ from -0.0f, which keeps equals
            // consistent with hashCode.
            if (this.target.equals(cameraPosition.target) && Float.floatToIntBits(this.offsetX) == Float.floatToIntBits(cameraPosition.offsetX) && Float.floatToIntBits(this.offsetY) == Float.floatToIntBits(cameraPosition.offsetY) && Float.floatToIntBits(this.bearing) == Float.floatToIntBits(cameraPosition.bearing) && Float.floatToIntBits(this.tilt) == Float.floatToIntBits(cameraPosition.tilt) && this.anchor.equals(cameraPosition.anchor) && Float.floatToIntBits(this.zoom) == Float.floatToIntBits(cameraPosition.zoom)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash or
        // float bits, in declaration order, starting from target.hashCode() ^ 1000003.
        return ((((((((((((this.target.hashCode() ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.offsetX)) * 1000003) ^ Float.floatToIntBits(this.offsetY)) * 1000003) ^ Float.floatToIntBits(this.bearing)) * 1000003) ^ Float.floatToIntBits(this.tilt)) * 1000003) ^ this.anchor.hashCode()) * 1000003) ^ Float.floatToIntBits(this.zoom);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.target);
        float f = this.offsetX;
        float f2 = this.offsetY;
        float f3 = this.bearing;
        float f4 = this.tilt;
        String valueOf2 = String.valueOf(this.anchor);
        float f5 = this.zoom;
        int length = valueOf.length();
        int length2 = String.valueOf(f).length();
        int length3 = String.valueOf(f2).length();
        int length4 = String.valueOf(f3).length();
        int length5 = String.valueOf(f4).length();
        int length6 = valueOf2.length();
        // Capacity is pre-sized from the field texts. It adds 3 for "{" and the first ", ", then 2
        // for each of the five further ", " separators, then 1 for the closing "}".
        StringBuilder sb = new StringBuilder(length + 3 + length2 + 2 + length3 + 2 + length4 + 2 + length5 + 2 + length6 + 2 + String.valueOf(f5).length() + 1);
        sb.append("{");
        sb.append(valueOf);
        sb.append(", ");
        sb.append(f);
        // The helper is passed the separators and values for offsetY and bearing, keeping the same
        // field order as the appends around it.
        EnumMappings.appendFloatPair(sb, ", ", f2, ", ", f3);
        sb.append(", ");
        sb.append(f4);
        sb.append(", ");
        sb.append(valueOf2);
        sb.append(", ");
        sb.append(f5);
        sb.append("}");
        return sb.toString();
    }
}
