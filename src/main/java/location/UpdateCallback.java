package location;

/**
 * The callback NavigationHelper.adjustLocation hands to requests.LocationRequester with each map-data request for a
 * point; it belongs to the updater whose point was asked about. What the answer holds (how the location-shift reply
 * becomes the updater's offsets and threshold) is not stated by the tree, so the callback takes no answer yet.
 */
public final class UpdateCallback {
    public final LocationUpdater updater;

    public UpdateCallback(LocationUpdater updater) {
        this.updater = updater;
    }
}
