/*
 * Mutable builder for Line3dStyle; Line3dStyle.builder() creates one with defaults already filled
 * in.
 */
package linestyle;

import app.messages4.RequestHandle;
import app.settings3.Settings2;
import units.LineUnit;

public final class Line3dStyleBuilder {
    public RequestHandle worldEncoding;
    public int encoding;
    public Settings2 color;
    public boolean elevated;
    public LineUnit unit;
    public byte initFlags;

    public final Line3dStyle build() {
        // Throws unless the builder was initialised and the world encoding, a non-zero encoding
        // and the unit are all set; color may stay null.
        if (this.initFlags != 1 || this.worldEncoding == null || this.encoding == 0 || this.unit == null) {
            throw new IllegalStateException();
        }
        return new Line3dStyle(this.worldEncoding, this.encoding, this.color, this.elevated, this.unit);
    }
}
