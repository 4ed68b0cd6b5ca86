// Stand-in for the factory provider of the navigation orchestrator's native bridge in the "gmm-jni" native
// library (the first-commit BravaZaJniBridgeImplFactoryProviderProd, whose factory getter calls its native
// method directly, stays out of the build). No native library is loaded: the factory handle is a number made
// once per process, which the bridge stand-in takes as its native factory.
package com.google.android.apps.gmm.features.bravaza.bravaza.xplat.jni;

public final class BravaZaJniBridgeImplFactoryProviderProd {
    private static long factoryHandle;

    /** The native bridge factory's handle, made on first use. */
    public final long getFactoryHandle() {
        synchronized (BravaZaJniBridgeImplFactoryProviderProd.class) {
            if (factoryHandle == 0L) {
                factoryHandle = 1L;
            }
            return factoryHandle;
        }
    }

    /** The stand-in has no native class to initialize. */
    public static boolean nativeInitClass() {
        return true;
    }
}
