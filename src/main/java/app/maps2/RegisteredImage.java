package app.maps2;

import android.graphics.Bitmap;

/** An image registered for the map: its id, bitmap, the pixel ratio it was drawn at, size and kind. */
public final class RegisteredImage {
    public final String id;
    public final Bitmap bitmap;
    public final Double imagePixelRatio;
    public final Double width;
    public final Double height;
    public final MarkerIdDto type;

    public RegisteredImage(String id, Bitmap bitmap, Double imagePixelRatio, Double width, Double height, MarkerIdDto type) {
        this.id = id;
        this.bitmap = bitmap;
        this.imagePixelRatio = imagePixelRatio;
        this.width = width;
        this.height = height;
        this.type = type;
    }
}
