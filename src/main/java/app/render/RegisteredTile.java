/*
 * A tile layer that mirrors its merged LayerMessage state into a shared TypedWorker. While
 * attached but not registered, the state sits in the worker's primary map under the tile's route
 * request. Once registered, a GlyphRasterizer for this tile goes into the secondary map and any
 * primary entry is dropped. updateState merges new state and marks the tile attached, register and
 * unregister move it between the two maps, and onRelease clears the primary entry.
 */
package app.render;

import app.core2.TypedWorker;
import app.messages4.RouteRequest2;
import com.google.android.libraries.geo.mapcore.internal.model.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import labels.AnchorSource;
import labels.LabelInput;
import linestyle.LongValue;
import map.render.LayerMessage;
import map.render.ProjectionFactory;
import map.render.RenderableLayer;
import map.render.SpecialPointMessage;

public final class RegisteredTile extends RenderSurfaceBase implements RenderableLayer {
    /**
     * attached becomes true on each updateState and false on onRelease. registered is true while a
     * GlyphRasterizer for this tile sits in the secondary map.
     */
    public boolean attached;
    public boolean registered;
    public final TypedWorker registry;
    public final AtomicReference pendingRequest = new AtomicReference();
    public LayerMessage state = LayerMessage.DEFAULT_INSTANCE;

    /**
     * The two constructors differ only in the final boolean given to RenderSurfaceBase: true here,
     * false in the overload that takes an extra int.
     */
    public RegisteredTile(LongValue tileSpec, c_2 zeroSize, OverlayController overlayController, StyleSource locationPipeline, TypedWorker registry, RouteRequest2 routeRequest2, int i, LayerRegistry renderCallback) {
        super(overlayController, locationPipeline, LabelInput.create(routeRequest2, null, i, tileSpec, new AnchorSource(zeroSize, null)), renderCallback, true);
        this.registry = registry;
    }

    public RegisteredTile(LongValue tileSpec, c_2 zeroSize, OverlayController overlayController, StyleSource locationPipeline, TypedWorker registry, RouteRequest2 routeRequest2, int i, LayerRegistry renderCallback, int i2) {
        super(overlayController, locationPipeline, LabelInput.create(routeRequest2, null, i, tileSpec, new AnchorSource(zeroSize, null)), renderCallback, false);
        this.registry = registry;
    }

    @Override
    public final void onTick() {
    }

    @Override
    public final void onStart3() {
        // Unregistering first takes this tile out of the secondary map and, if it was attached,
        // puts its state back in the primary map before the base class starts.
        unregister();
        super.onStart3();
    }

    @Override
    public final void onRelease() {
        synchronized (this) {
            if (!this.registered && this.attached) {
                TypedWorker typedWorker = this.registry;
                typedWorker.getClass();
                RouteRequest2 routeRequest2 = this.request.request;
                // The default request instance is never used as a map key, so a tile without a
                // real request never touches the primary map.
                if (routeRequest2 != RouteRequest2.defaultInstance) {
                    ((Map) typedWorker.primary).remove(routeRequest2);
                }
            }
            this.attached = false;
        }
        super.onRelease();
    }

    @Override
    public final n0_2 getSize() {
        c_2 modelPoint = this.request.anchor.point;
        modelPoint.getClass();
        return modelPoint.a;
    }

    public final void updateState(LayerMessage layerMessage) {
        boolean z;
        LayerMessage layerMessage2;
        synchronized (this) {
            z = this.registered;
            LayerMessage layerMessage3 = this.state;
            // A builder from the current state merges the old state and then layerMessage, and the
            // built result replaces state.
            SpecialPointMessage specialPointMessage = (SpecialPointMessage) layerMessage3.bo(5, null);
            specialPointMessage.y(layerMessage3);
            specialPointMessage.y(layerMessage);
            layerMessage2 = (LayerMessage) specialPointMessage.u();
            this.state = layerMessage2;
            this.attached = true;
        }
        // The primary map is written outside the lock, using the registered flag and merged state
        // captured inside it. A registered tile keeps its new state only in this.state.
        if (!z) {
            TypedWorker typedWorker = this.registry;
            typedWorker.getClass();
            RouteRequest2 routeRequest2 = this.request.request;
            if (routeRequest2 != RouteRequest2.defaultInstance) {
                ((Map) typedWorker.primary).put(routeRequest2, layerMessage2);
            }
        }
        // Refresh runs on every update, whether or not the tile is registered.
        this.engine.refresh(false);
    }

    public final void register(ProjectionFactory projectionFactory) {
        synchronized (this) {
            // A tile that was publishing state through the primary map withdraws that entry before
            // adding itself to the secondary map.
            if (!this.registered && this.attached) {
                TypedWorker typedWorker = this.registry;
                typedWorker.getClass();
                RouteRequest2 routeRequest2 = this.request.request;
                if (routeRequest2 != RouteRequest2.defaultInstance) {
                    ((Map) typedWorker.primary).remove(routeRequest2);
                }
            }
            TypedWorker typedWorker2 = this.registry;
            GlyphRasterizer glyphRasterizer = new GlyphRasterizer(this, projectionFactory);
            ((Map) typedWorker2.secondary).put(this, glyphRasterizer);
            this.engine.refresh(false);
            // The flag is set last, still under the lock, so onRelease and updateState never see
            // it true before the secondary entry exists.
            this.registered = true;
        }
    }

    public final void unregister() {
        synchronized (this) {
            TypedWorker typedWorker = this.registry;
            ((Map) typedWorker.secondary).remove(this);
            // pendingRequest is reset to null on every unregister, even when the tile was not
            // registered.
            this.pendingRequest.set(null);
            // Returns the latest merged state to the primary map, the reverse of the removal in
            // register.
            if (this.registered && this.attached) {
                LayerMessage layerMessage = this.state;
                RouteRequest2 routeRequest2 = this.request.request;
                if (routeRequest2 != RouteRequest2.defaultInstance) {
                    ((Map) typedWorker.primary).put(routeRequest2, layerMessage);
                }
            }
            this.registered = false;
        }
    }
}
