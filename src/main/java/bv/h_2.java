package bv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import model.BitmapDescriptor;

/** Makes marker icons for the public map API: from a bitmap, or the default pin in a hue. */
public final class h_2 {
    /** Side of the default pin's bitmap, in pixels. */
    private static final int PIN_SIZE = 48;

    private h_2() {
    }

    /**
     * The default marker pin colored with the given hue (degrees on the color wheel, 0..360, at
     * full saturation and value): a filled circle over a point at the bottom centre, where the
     * marker's default anchor sits.
     */
    public static BitmapDescriptor v(float hue) {
        Bitmap bitmap = Bitmap.createBitmap(PIN_SIZE, PIN_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[] {((hue % 360.0f) + 360.0f) % 360.0f, 1.0f, 1.0f}));
        float radius = PIN_SIZE / 3.0f;
        float centre = PIN_SIZE / 2.0f;
        canvas.drawCircle(centre, radius, radius, paint);
        Path point = new Path();
        point.moveTo(centre - radius * 0.6f, radius * 1.6f);
        point.lineTo(centre + radius * 0.6f, radius * 1.6f);
        point.lineTo(centre, PIN_SIZE);
        point.close();
        canvas.drawPath(point, paint);
        return new BitmapDescriptor(bitmap);
    }

    /** A marker icon showing the bitmap. */
    public static BitmapDescriptor z(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("image must not be null");
        }
        return new BitmapDescriptor(bitmap);
    }
}
