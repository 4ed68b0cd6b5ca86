package labels;

/**
 * A queued tile operation of the labeler (LabelController's pending ops): its entry and kind, 1
 * evict, 2 load, 3 release; a pooled op holds no entry and kind 0.
 */
public final class LabelOp {
    public LabelEntry entry;
    public int kind;
}
