package elevation;

/** Tints a surface by its elevation; a ShapeDrawableState carries one over to its copies, and nothing in the tree sets or reads it. */
public final class OverlayProvider {
}
