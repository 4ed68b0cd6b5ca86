package v4;

/**
 * The location pipeline's speed-model component: the pipeline hands it trusted fixes (the tree shows
 * only the hand-over, none of its work).
 */
public final class GlyphRasterizer {
}
