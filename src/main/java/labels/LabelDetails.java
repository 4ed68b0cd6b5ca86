package labels;

/** A placed label's details as the labeler engine reads them (rh.he_2.w): its visibility key and its path progress. */
public final class LabelDetails {
    public final Object key;
    public final PathProgress progress;

    public LabelDetails(Object key, PathProgress progress) {
        this.key = key;
        this.progress = progress;
    }
}
