/*
 * Immutable eight-field value key. equals compares every field, hashCode mixes them all, and
 * toString prints them in declaration order.
 */
package labels;

import text.Appender;

public final class TileKey {
    public final int x;
    public final int y;
    public final int zoom;
    public final int width;
    public final int height;
    public final int density;
    public final long version;
    public final long timestamp;

    public TileKey(int x, int y, int zoom, int width, int height, int density, long version, long timestamp) {
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        this.width = width;
        this.height = height;
        this.density = density;
        this.version = version;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof TileKey) && this.x == ((TileKey) obj).x && this.y == ((TileKey) obj).y && this.zoom == ((TileKey) obj).zoom && this.width == ((TileKey) obj).width && this.height == ((TileKey) obj).height && this.density == ((TileKey) obj).density && this.version == ((TileKey) obj).version && this.timestamp == ((TileKey) obj).timestamp);
    }

    @Override
    public final int hashCode() {
        // Ints fold in declaration order, multiplying by 1000003 and XORing the next. The result
        // is multiplied once more, XORed with version folded to 32 bits by XORing its halves, and
        // multiplied again. Finally it is XORed with the folded timestamp, and overflow wraps.
        long timestamp = this.timestamp;
        long version = this.version;
        return (int) (timestamp ^ (timestamp >>> 32)) ^ ((int) ((version >>> 32) ^ version) ^ ((((((this.x ^ 1000003) * 1000003 ^ this.y) * 1000003 ^ this.zoom) * 1000003
                ^ this.width) * 1000003 ^ this.height) * 1000003 ^ this.density) * 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        int x = this.x;
        int y = this.y;
        int zoom = this.zoom;
        int width = this.width;
        int height = this.height;
        int density = this.density;
        long version = this.version;
        long timestamp = this.timestamp;
        // Capacity is each field's decimal length plus 16, matching the opening brace, seven
        // comma-space separators and the closing brace passed to Appender and sb.
        StringBuilder sb = new StringBuilder(String.valueOf(x).length() + 3 + String.valueOf(y).length() + 2 + String.valueOf(zoom).length() + 2 + String.valueOf(width).length() + 2 + String.valueOf(height).length() + 2 + String.valueOf(density).length() + 2 + String.valueOf(version).length() + 2 + String.valueOf(timestamp).length() + 1);
        Appender.appendPair(sb, "{", x, ", ", y);
        Appender.appendPair(sb, ", ", zoom, ", ", width);
        Appender.appendPair(sb, ", ", height, ", ", density);
        Appender.appendValue(sb, ", ", version, ", ");
        sb.append(timestamp);
        sb.append("}");
        return sb.toString();
    }
}
