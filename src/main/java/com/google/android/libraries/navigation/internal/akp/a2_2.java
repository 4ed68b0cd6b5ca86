/*
 * Base for the repeated-field lists that keeps whether the list may still change in a and guards
 * the bulk changes: add, both addAll forms, clear, remove, removeAll and retainAll each call g()
 * before handing on to the superclass, so once b() has cleared the flag each of them throws
 * UnsupportedOperationException.
 */
package com.google.android.libraries.navigation.internal.akp;

import java.util.AbstractList;
import java.util.Collection;

/** Base of the repeated-field lists: {@link #a} is true while the list may be changed. */
public abstract class a2_2 extends com.google.android.libraries.navigation.internal.proto.FlaggedList implements s0 {
    public boolean a;

    public a2_2(boolean mutable) {
        super(mutable);
        this.a = mutable;
    }

    @Override
    public final void b() {
        // c() and g() read only a, while the superclass keeps its own mutable field, so b() clears
        // both together.
        a = false;
        this.mutable = false;
    }

    @Override
    public final boolean c() {
        return a;
    }

    @Override
    public com.google.android.libraries.navigation.internal.proto.ByteString2 truncatedCopy(int capacity) {
        return (com.google.android.libraries.navigation.internal.proto.ByteString2) f(capacity);
    }

    /** Throws when the list may no longer be changed. */
    public final void g() {
        if (!a) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        // g() runs before super, so a list that may no longer change throws without changing
        // anything.
        g();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection values) {
        g();
        return super.addAll(values);
    }

    @Override
    public boolean addAll(int index, Collection values) {
        g();
        return super.addAll(index, values);
    }

    @Override
    public void clear() {
        g();
        super.clear();
    }

    @Override
    public boolean remove(Object element) {
        g();
        return super.remove(element);
    }

    @Override
    public boolean removeAll(Collection values) {
        g();
        return super.removeAll(values);
    }

    @Override
    public boolean retainAll(Collection values) {
        g();
        return super.retainAll(values);
    }
}
