package flags;

/**
 * The type of a labeler flag group, as labels.FlagWrapper.FLAG_TYPE names it (labels.LabelFilter
 * reads it and drops it); no file in the tree reads a member of it.
 */
public interface FlagType {
}
