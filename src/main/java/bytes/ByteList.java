/*
 * Declares a list of primitive bytes that still meets the boxed List contract. Each boxed override
 * unboxes its Byte argument, or boxes its byte result, and forwards to an abstract byte method.
 * Sorting and replaceAll read the contents through AbstractByteList, by array copy or by list
 * iterator, and then write the results back. Those defaults therefore assume the implementation is
 * an AbstractByteList. The sort method adapts a plain Comparator to Lane2, and sortWith then picks
 * the algorithm.
 */
package bytes;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;

public interface ByteList extends List, Comparable, ChildMessage {
    void addAt(int index, byte value);

    /**
     * A null comparator means natural order and goes to the Arrays.sort path in sortInPlace; any
     * other comparator sorts a copy, which is then written over the whole list.
     */
    default void sortWith(Lane2 comparator) {
        if (comparator == null) {
            this.sortInPlace(comparator);
            return;
        }
        byte[] data = ((AbstractByteList) this).toByteArray();
        // List.sort must be stable, so the comparator path uses the stable sort
        AvoidSpec.mergeSort(data, 0, data.length, comparator, null);
        this.writeRange(data, 0, data.length);
    }

    byte byteAt(int index);

    int indexOfByte(byte value);

    int lastIndexOfByte(byte value);

    ByteListIterator listIterator(int index);

    byte removeAt(int index);

    void removeRange(int fromIndex, int toIndex);

    byte setAt(int index, byte value);

    void writeRange(byte[] data, int index, int length);

    void copyRange(int destIndex, int srcIndex, int length, byte[] dest);

    @Override
    default void add(int index, Object value) {
        // The cast to Byte means a null argument throws NullPointerException and a non-Byte object
        // throws ClassCastException; indexOf, lastIndexOf and set behave the same way.
        this.addAt(index, ((Byte) value).byteValue());
    }

    @Override
    default Object get(int index) {
        return this.byteAt(index);
    }

    @Override
    default int indexOf(Object value) {
        byte b = ((Byte) value).byteValue();
        return this.indexOfByte(b);
    }

    @Override
    default int lastIndexOf(Object value) {
        byte b = ((Byte) value).byteValue();
        return this.lastIndexOfByte(b);
    }

    @Override
    default Object remove(int index) {
        return this.removeAt(index);
    }

    @Override
    default Object set(int index, Object value) {
        return this.setAt(index, ((Byte) value).byteValue());
    }

    default void sortInPlace(Lane2 comparator) {
        byte[] data = ((AbstractByteList) this).toByteArray();
        // Natural order compares signed byte values, so -1 sorts before 5.
        if (comparator == null) {
            Arrays.sort(data, 0, data.length);
        } else {
            AvoidSpec.quickSort(data, 0, data.length, comparator);
        }
        this.writeRange(data, 0, data.length);
    }

    @Override
    default void replaceAll(UnaryOperator operator) {
        Objects.requireNonNull(operator);
        UnaryOperatorAdapter adapter = operator instanceof UnaryOperatorAdapter
                ? (UnaryOperatorAdapter) operator
                : new UnaryOperatorAdapter(operator);
        ByteListIterator iterator = ((AbstractByteList) this).listIterator(0);
        while (iterator.hasNext()) {
            byte value = iterator.nextByte();
            // The result is cast to Byte and unboxed, so an operator that returns null or another
            // type throws partway through, after earlier elements were already replaced.
            iterator.setByte((Byte) adapter.operator.apply(value));
        }
    }

    @Override
    default void sort(Comparator comparator) {
        Lane2 byteComparator;
        // Null and Lane2 comparators pass through unchanged; only other comparators are wrapped in
        // ConfigFactory.
        if (comparator != null && !(comparator instanceof Lane2)) {
            byteComparator = new ConfigFactory(comparator);
        } else {
            byteComparator = (Lane2) comparator;
        }
        this.sortWith(byteComparator);
    }
}
