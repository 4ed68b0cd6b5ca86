package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/** The supplier GlVectorTile's class initialisation memoizes (v9.k_2.d) and never reads: it supplies nothing. */
enum StaticInitSupplier implements v9.a0_2 {
    INSTANCE;

    @Override
    public Object bg() {
        return null;
    }
}
