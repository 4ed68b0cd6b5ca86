/*
 * Renders the default marker pin into a fresh bitmap scaled by the resources' density, and treats
 * every DefaultIcon instance as equal so they compare and hash alike.
 */
package app.map3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The standard marker pin: a red teardrop with a dark dot, 27 x 43 density-independent pixels,
 * its tip at the bottom centre (the default anchor).
 */
public final class DefaultIcon extends MarkerIcon {
    private static final float WIDTH_DP = 27.0f;
    private static final float HEIGHT_DP = 43.0f;

    @Override
    public final Bitmap render(ThemedResources resources) {
        float density = resources.getDensityScale();
        // Math.max keeps each side at least one pixel, because createBitmap rejects zero sizes; a
        // density of 2 gives 54 x 86.
        int width = Math.max(1, Math.round(WIDTH_DP * density));
        int height = Math.max(1, Math.round(HEIGHT_DP * density));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = width / 2.0f;
        Path pin = new Path();
        // The upper half-circle spans the full width, then straight edges run down to the tip at
        // (radius, height).
        pin.addArc(new RectF(0, 0, width, width), 180.0f, 180.0f);
        pin.lineTo(width, radius);
        pin.lineTo(radius, height);
        pin.lineTo(0, radius);
        pin.close();
        paint.setColor(Color.rgb(0xEA, 0x43, 0x35));
        canvas.drawPath(pin, paint);
        paint.setColor(Color.rgb(0xA5, 0x0E, 0x0E));
        // The dot sits at the circle's centre with a third of its radius.
        canvas.drawCircle(radius, radius, radius / 3.0f, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality by type alone matches the class-based hashCode.
        return obj instanceof DefaultIcon;
    }

    @Override
    public int hashCode() {
        return DefaultIcon.class.hashCode();
    }
}
