package com.google.android.libraries.navigation.internal.akp;

/** Builder of an extendable message of this package; see {@link com.google.android.libraries.navigation.internal.proto.x_2}. */
public abstract class x_2 extends com.google.android.libraries.navigation.internal.proto.x_2 implements h1_2 {
    public x_2(com.google.android.libraries.navigation.internal.proto.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
