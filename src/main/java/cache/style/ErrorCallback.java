package cache.style;

/**
 * Reports a glyph load error to the loader.
 */
public final class ErrorCallback implements StringCallback {
    public final int mode;
	public final CacheManager loader;
	public final GlyphRasterizer tile;
	public final CacheCallback callback;

	public ErrorCallback(CacheManager loader, GlyphRasterizer tile, CacheCallback callback, int v) {
		this.mode = v;
		this.loader = loader;
		this.tile = tile;
		this.callback = callback;
	}

	@Override
	public final void accept(String error) {
        // Both branches make the same call with a null third argument. Mode does not change
        // behaviour.
        switch (mode) {
	    	case 0: {
	    		loader.onGlyphError(tile, callback, null, error);
	    		return;
	    	}
	        default: {
	    		loader.onGlyphError(tile, callback, null, error);
	    		return;
	        }
        }
	}
}
