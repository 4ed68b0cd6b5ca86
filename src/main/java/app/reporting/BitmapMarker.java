package app.reporting;

import android.graphics.Bitmap;

import app.navigation.decor.LocationStyles;

/**
 * The location-off marker's bitmap, owned by the location styles that decoded it
 * (app.navigation.decor.LocationStyles). Its reader, which takes the bitmap to make the marker's
 * descriptor (app.channel.TaggedDispatcherKinds.toBitmapDescriptor), is not in the build yet, so the
 * marker keeps nothing until it comes.
 */
public final class BitmapMarker {
    public BitmapMarker(LocationStyles owner, Bitmap bitmap) {
    }
}
