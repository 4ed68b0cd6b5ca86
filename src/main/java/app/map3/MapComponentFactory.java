package app.map3;

import android.content.Context;
import app.core2.TypedWorker;
import app.core3.Endpoint;
import app.text.CharSequenceSource;

/**
 * createPresenter takes a MapUtils, the type createViewHelper returns. createRenderer takes a
 * BaseListener, the type createPresenter returns.
 * The three are declared under the names MapsComponentFactory overrides (createMapUtils,
 * createListener, createWorker).
 */
public interface MapComponentFactory {
    MapUtils createMapUtils(Context context, MapsComponentFactory componentProvider);
    BaseListener createListener(ThemedResources themedResources, CameraController cameraController, CharSequenceSource charSequenceSource, Entry entry, MapUtils mapUtils, MapHandle mapHandle, Endpoint endpoint, LocationListener2 eglHelper);
    TypedWorker createWorker(MapSession mapSession, CameraController cameraController, LocationListener2 locationListener2, BaseListener baseListener);
}
