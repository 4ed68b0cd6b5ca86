package touch;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import app.render.MapPickerController;
import gps.LocationProviderFactory;

/**
 * Receiver of a touch surface's gestures in map terms: positions come as map points, each call
 * carrying the surface's pointer token.
 */
public interface GestureListener2 {
    void onZoom(float zoom, boolean finished, LocationProviderFactory pointer);

    void onFingerEvent(GestureEvent2 event, LocationProviderFactory pointer);

    void onDown(LocationProviderFactory pointer);

    void onSingleTap(LocationProviderFactory pointer);

    void onLongPress(MapPickerController projection, h0_2 latLng, LocationProviderFactory pointer);

    void onScrollStart(LocationProviderFactory pointer);

    void onScroll(MapPickerController projection, h0_2 latLng, LocationProviderFactory pointer);

    void onGestureEnd();
}
