package app.layout;

import app.nodes.ChildNode;

/**
 * Gives the view node it is a child of a style resource (for example
 * R.style.Widget_AppCompat_ProgressBar_Horizontal for a horizontal ProgressBar): the view is
 * created with that style as its default style.
 */
public final class StyleNode implements ChildNode {
    /** The style resource id. */
    public final int styleRes;

    public StyleNode(int styleRes) {
        this.styleRes = styleRes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyleNode && ((StyleNode) other).styleRes == styleRes;
    }

    @Override
    public int hashCode() {
        return styleRes;
    }

    @Override
    public String toString() {
        return "StyleNode{0x" + Integer.toHexString(styleRes) + "}";
    }
}
