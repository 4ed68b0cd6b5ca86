package primitive.shorts;

/**
 * A short list over an array: the whole list holds elements[0, size) and is its own data; a part
 * of it holds the positions [length, size) of its data's array, read through to that array (so a
 * spliterator over a part reads data.elements directly, from length up to size).
 */
public final class ShortArrayHolder extends BaseShortList {
    public final ShortArrayHolder data;
    public final short[] elements;
    public final int length;
    public final int size;

    /** The whole list over the array. */
    public ShortArrayHolder(short[] elements) {
        this.data = this;
        this.elements = elements;
        this.length = 0;
        this.size = elements.length;
    }

    /** The part [from, to) of a whole list. */
    public ShortArrayHolder(ShortArrayHolder whole, int from, int to) {
        if (from < 0 || from > to || to > whole.data.size) {
            throw new IndexOutOfBoundsException("part [" + from + ", " + to + ") outside the list's " + whole.data.size + " items");
        }
        this.data = whole.data;
        this.elements = whole.data.elements;
        this.length = from;
        this.size = to;
    }

    @Override
    public int size() {
        return size - length;
    }

    @Override
    public short getShort(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("position " + index + " outside the list's " + size() + " items");
        }
        return data.elements[length + index];
    }
}
