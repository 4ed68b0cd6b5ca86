package app.styles;

/**
 * A look of ShadowFactory's shadowed backgrounds (ShadowFactory.VARIANT_*). What sets the looks
 * apart is not given by the tree, so all variants draw alike.
 */
public final class ShadowVariant {
    public final String name;

    public ShadowVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
