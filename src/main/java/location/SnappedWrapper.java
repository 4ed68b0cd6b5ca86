package location;

import app.feature.Feature;

/** The pipeline's snapped fix as a bus event; the inertials monitor takes it (location may be null). */
public final class SnappedWrapper implements Feature {
    public final CameraState location;

    public SnappedWrapper(CameraState location) {
        this.location = location;
    }
}
