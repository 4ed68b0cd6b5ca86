package cache.style;

/**
 * One glyph range asked of the cache manager: the code points first..last of a font. Its key names
 * both, so that each range is cached and fetched apart.
 */
public final class GlyphRasterizer extends CacheRequest {
    public final String font;
    public final int first;
    public final int last;

    public GlyphRasterizer(String font, int first, int last) {
        super("glyphs:" + font + ":" + first + "-" + last, null);
        this.font = font;
        this.first = first;
        this.last = last;
    }
}
