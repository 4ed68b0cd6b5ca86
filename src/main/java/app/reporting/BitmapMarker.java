package app.reporting;

import android.graphics.Bitmap;

import app.navigation.decor.LocationStyles;

/**
 * The location-off marker's bitmap, owned by the location styles that decoded it
 * (app.navigation.decor.LocationStyles); its readers take the bitmap to make the marker's
 * descriptor (app.channel.TaggedDispatcherKinds.toBitmapDescriptor).
 */
public final class BitmapMarker {
    public final LocationStyles owner;
    public final Bitmap bitmap;

    public BitmapMarker(LocationStyles owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }
}
