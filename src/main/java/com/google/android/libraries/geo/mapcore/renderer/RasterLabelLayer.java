package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;

/**
 * A label layer drawn into a bitmap of its own: its texture page is the bitmap, and the layer is
 * the whole page (b..e = 0, 0, width, height texels). Releasing it drops the bitmap.
 */
public final class RasterLabelLayer extends ew_2 {
    public final RasterBitmap bitmap;
    private final float width;
    private final float height;
    private boolean released;

    public RasterLabelLayer(Bitmap pixels) {
        this.bitmap = new RasterBitmap(pixels, 1);
        this.width = pixels.getWidth();
        this.height = pixels.getHeight();
        this.i = new eu_2(new RasterTexture(bitmap, pixels.getWidth(), pixels.getHeight(), pixels.getWidth(),
                pixels.getHeight(), false));
        this.b = 0;
        this.c = 0;
        this.d = pixels.getWidth();
        this.e = pixels.getHeight();
        this.h = 1.0F;
    }

    @Override
    public float a() {
        return width;
    }

    @Override
    public float b() {
        return height;
    }

    @Override
    public synchronized void c() {
        if (!released) {
            released = true;
            bitmap.release();
        }
    }

    public synchronized boolean isReleased() {
        return released;
    }
}
