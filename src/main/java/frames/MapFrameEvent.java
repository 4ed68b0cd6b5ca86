package frames;

import app.feature.Feature;

/**
 * A frame event the location pipeline's components subscribe to (LocationPipelineTask registers
 * handlers for it); no file of the tree posts one or reads a field of it.
 */
public final class MapFrameEvent implements Feature {
}
