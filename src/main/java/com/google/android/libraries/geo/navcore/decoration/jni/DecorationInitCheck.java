package com.google.android.libraries.geo.navcore.decoration.jni;

import java.util.function.BooleanSupplier;

/** The native init check of the decoration engine: runs {@link DecorationCppInstance#nativeInitClass}. */
public final class DecorationInitCheck implements BooleanSupplier {
    public static final DecorationInitCheck a = new DecorationInitCheck();

    private DecorationInitCheck() {
    }

    @Override
    public final boolean getAsBoolean() {
        return DecorationCppInstance.nativeInitClass();
    }
}
