package location;

/** Takes the answer to a map-data request and stores it in its updater. */
public final class UpdateCallback {
    public final LocationUpdater updater;

    public UpdateCallback(LocationUpdater updater) {
        this.updater = updater;
    }

    /**
     * The offsets for the area around the point last requested (six values, see
     * LocationUpdater.offsets) and the extent they hold for.
     */
    public void onResponse(long[] offsets, int threshold) {
        if (offsets == null || offsets.length != 6) {
            throw new IllegalArgumentException("expected 6 offset coefficients");
        }
        LocationUpdater u = updater;
        synchronized (u) {
            u.offsets = offsets.clone();
            u.threshold = threshold;
            u.lastPoint = u.lastRequested;
        }
    }

    /** A failed request: the point may be asked for again. */
    public void onError() {
        LocationUpdater u = updater;
        synchronized (u) {
            u.lastRequested = null;
        }
    }
}
