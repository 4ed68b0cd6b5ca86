package app.adapter;

/**
 * A value given as an attribute of the view's theme (e.g. R.attr.textAppearanceHeadlineLarge for
 * TEXT_APPEARANCE): the binder resolves it against the theme of the view it binds.
 */
public final class ChildMessage {
    /** The theme attribute's resource id. */
    public final int attr;

    public ChildMessage(int attr) {
        this.attr = attr;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChildMessage && ((ChildMessage) other).attr == attr;
    }

    @Override
    public int hashCode() {
        return attr;
    }
}
