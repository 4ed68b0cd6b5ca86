package io;

/**
 * A listener of a file-backed store of the app (for example ClientParametersCache's
 * SavedClientParameters.data), registered in {@link Registry}. Type only: ClientParametersCache
 * visits each listener after a write but calls no member of it (what it is told is not given by the tree).
 */
public interface Listener {
}
