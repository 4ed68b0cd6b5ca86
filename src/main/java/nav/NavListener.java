package nav;

import logging.NativeLoader;

/**
 * The slot of the navigator that follows the location pipeline: a resumed pipeline puts itself in
 * {@link #navigator} and a paused one clears it (a second subscriber or a mismatched removal is logged).
 */
public final class NavListener {
    public static final NativeLoader LOGGER = NativeLoader.create("NavListener");

    /** The subscribed pipeline, or null. */
    public volatile Object navigator;
}
