package com.google.android.libraries.navigation.internal.akp;

/**
 * Base of the generated messages written against this package's name. It is the same runtime as
 * {@link com.google.android.libraries.navigation.internal.proto.b0_2}: the operations arrive through {@link #bo(int, b0_2)}.
 */
public abstract class b0_2 extends com.google.android.libraries.navigation.internal.proto.b0_2 implements h1_2 {
    /** Runs one of the message operations (see {@link com.google.android.libraries.navigation.internal.proto.b0_2}). */
    public abstract Object bo(int method, b0_2 arg);

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.proto.b0_2 arg) {
        return bo(method, (b0_2) arg);
    }
}
