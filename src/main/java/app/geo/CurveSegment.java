package app.geo;

/** Holds the latest value of a changing state (e.g. a CameraState); null until one is set. */
public final class CurveSegment {
    public volatile Object value;

    public CurveSegment(Object value) {
        this.value = value;
    }
}
