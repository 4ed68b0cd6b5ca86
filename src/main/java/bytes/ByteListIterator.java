/*
 * Extends ListIterator for byte lists: the boxed add, set and previous defaults unbox or box and
 * forward to the byte methods, and next uses the nextBoxed default from ThreadLocalHolder; add and
 * set throw on null or non-Byte arguments.
 */
package bytes;

import java.util.ListIterator;

import iterators.IteratorExtension;

public interface ByteListIterator extends ListIterator, ThreadLocalHolder, IteratorExtension {
    byte previousByte();

    void setByte(byte value);

    void addByte(byte value);

    @Override
    void remove();

    @Override
    default void add(Object value) {
        byte val = ((Byte) value).byteValue();
        this.addByte(val);
    }

    @Override
    default Object next() {
        return ThreadLocalHolder.super.nextBoxed();
    }

    @Override
    default Object previous() {
        return this.previousByte();
    }

    @Override
    default void set(Object value) {
        byte val = ((Byte) value).byteValue();
        this.setByte(val);
    }
}
