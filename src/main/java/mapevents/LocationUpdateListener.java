package mapevents;

import app.delegate.MultiDelegate;

/**
 * Told of each location update.
 */
public interface LocationUpdateListener {
    void onLocationUpdate(MultiDelegate update);
}
