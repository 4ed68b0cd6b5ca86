package idsets;

/**
 * The feature ids a label message enables (LabelInput.toView): the view a label's style snapshot
 * ({@link Snapshot}) is taken of.
 */
public final class Filter {
    public final long[] ids;

    public Filter(long... ids) {
        this.ids = ids;
    }
}
