package input;

import com.google.android.libraries.navigation.internal.pk.r_2;

/**
 * The velocities of a released gesture: pan in pixels per second, zoom in levels per second and
 * rotation in radians per second.
 */
public final class TouchEvent {
    /** Pan velocity ({@link r_2}: x, y). */
    public final Object pan;
    public final float zoom;
    public final float rotation;
    /** The event that released the gesture. */
    public final Object data;

    public TouchEvent(r_2 pan, float zoom, float rotation, Object data) {
        this.pan = pan;
        this.zoom = zoom;
        this.rotation = rotation;
        this.data = data;
    }
}
