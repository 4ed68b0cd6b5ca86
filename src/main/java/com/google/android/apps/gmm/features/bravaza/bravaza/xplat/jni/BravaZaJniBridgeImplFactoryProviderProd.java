/*
 * Supplies the native factory handle that BravaZaJniBridgeImpl's constructor passes to nativeInit.
 * Loading the factory's native library starts when the class initializes. getFactoryHandle blocks
 * until that load finishes, then asks native for the handle on every call.
 */
package com.google.android.apps.gmm.features.bravaza.bravaza.xplat.jni;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.navigation.UsedByReflection;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import app.nativeinit.NativeInitCheck;

/**
 * Provides the native factory used to create {@link BravaZaJniBridgeImpl}.
 */
public final class BravaZaJniBridgeImplFactoryProviderProd{

    public static final bx_2 nativeLibrary = NativeHelper.initAsync(NativeInitCheck.NAVIGATION_ORCHESTRATOR_FACTORY);

    /** Returns the handle to the native BravaZaJniBridgeImpl::Factory */
    public final long getFactoryHandle() {
        // The native getter cannot run until its library has loaded.
        NativeHelper.awaitInit(nativeLibrary);
        return nativeGetBravaZaJniBridgeImplFactory();
    }

    @UsedByReflection
    public static native boolean nativeInitClass();

    @UsedByReflection
    private static native long nativeGetBravaZaJniBridgeImplFactory();

}
