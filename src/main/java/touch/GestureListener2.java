package touch;

import com.google.android.libraries.navigation.internal.pk.h0_2;


/**
 * Receiver of a touch surface's gestures in map terms: positions come as map points, each call
 * carrying the surface's pointer token; the picker (app.render.MapPickerController) and the token
 * (gps.LocationProviderFactory) are handed on as the surface got them.
 */
public interface GestureListener2 {
    void onZoom(float zoom, boolean finished, Object pointer);

    void onFingerEvent(GestureEvent2 event, Object pointer);

    void onDown(Object pointer);

    void onSingleTap(Object projection, h0_2 latLng, Object pointer);

    void onLongPress(Object projection, h0_2 latLng, Object pointer);

    void onScrollStart(Object pointer);

    void onScroll(Object projection, h0_2 latLng, Object pointer);

    void onGestureEnd();
}
