package layout;

/**
 * The layout part of a labeling.model.LabelKey: which label layout the tile's labels were placed
 * with. Keys compare it by identity; no file in the tree reads a member of it.
 */
public class Descriptors {
}
