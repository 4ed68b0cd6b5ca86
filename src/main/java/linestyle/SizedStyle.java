/*
 * Immutable pairing of a line width with an optional texture message. equals compares widths by
 * their float bit patterns and textures null-safely. hashCode mixes the same fields and caches the
 * texture's hash on the message, the same way Line3dStyle caches its colour's hash.
 */
package linestyle;

import app.settings3.ScalarMessage;

public final class SizedStyle {
    public final ScalarMessage texture;
    public final float width;

    public SizedStyle(float width, ScalarMessage texture) {
        this.width = width;
        this.texture = texture;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SizedStyle) {
            SizedStyle sizedStyle = (SizedStyle) o;
            // Comparing bit patterns makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==,
            // which keeps equals consistent with hashCode.
            if (Float.floatToIntBits(this.width) == Float.floatToIntBits(sizedStyle.width)
                    && (this.texture == null ? sizedStyle.texture == null : this.texture.equals(sizedStyle.texture))
                    && Float.floatToIntBits(1.0f) == Float.floatToIntBits(1.0f)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int floatToIntBits = Float.floatToIntBits(this.width) ^ 1000003;
        ScalarMessage texture = this.texture;
        int textureHash;
        if (texture == null) {
            textureHash = 0;
        } else if (texture.o()) {
            textureHash = texture.s();
        } else {
            // Memoized message hash; computed once and cached on the message.
            textureHash = texture.az;
            // Zero also means not computed yet, so a texture whose hash really is 0 is hashed
            // again on every call.
            if (textureHash == 0) {
                textureHash = texture.s();
                texture.az = textureHash;
            }
        }
        return ((((floatToIntBits * 1000003) ^ textureHash) * 1000003) ^ Float.floatToIntBits(1.0f)) * -721379959;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.texture);
        float f = this.width;
        String valueOf2 = String.valueOf(f);
        // For example, width 2.5 with no texture prints as {2.5, null, 1.0, null, null}.
        return new StringBuilder((((((((valueOf2.length() + 3) + valueOf.length()) + 2) + 3) + 2) + 4) + 2) + 4 + 1)
                .append("{")
                .append(f)
                .append(", ").append(valueOf)
                .append(", 1.0, null, null}").toString();
    }
}
