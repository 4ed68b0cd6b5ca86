package app.map3;

import android.content.Context;
import app.core2.TypedWorker;
import app.core3.Endpoint;
import app.text.CharSequenceSource;

/**
 * createPresenter takes a MapUtils, the type createViewHelper returns. createRenderer takes a
 * BaseListener, the type createPresenter returns.
 */
public interface MapComponentFactory {
    MapUtils createViewHelper(Context context, MapsComponentFactory componentProvider);
    BaseListener createPresenter(ThemedResources themedResources, CameraController cameraController, CharSequenceSource charSequenceSource, Entry entry, MapUtils mapUtils, MapHandle mapHandle, Endpoint endpoint, LocationListener2 eglHelper);
    TypedWorker createRenderer(MapSession mapSession, CameraController cameraController, LocationListener2 locationListener2, BaseListener baseListener);
}
