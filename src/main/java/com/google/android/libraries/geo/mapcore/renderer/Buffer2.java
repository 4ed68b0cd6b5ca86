package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;

/** Pixels of a texture that are produced off the render thread; done once they are set. */
public final class Buffer2 {
    private volatile Bitmap pixels;

    /** Hands over the finished pixels. */
    public void set(Bitmap pixels) {
        this.pixels = pixels;
    }

    public Bitmap get() {
        return pixels;
    }

    public boolean isDone() {
        return pixels != null;
    }
}
