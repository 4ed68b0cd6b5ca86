/*
 * Pool whose create() makes a new NativeTessellator on each call; constructor arguments go
 * unchanged to ObjectPool.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

import app.memory2.ObjectPool;

final class TessellatorFactory extends ObjectPool {
    @Override
    public final Object create() {
        return new NativeTessellator();
    }

    public TessellatorFactory(int i, String str) {
        super(i, str);
    }
}
