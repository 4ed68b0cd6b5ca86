/*
 * Forwards a string error for a glyph load to CacheManager.onGlyphError, passing the stored
 * GlyphRasterizer and callback and a null third argument.
 */
package cache.style;

public final class ErrorCallback implements StringCallback {
    public final int mode;
	public final CacheManager loader;
	public final GlyphRasterizer glyphs;
	public final CacheCallback callback;

	public ErrorCallback(CacheManager loader, GlyphRasterizer glyphs, CacheCallback callback, int v) {
		this.mode = v;
		this.loader = loader;
		this.glyphs = glyphs;
		this.callback = callback;
	}

	@Override
	public final void accept(String error) {
        // Case 0 and default call the same method, so the mode value has no effect on the outcome.
        switch (mode) {
	    	case 0: {
	    		loader.onGlyphError(glyphs, callback, null, error);
	    		return;
	    	}
	        default: {
	    		loader.onGlyphError(glyphs, callback, null, error);
	    		return;
	        }
        }
	}
}
