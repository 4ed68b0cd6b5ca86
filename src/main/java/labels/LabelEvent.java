package labels;

/**
 * One change of a label placement pass (rh.he_2 through LabelGroup): its kind (1 added, 2 removed,
 * 3 replaced, 4 auxiliary added or replaced, 5 auxiliary removed), the label, and the one it replaces.
 */
public final class LabelEvent {
    public final int kind;
    public final Object label;
    public final Object replaced;

    public LabelEvent(int kind, Object label) {
        this(kind, label, null);
    }

    public LabelEvent(int kind, Object label, Object replaced) {
        this.kind = kind;
        this.label = label;
        this.replaced = replaced;
    }
}
