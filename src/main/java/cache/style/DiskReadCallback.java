/*
 * Passes glyph bytes read from disk to CacheManager.onGlyphBytes, together with the
 * GlyphRasterizer and callback captured when the callback was built.
 */
package cache.style;

public final class DiskReadCallback implements ByteArrayCallback {
    public final int mode;
    public final CacheManager loader;
    public final GlyphRasterizer glyphs;
    public final CacheCallback callback;

    public DiskReadCallback(CacheManager loader, GlyphRasterizer glyphs, CacheCallback callback, int v) {
        this.mode = v;
        this.loader = loader;
        this.glyphs = glyphs;
        this.callback = callback;
    }

    @Override
    public final void accept(byte[] responseBody) {
        // Case 0 and default make the same call, so any mode value gives the same result.
        switch (mode) {
        case 0: {
            loader.onGlyphBytes(glyphs, responseBody, callback);
            return;
        }
        default: {
            loader.onGlyphBytes(glyphs, responseBody, callback);
            return;
        }
    	}
    }
}
