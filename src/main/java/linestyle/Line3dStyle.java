/*
 * Immutable style for a 3D line, made of a world encoding, an encoding code, optional colour
 * settings, an elevated flag and a unit. Instances come from a Line3dStyleBuilder that
 * Line3dStyle.builder() presets with defaults. Equality and hashing cover all five fields and
 * compare the colour null-safely. toString turns the encoding code into a name.
 */
package linestyle;

import java.util.Objects;

import app.messages4.RequestHandle;
import app.settings3.Settings2;
import solver.core.BitMask;
import units.LineUnit;
import units.LineUnits;

public final class Line3dStyle {
    public final RequestHandle worldEncoding;
    /**
     * Codes 1, 2 and 3 print as named encodings in toString, and any other value prints as "null".
     */
    public final int encoding;
    /**
     * May be null, and equals and hashCode then treat it as a distinct value with hash 0.
     */
    public final Settings2 color;
    public final boolean elevated;
    public final LineUnit unit;

    public Line3dStyle(RequestHandle worldEncoding, int encoding, Settings2 color, boolean elevated, LineUnit unit) {
        this.worldEncoding = worldEncoding;
        this.encoding = encoding;
        this.color = color;
        this.elevated = elevated;
        this.unit = unit;
    }

    /**
     * Presets the lat/lng double world encoding, encoding 3, the default unit and not elevated,
     * and leaves color null.
     */
    public static Line3dStyleBuilder builder() {
        Line3dStyleBuilder builder = new Line3dStyleBuilder();
        builder.worldEncoding = RequestHandle.WORLD_ENCODING_LAT_LNG_DOUBLE;
        builder.encoding = 3;
        builder.unit = Objects.requireNonNull(LineUnits.DEFAULT);
        builder.elevated = false;
        // build() rejects any builder whose flag is not exactly 1, so a builder created directly
        // with new cannot build until this flag is set.
        builder.initFlags = (byte) 1;
        return builder;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Line3dStyle) {
            Line3dStyle line3dStyle = (Line3dStyle) o;
            if (this.worldEncoding.equals(line3dStyle.worldEncoding) && BitMask.equal(this.encoding, line3dStyle.encoding) && (this.color == null ? line3dStyle.color == null : this.color.equals(line3dStyle.color)) && this.elevated == line3dStyle.elevated && this.unit.equals(line3dStyle.unit)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hash = ((this.worldEncoding.hashCode() ^ 1000003) * 1000003) ^ BitMask.hash(this.encoding);
        Settings2 color = this.color;
        int colorHash;
        if (color == null) {
            colorHash = 0;
        } else if (color.o()) {
            colorHash = color.s();
        } else {
            // Memoized message hash; computed once and cached on the message.
            colorHash = color.az;
            // Zero also means not cached yet, so a colour whose real hash is 0 calls s() again on
            // each call.
            if (colorHash == 0) {
                colorHash = color.s();
                color.az = colorHash;
            }
        }
        // The elevated flag adds 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        return ((((hash * 1000003) ^ colorHash) * 583896283) ^ (true != this.elevated ? 1237 : 1231)) * 1000003
                ^ this.unit.hashCode();
    }

    public final String toString() {
        String valueOf = String.valueOf(this.worldEncoding);
        String str = "null";
        switch (this.encoding) {
            case 1:
                str = "LINE_3D_ENCODING_UNKNOWN";
                break;
            case 2:
                str = "LINE_3D_ENCODING_DRACO";
                break;
            case 3:
                str = "LINE_3D_ENCODING_LAT_LNG_E7_ALT_FLOAT";
                break;
        }
        String valueOf2 = String.valueOf(this.color);
        String valueOf3 = String.valueOf(this.unit);
        // The capacity adds the braces, the separators and the fixed "null, null, " text to the
        // field lengths, so the builder does not need to grow.
        return new StringBuilder(valueOf.length() + 3 + str.length() + 2
                + valueOf2.length() + 2 + 4 + 2 + 4 + 2 + String.valueOf(this.elevated).length()
                + 2 + valueOf3.length() + 1).append("{")
                .append(valueOf)
                .append(", ").append(str)
                .append(", ")
                .append(valueOf2).append(", null, null, ")
                .append(this.elevated)
                .append(", ").append(valueOf3)
                .append("}").toString();
    }
}
