/*
 * A MarkerIcon that renders as a newly allocated ARGB_8888 bitmap of the stored width and height.
 * Two instances with the same dimensions are equal and hash alike.
 */
package app.map3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import navigation.callout.AnchorCache;

import java.util.Arrays;

public final class BlankTile extends MarkerIcon {

    public final int width;
    public final int height;

    public BlankTile(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Bitmap render(ThemedResources reference) {
        // A new bitmap is allocated on every call, so callers never share the returned pixels.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint clear = new Paint();
        clear.setColor(Color.TRANSPARENT);
        canvas.drawBitmap(result, 0, 0, clear);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlankTile)) {
            return false;
        }
        BlankTile other = (BlankTile) obj;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal tiles always produce the same
        // hash.
        return Arrays.hashCode(new Object[]{width, height});
    }

    @Override
    public String toString() {
        AnchorCache helper = text.ObjectStrings.toStringHelper(this);
        helper.add("size", width + "x" + height);
        return helper.toString();
    }
}
