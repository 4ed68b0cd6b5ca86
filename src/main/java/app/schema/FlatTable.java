package app.schema;

import java.nio.ByteBuffer;

/**
 * A table of a flat binary buffer (the glyph metadata table GlyphSpan reads): the table starts at
 * position in buffer, and its first int is the signed distance back to its field table, which
 * holds, after the field table's own size and the table's size (two shorts), one short offset a
 * field.
 */
public class FlatTable {
    public final ByteBuffer buffer;
    public final int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /**
     * The offset of the field at fieldOffset of the field table (4 for the first field, 6 for the
     * second...), relative to position; 0 when the table doesn't hold that field.
     */
    public int offset(int fieldOffset) {
        int fieldTable = this.position - this.buffer.getInt(this.position);
        return fieldOffset < this.buffer.getShort(fieldTable) ? this.buffer.getShort(fieldTable + fieldOffset) : 0;
    }
}
