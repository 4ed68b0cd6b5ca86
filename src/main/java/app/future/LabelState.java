package app.future;

/** A future that is done from the start with a fixed value. */
public class LabelState extends BaseFuture {
    public static final LabelState EMPTY = new LabelState(null);
    public static final LabelState INSTANCE = EMPTY;
    public static final LabelState DEFAULT = EMPTY;

    public LabelState(Object value) {
        set(value);
    }
}
