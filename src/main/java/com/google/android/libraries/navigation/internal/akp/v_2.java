package com.google.android.libraries.navigation.internal.akp;

/** Builder of a message of this package; see {@link com.google.android.libraries.navigation.internal.proto.v_2}. */
public abstract class v_2 extends com.google.android.libraries.navigation.internal.proto.v_2 implements h1_2 {
    public v_2(com.google.android.libraries.navigation.internal.proto.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
