package app.shape;

/**
 * The appearance of a shape (its corners and edges), which a ShapeDrawableState starts from and
 * hands on to the states copied from it. None of its parts is read in the tree.
 */
public final class DetailsMessage {
}
