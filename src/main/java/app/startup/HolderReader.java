package app.startup;

import app.feature.Feature;

/**
 * Posted on the bus once the start-up fragment transition has completed and the start-up tasks
 * waiting for it were run.
 */
public final class HolderReader implements Feature {
}
