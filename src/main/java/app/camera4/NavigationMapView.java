/*
 * A camera controller that a ToggleListener caller can switch on and off. When it is enabled and a
 * camera state exists, buildFrameState builds a camera request from that state, the route status,
 * the viewport rectangle, the screen size and the display density. It then jumps the transition
 * controller to the resulting position, but only for targets of one specific type. It returns
 * FrameResult.EMPTY on every path, so its only effect is that jump.
 */
package app.camera4;

import android.content.res.Resources;
import android.graphics.Point;

import app.camera.control.BaseMapController;
import app.camera.state.CameraDefaults;
import app.camera2.CameraRequest;
import app.core.TrackerHolder;
import app.core2.TypedWorker;
import frames.FrameClock;
import app.frame.FrameResult;
import app.core3.LazyValue;
import mapcontext.MapContext;
import app.gesture.MapTransitionController;
import app.camera.viewport.ViewportProvider;
import app.navigation8.GestureHandler;
import app.navui.ViewportConfig;
import app.sensor.SensorSource;
import config.suppliers.ClientParameters;
import maps.camera.MapComponents;

import java.util.concurrent.Executor;

public final class NavigationMapView extends BaseMapController implements ToggleListener {
    public final TypedWorker resourceProvider;
    /**
     * Starts false, so buildFrameState does nothing until setEnabled(true) is called.
     */
    public boolean enabled;

    public NavigationMapView(ClientParameters clientParameters, TrackerHolder trackerHolder, MapContext mapContext, Resources resources, MapComponents mapComponents, CameraDefaults cameraDefaults, GestureHandler gestureHandler, SensorSource sensorSource, Executor executor, FrameClock frameClock, ViewportConfig viewportConfig, TypedWorker worker, LazyValue firstLazy, LazyValue adsLazy) {
        super(clientParameters, trackerHolder, mapContext, resources, mapComponents, cameraDefaults, gestureHandler, sensorSource, executor, frameClock, viewportConfig, clientParameters.getSettings(), firstLazy, adsLazy);
        // The ads badge's refresh (app.ads.AdsBadgeListener, out: ad services are not rebuilt) is left out.
        this.resourceProvider = worker;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final FrameResult buildFrameState(boolean enableOverlays) {
        // While disabled no request is built and the camera is not moved.
        if (!this.enabled) {
            return FrameResult.EMPTY;
        }
        if (this.cameraState != null) {
            // The screen size and viewport rectangle both come from the overlay cast to
            // ViewportProvider, and the display density scales the request.
            Point contentSize = ((ViewportProvider) overlay).getScreenSize();
            CameraRequest request = frameBuilder()
                    .build(this.cameraState, routeStatus != null ? routeStatus.route : null, routeStatus, ((ViewportProvider) overlay).getViewportRect(), mapState, contentSize.x, contentSize.y, resources.getDisplayMetrics().density).request;
            // For any other target type the built request is dropped and the camera stays where it
            // is.
            if (this.cameraState.target instanceof com.google.android.libraries.navigation.internal.pk.h0_2) {
                ((MapTransitionController) locationController).jumpTo(request.toCameraPosition((com.google.android.libraries.navigation.internal.pk.h0_2) this.cameraState.target, 0.0f));
            }
        }
        return FrameResult.EMPTY;
    }
}
