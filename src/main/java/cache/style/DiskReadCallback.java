package cache.style;

/**
 * Forwards glyph bytes read from disk to the loader.
 */
public final class DiskReadCallback implements ByteArrayCallback {
    public final int mode;
    public final CacheManager loader;
    public final GlyphRasterizer tile;
    public final CacheCallback request;

    public DiskReadCallback(CacheManager loader, GlyphRasterizer tile, CacheCallback request, int v) {
        this.mode = v;
        this.loader = loader;
        this.tile = tile;
        this.request = request;
    }

    @Override
    public final void accept(byte[] responseBody) {
        // Both branches make the same call, so mode does not change behaviour.
        switch (mode) {
        case 0: {
            loader.onGlyphBytes(tile, responseBody, request);
            return;
        }
        default: {
            loader.onGlyphBytes(tile, responseBody, request);
            return;
        }
    	}
    }
}
