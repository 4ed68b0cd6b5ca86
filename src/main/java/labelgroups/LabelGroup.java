package labelgroups;

/**
 * A placed label's screen bounds in whole pixels (left, top, right, bottom): the union of its
 * element boxes, rebuilt at each draw. EMPTY is the bounds of a label not drawn yet.
 */
public final class LabelGroup {
    public static final LabelGroup EMPTY = new LabelGroup(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public LabelGroup(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
