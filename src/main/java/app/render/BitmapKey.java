/*
 * Value key that pairs a non-null Bitmap with a nonzero scale code. Equality and hashing combine
 * the bitmap's own equals and hashCode with BitMask's comparison and hash of the scale, so two
 * keys match only when both parts match.
 */
package app.render;

import android.graphics.Bitmap;
import app.phenotype2.EnumMappings;
import java.util.Objects;
import solver.core.BitMask;

public final class BitmapKey {
    public final Bitmap bitmap;
    public final int scale;

    public BitmapKey(Bitmap bitmap, int i) {
        Objects.requireNonNull(bitmap);
        this.bitmap = bitmap;
        // A scale of 0 is rejected, since throw null raises a NullPointerException before the
        // field is set.
        if (i == 0) {
            throw null;
        }
        this.scale = i;
    }

    public final boolean equals(Object obj) {
        BitmapKey bitmapKey;
        if (obj == this) {
            return true;
        }
        if ((obj instanceof BitmapKey) && this.bitmap.equals((bitmapKey = (BitmapKey) obj).bitmap) && BitMask.equalFlags(this.scale, bitmapKey.scale)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The bitmap hash is mixed with the constant 1000003 before the scale hash is XORed in.
        return (this.bitmap.hashCode() ^ 1000003) * 1000003 ^ BitMask.hash(this.scale);
    }

    public final String toString() {
        return "{" + String.valueOf(this.bitmap) + ", " + EnumMappings.wrapModeName_impl(this.scale) + "}";
    }
}
