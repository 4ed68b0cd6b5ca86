/*
 * Base for a render surface tied to one label input: it may start style resolution at
 * construction, forwards lifecycle callbacks to the layer registry, and queues route-update and
 * removal work for the overlay controller through MapObjectTask. The optional attribution is held
 * in a volatile field set by setOptions.
 */
package app.render;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.core3.EmptyPayload;
import app.core3.Holder;
import app.future.DefaultSink;
import labels.IntKey;
import labels.LabelInput;
import app.map.api.AttributedSource;
import app.map.api.Lifecycle2;
import map.render.MapEngine;
import map.render.RenderableLayer;
import map.render.TouchType;

public abstract class RenderSurfaceBase extends AsyncRenderTask implements Lifecycle2, RenderableLayer, AttributedSource {
    /**
     * Shared 0 by 0 size that getSize returns unless a subclass overrides it.
     */
    public static final n0_2 ZERO_SIZE = new n0_2(0, 0);
    public final MapEngine lifecycle;
    public final OverlayController engine;
    public final LabelInput request;
    /**
     * Null until setOptions is called; while null, getAttribution returns an empty Holder.
     */
    public volatile IntKey renderSurface;

    public RenderSurfaceBase(OverlayController overlayController, StyleSource styleSource, LabelInput it, LayerRegistry layerRegistry, boolean resolveStyles) {
        super(null);
        this.engine = overlayController;
        this.request = it;
        this.lifecycle = layerRegistry;
        // With resolveStyles false, no resolution starts and flushed is left as it is.
        if (resolveStyles) {
            bx_2 styleFuture = styleSource.resolve(it);
            // A pending result calls flushPending through mode 0 once it completes. A null
            // result means nothing is outstanding, so the surface is marked resolved at once.
            if (styleFuture != null) {
                styleFuture.addListener(new MapObjectTask(this, 0), DefaultSink.INSTANCE);
                return;
            }
            this.flushed = true;
        }
    }

    @Override
    public final LabelInput getTileSource() {
        return this.request;
    }

    @Override
    public final Holder getAttribution() {
        return Holder.ofNullable(this.renderSurface);
    }

    @Override
    public final void setOptions(IntKey intKey) {
        this.renderSurface = intKey;
    }

    @Override
    public final void onEvent(TouchType touchType) {
        dispatch(touchType, this);
    }

    @Override
    public boolean isVisible() {
        boolean visible;
        synchronized (this) {
            // Both locks are on the same object, and Java lets a thread re-enter a monitor it
            // holds. The surface is invisible only when nothing is pending and it is paused; a
            // pending item keeps it visible even while paused.
            synchronized (this) {
                visible = true;
                if (this.pending.isEmpty()) {
                    if (this.paused) {
                        visible = false;
                    }
                }
            }
        }
        return visible;
    }

    @Override
    public final Holder getEmptyState() {
        return EmptyPayload.INSTANCE;
    }

    @Override
    public n0_2 getSize() {
        return ZERO_SIZE;
    }

    @Override
    public final void onStop() {
        this.lifecycle.detachLayer(this);
    }

    @Override
    public final void onPause() {
        this.lifecycle.attachLayer(this);
    }

    @Override
    public final void onRemove() {
        this.lifecycle.removeLayerFrom(this);
    }

    @Override
    public final v0_2 getProto() {
        return this.request.request;
    }

    @Override
    public void onStart3() {
        // runOrQueue comes from the superclass; mode 1 hands this surface to the controller's
        // handleRouteUpdate.
        runOrQueue(new MapObjectTask(this, 1));
    }

    @Override
    public void onDestroy() {
        // Mode 2 removes this surface from the controller's cache under its lock and refreshes
        // only if it was there.
        runOrQueue(new MapObjectTask(this, 2));
    }

    @Override
    public void onRelease() {
        synchronized (this) {
            // destroyed is set and release() is called under the same lock, so other code
            // synchronized on this surface sees both steps together.
            this.destroyed = true;
            release();
        }
    }
}
