/*
 * Shows positions fromIndex up to toIndex of a parent BaseShortList as a list of its own, without
 * copying: each read is checked against the window's size and then shifted into the parent.
 */
package primitive.shorts;

/** The part [fromIndex, toIndex) of a parent short list, read through to the parent. */
public class ShortList extends BaseShortList {
    public final BaseShortList parent;
    public final int fromIndex;
    public final int toIndex;

    public ShortList(BaseShortList parent, int fromIndex, int toIndex) {
        this.parent = parent;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public int size() {
        return toIndex - fromIndex;
    }

    @Override
    public short getShort(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("position " + index + " outside the list's " + size() + " items");
        }
        // For example, with fromIndex 3, index 2 reads the parent's position 5, so a change in the
        // parent shows here.
        return parent.getShort(fromIndex + index);
    }
}
