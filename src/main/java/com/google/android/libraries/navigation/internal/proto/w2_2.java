package com.google.android.libraries.navigation.internal.proto;

/**
 * Reads a message's wire form field by field (cache.style.NetworkTileUnpacker scans a tile's fields
 * for its version): tags, varints, and skipping a field it does not want.
 */
public final class w2_2 {
    private final byte[] buffer;
    private int position;
    private final int limit;

    public w2_2(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /** Whether every byte has been read. */
    public boolean d() {
        return position >= limit;
    }

    /** The next field's tag (field number and wire type); 0 at the end. */
    public int m() throws w0 {
        return d() ? 0 : (int) L();
    }

    /** A varint. */
    public long L() throws w0 {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= limit) {
                throw new w0("truncated message");
            }
            byte b = buffer[position++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new w0("malformed varint");
    }

    /** Skips the field whose tag was just read; false for an end-group tag. */
    public boolean o(int tag) throws w0 {
        switch (tag & 7) {
            case 0:
                L();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip((int) L());
                return true;
            case 5:
                skip(4);
                return true;
            case 4:
                return false;
            default:
                throw new w0("invalid wire type " + (tag & 7));
        }
    }

    private void skip(int count) throws w0 {
        if (count < 0 || count > limit - position) {
            throw new w0("truncated message");
        }
        position += count;
    }
}
