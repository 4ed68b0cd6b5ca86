package app.util4;

/**
 * A value held under a kind number; the kind tells what the holder does with its value. Kind 27:
 * a fragment's pre-attach step (app.fragment.Fragment2 keeps it in its pre-attach listeners; the
 * step itself stands inlined in Fragment2's constructor).
 */
public final class TaggedHolder {
    public final int kind;
    public final Object value;

    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
