package gps;

import app.feature.Feature;

/**
 * A sensor event the location pipeline subscribes to (LocationPipelineTask registers a handler for
 * it); no file of the tree posts one or reads a field of it.
 */
public final class StepEvent implements Feature {
}
