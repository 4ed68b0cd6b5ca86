package com.google.android.libraries.navigation.internal.akp;

/** Parser of a message type; see {@link com.google.android.libraries.navigation.internal.proto.w_2}. */
public class w_2 extends com.google.android.libraries.navigation.internal.proto.w_2 implements m1_2 {
    /** The registry used when callers give none. */
    public static final o_2 b = o_2.b;

    public w_2(com.google.android.libraries.navigation.internal.proto.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
