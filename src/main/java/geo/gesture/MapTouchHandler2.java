/*
 * Passes map touch events to the map controller and stores gesture listeners in a shared
 * gesture-state object. Each listener callback fetches the MapTouchHandler from stateProvider on
 * every call and overwrites one of its target fields, so the state lives there and not here.
 * Screen gestures go through handleGesture, which projects the touch through a camera from
 * hitTesterProvider and sends a TAP or LONG_PRESS to the MapController. setPickHandler sets up the
 * return path: pick results from the controller flow into a PickDispatcher built around this
 * handler, which reads sessionProvider and the logger while it dispatches.
 */
package geo.gesture;

import app.camera3.CameraSetup;
import app.listener.PickResult;
import app.map7.PickListener;
import app.overlay4.ExtendedListener;
import pick.PickEvent;
import com.google.android.libraries.navigation.internal.pk.g0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import gestures.GestureCallbacks;
import inject.ClientConfig;
import logging.NativeLoader;
import map.render.MapController;
import map.render.TouchType;
import route.request.RouteRequestFactory;
import solver.core.BitMask;

import java.util.Arrays;

/**
 * Gesture handler that forwards listeners, labels and touches on the map to the map controller
 * and stores the gesture listeners in the gesture state.
 */
public final class MapTouchHandler2 implements ExtendedListener {

    /**
     * Shared with PickDispatcher, which logs through it when a pick yields no StatusMessage.
     */
    public static final NativeLoader logger =
            NativeLoader.create("com.google.android.libraries.navigation.internal.sx.i");

    public final ClientConfig mapProvider;        // gets the MapController2
    public final RouteRequestFactory featureFactory; // creates route request parameters
    public final GestureCallbacks modeController; // switched between modes 1 and 2
    public final ClientConfig stateProvider;      // gets the MapTouchHandler (gesture state)
    public final ClientConfig sessionProvider;    // gets the SessionConfig
    public final ClientConfig hitTesterProvider;  // gets the CameraSetup used for hit tests

    /**
     * Constructs a new MapTouchHandler2.
     *
     * @param mapProvider       provider of the MapController2
     * @param featureFactory    creates route request parameters
     * @param modeController    controller for the gesture mode
     * @param stateProvider     provider of gesture state
     * @param sessionProvider   provider of session config
     * @param hitTesterProvider provider of the camera used for hit tests
     */
    public MapTouchHandler2(
            ClientConfig mapProvider,
            RouteRequestFactory featureFactory,
            GestureCallbacks modeController,
            ClientConfig stateProvider,
            ClientConfig sessionProvider,
            ClientConfig hitTesterProvider) {
        this.mapProvider = mapProvider;
        this.featureFactory = featureFactory;
        this.modeController = modeController;
        this.stateProvider = stateProvider;
        // Attaching here means the mode controller holds the gesture-state provider before
        // onVisibilityChange can make any setMode call.
        modeController.attach(stateProvider);
        this.sessionProvider = sessionProvider;
        this.hitTesterProvider = hitTesterProvider;
    }

    @Override
    public final void setPickHandler(PickResult dispatcher) {
        // The dispatcher passed in must be a PickListenerRegistry, because
        // PickDispatcher.handlePicks casts it to that type; any other PickResult fails with
        // ClassCastException on the first pick.
        MapController map = (MapController) mapProvider.get();
        PickDispatcher pickDispatcher = new PickDispatcher(this, dispatcher);
        map.setListener(pickDispatcher);
    }

    @Override
    public final void onVisibilityChange(boolean isContinuous) {
        GestureCallbacks active = modeController;
        // true selects mode 1 and false selects mode 2; no other mode is set from here.
        if (isContinuous) {
            active.setMode(1);
            return;
        }
        active.setMode(2);
    }

    @Override
    public final void onStart(PickListener tag) {
        MapTouchHandler state = (MapTouchHandler) stateProvider.get();
        // The last call wins: each call replaces the state's fingerTarget, and this handler keeps
        // no copy of its own.
        state.fingerTarget = tag;
    }

    @Override
    public final void setVisibleLayers(PickEvent layers) {
        MapController map = (MapController) mapProvider.get();
        // Only the first count ids are sent; for example, ids of length 8 with count 3 forwards
        // ids[0..2]. A count above ids.length pads the copy with zeros, and a negative count
        // throws IllegalArgumentException.
        map.setVisibleLayers(Arrays.copyOfRange(layers.ids, 0, layers.count));
    }

    @Override
    public final void onStop() {
        MapTouchHandler state = (MapTouchHandler) stateProvider.get();
        state.getClass();
    }

    @Override
    public final void onPause() {
        MapTouchHandler state = (MapTouchHandler) stateProvider.get();
        state.getClass();
    }

    @Override
    public final void onCameraMove(PickListener tag) {
        MapTouchHandler state = (MapTouchHandler) stateProvider.get();
        // As with the other listener callbacks, each call replaces the previous value, and the
        // field written here is longPressTarget.
        state.longPressTarget = tag;
    }

    @Override
    public final void onResume() {
        MapTouchHandler state = (MapTouchHandler) stateProvider.get();
        state.getClass();
    }

    @Override
    public final void onTap(PickListener tag) {
        MapTouchHandler state = (MapTouchHandler) stateProvider.get();
        state.tapTarget = tag;
    }

    @Override
    public final void onLongPress(PickListener tag) {
        MapTouchHandler state = (MapTouchHandler) stateProvider.get();
        state.scrollTarget = tag;
    }

    @Override
    public final void onDrag(PickListener tag) {
        MapTouchHandler state = (MapTouchHandler) stateProvider.get();
        state.scaleTarget = tag;
    }

    @Override
    public final void handleGesture(float x, float y, int bitMask) {
        CameraSetup cameraUpdate = (CameraSetup) hitTesterProvider.get();
        // A new camera is built for every gesture, so the projection uses the current camera
        // setup; a null world point drops the gesture without any controller call.
        g0_2 point = cameraUpdate.createCamera()
                .screenToWorld(x, y);
        if (point != null) {
            n0_2 k = point.a();
            // Ordinal 0 sends TAP and ordinal 1 sends LONG_PRESS; any other ordinal falls through
            // and nothing is sent.
            int mode = BitMask.ordinal(bitMask);
            if (mode == 0) {
                MapController map = (MapController) mapProvider.get();
                map.handleInput(TouchType.TAP, k);
                return;
            }
            if (mode == 1) {
                MapController map = (MapController) mapProvider.get();
                map.handleInput(TouchType.LONG_PRESS, k);
                return;
            }
        }
    }
}
