package com.google.android.libraries.geo.mapcore.renderer;

/**
 * A texture resource loaded on demand: {@link #resource} is the source it loads from (an encoded
 * image, for example) and {@link #value} the loaded result, null while loading.
 */
public final class ResourceRef {
    public final int kind;
    public Object resource;
    public volatile Object value;

    public ResourceRef(int kind) {
        this.kind = kind;
    }
}
