package com.google.android.libraries.navigation.internal.proto;

import java.util.AbstractList;

/** A list that may be frozen: {@link #mutable} is true while it may be changed. */
public abstract class FlaggedList extends AbstractList implements ByteString2 {
    public boolean mutable;

    public FlaggedList(boolean mutable) {
        this.mutable = mutable;
    }

    /** Throws when the list may no longer be changed. */
    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
