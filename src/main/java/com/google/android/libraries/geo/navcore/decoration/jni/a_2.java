package com.google.android.libraries.geo.navcore.decoration.jni;

import java.util.function.BooleanSupplier;

/** The native init check of the decoration engine: runs {@link DecorationCppInstance#nativeInitClass}. */
public final class a_2 implements BooleanSupplier {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    @Override
    public final boolean getAsBoolean() {
        return DecorationCppInstance.nativeInitClass();
    }
}
