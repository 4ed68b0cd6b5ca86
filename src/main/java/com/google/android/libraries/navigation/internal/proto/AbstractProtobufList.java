package com.google.android.libraries.navigation.internal.proto;

/** Base of the repeated-field lists, under its readable name; see {@link a2_2}. */
public abstract class AbstractProtobufList extends com.google.android.libraries.navigation.internal.akp.a2_2 {
    public AbstractProtobufList(boolean mutable) {
        super(mutable);
    }
}
