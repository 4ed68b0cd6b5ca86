package units;

/** The line units a style may be built with; Line3dStyle.builder() starts from {@link #DEFAULT}. */
public final class LineUnits {
    public static final LineUnit DEFAULT = LineUnit.DEFAULT;

    private LineUnits() {
    }
}
