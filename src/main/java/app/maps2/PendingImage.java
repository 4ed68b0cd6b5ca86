package app.maps2;

import android.graphics.Bitmap;

/** An image added before the registry was ready: registered once it is. */
public final class PendingImage {
    public final String id;
    public final Bitmap bitmap;
    public final double imagePixelRatio;
    public final Double width;
    public final Double height;

    public PendingImage(String id, Bitmap bitmap, double imagePixelRatio, Double width, Double height) {
        this.id = id;
        this.bitmap = bitmap;
        this.imagePixelRatio = imagePixelRatio;
        this.width = width;
        this.height = height;
    }
}
