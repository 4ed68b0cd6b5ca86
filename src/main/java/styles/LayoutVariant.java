package styles;

/** A layout's variant number. */
public final class LayoutVariant {
    public final int variant;

    public LayoutVariant(int variant) {
        this.variant = variant;
    }
}
