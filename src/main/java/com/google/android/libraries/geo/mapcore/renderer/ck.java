package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;

/**
 * A texture drawn from one bitmap made on the client (e.g. the line-style textures): its size is
 * the bitmap's, with no padding; {@link #g} is its height in rows.
 */
public class ck extends RasterTexture {
    /** The texture's height in pixel rows. */
    public final int g;

    public ck(Bitmap bitmap, boolean mipmap) {
        super(new RasterBitmap(bitmap, 1), bitmap.getWidth(), bitmap.getHeight(),
                bitmap.getWidth(), bitmap.getHeight(), mipmap);
        this.g = bitmap.getHeight();
    }
}
