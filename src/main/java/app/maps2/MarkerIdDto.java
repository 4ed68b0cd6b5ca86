package app.maps2;

/** The kind of a registered image: a plain marker image, a maneuver arrow or a lanes picture. */
public enum MarkerIdDto {
    REGULAR,
    MANEUVER,
    LANES;

    /** The kind with the given index, or null for an index out of range. */
    public static MarkerIdDto ofRaw(int raw) {
        MarkerIdDto[] values = values();
        return raw >= 0 && raw < values.length ? values[raw] : null;
    }
}
