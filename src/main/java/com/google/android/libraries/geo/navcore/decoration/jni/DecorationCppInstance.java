/*
 * Declares native methods that allocate a native decoration object, free one by its long pointer,
 * and initialise the native class. The field b holds a long value, and a is built once through
 * NativeHelper from DecorationInitCheck.a.
 */
package com.google.android.libraries.geo.navcore.decoration.jni;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.navigation.UsedByNative;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

public final class DecorationCppInstance {
    public static final bx_2 a = NativeHelper.a(DecorationInitCheck.a);
    public long b;

    @UsedByNative
    private native void nativeFree(long pointer);

    @UsedByNative
    public native long nativeAllocate();

    @UsedByNative
    public native static boolean nativeInitClass();
}
