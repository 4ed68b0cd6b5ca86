package com.google.android.libraries.geo.mapcore.renderer;

/** A texture whose pixels are produced off the render thread into a buffer. */
public class BufferHolder extends RasterTexture {
    public BufferHolder(Buffer2 buffer, int width, int height) {
        super(null, width, height, width, height, false);
        this.buffer = buffer;
    }
}
