package io;

/**
 * Told when a file-backed store of the app has written a new copy of its record (for example
 * ClientParametersCache after SavedClientParameters.data is written). Registered in {@link Registry}.
 */
public interface Listener {
    /** The store's record was written (the new copy is on disk). */
    void onWritten(Registry.Store store);
}
