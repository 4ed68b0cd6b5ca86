package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;

/** A bitmap shared by the textures and vertex buffers drawn from it, with its reference count. */
public final class RasterBitmap {
    public final Bitmap bitmap;
    /** How many holders use the bitmap; it is recycled when the last one releases it. */
    public int refCount;

    public RasterBitmap(Bitmap bitmap, int refCount) {
        this.bitmap = bitmap;
        this.refCount = refCount;
    }

    /** Drops one reference and recycles the bitmap when none is left. */
    public synchronized void release() {
        if (--refCount == 0 && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
