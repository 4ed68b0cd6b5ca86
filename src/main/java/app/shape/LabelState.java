package app.shape;

/** A shape appearance that a ShapeDrawableState carries over to its copies; nothing in the tree reads it. */
public final class LabelState {
}
