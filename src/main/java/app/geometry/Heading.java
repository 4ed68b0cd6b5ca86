package app.geometry;

/** Heading helpers. */
public final class Heading {
    private Heading() {
    }

    /** The heading in degrees brought into [0, 360). */
    public static float normalize(float degrees) {
        float value = degrees % 360.0f;
        return value < 0.0f ? value + 360.0f : value;
    }
}
