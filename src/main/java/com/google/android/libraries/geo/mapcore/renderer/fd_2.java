package com.google.android.libraries.geo.mapcore.renderer;

/** A client-made texture ({@link ck}) bound to a named sampler: {@link #b} is the texture. */
public class fd_2 extends TextureBinding {
    public final ck b;

    public fd_2(String uniformName, ck texture, int target, int texUnit) {
        super(uniformName, texture, target, texUnit);
        this.b = texture;
    }
}
