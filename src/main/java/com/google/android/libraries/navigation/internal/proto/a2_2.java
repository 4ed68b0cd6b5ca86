package com.google.android.libraries.navigation.internal.proto;

/** Base of the repeated-field lists; the work is in {@link com.google.android.libraries.navigation.internal.akp.a2_2}. */
public abstract class a2_2 extends AbstractProtobufList implements s0 {
    public a2_2(boolean mutable) {
        super(mutable);
    }
}
