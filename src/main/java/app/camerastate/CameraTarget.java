package app.camerastate;

import app.camera2.NormalizedPoint;
import app.camera5.CameraPosition;
import app.camera5.CameraPositionBuilder;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * A camera position to move to, and the helpers that write animated property values into a
 * position builder. Properties are numbered 1 target, 2 zoom, 3 tilt, 4 bearing, 5 look-ahead,
 * 6 altitude, 7 altitude strength; the last two have no field in the boundary position.
 */
public final class CameraTarget {
    // Number of animated camera properties, one slot each.
    public static final int SLOT_COUNT = 7;

    public final CameraPosition position;

    public CameraTarget(CameraPosition position) {
        this.position = position;
    }

    // The position to move to; null for a null target.
    public static CameraPosition resolve(CameraTarget target) {
        return target == null ? null : target.position;
    }

    // Writes one animated property value into builder.
    public static void apply(int property, CameraPositionBuilder builder, Object value) {
        switch (property) {
            case 1:
                builder.target = ((n0_2) value).r();
                return;
            case 2:
                builder.setZoom(((Float) value).floatValue());
                return;
            case 3:
                builder.setTilt(((Float) value).floatValue());
                return;
            case 4:
                builder.setBearing(((Float) value).floatValue());
                return;
            case 5:
                NormalizedPoint lookAhead = (NormalizedPoint) value;
                builder.anchor = new app.camera5.NormalizedPoint(lookAhead.x, lookAhead.y);
                return;
            default:
                // Altitude has no field in the boundary position.
        }
    }
}
