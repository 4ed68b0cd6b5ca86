package glyph;

import app.core4.ServiceHolder;
import app.schema.FlatTable;

import java.nio.ByteBuffer;

/**
 * One glyph of a glyph font, as ChannelHandler.handleGlyph and app.render2.GlyphSpan read it: its
 * index in the font, its flags (bit 4: the glyph is taken without a span) and the font it belongs
 * to. The font (fontSource) holds the glyph metadata list in primary (an app.schema.FlatTable
 * whose field 1 is the list of the glyphs' metadata tables), the glyphs' chars in secondary (a
 * char[], two chars a glyph) and the Typeface in quaternary.
 */
public final class GlyphRasterizer {
    public final ServiceHolder fontSource;
    public final int index;
    public int flags;

    public GlyphRasterizer(ServiceHolder fontSource, int index) {
        this.fontSource = fontSource;
        this.index = index;
    }

    /**
     * This glyph's metadata table (field 12 its width, 14 its height): entry index of the list
     * field (field table offset 6) of the font's metadata list. A list field is an int offset to
     * the list, which starts with its length followed by one int offset a table.
     */
    public FlatTable getTable() {
        FlatTable list = (FlatTable) this.fontSource.primary;
        ByteBuffer buffer = list.buffer;
        int field = list.position + list.offset(6);
        int vector = field + buffer.getInt(field);
        int entry = vector + 4 + this.index * 4;
        return new FlatTable(buffer, entry + buffer.getInt(entry));
    }
}
