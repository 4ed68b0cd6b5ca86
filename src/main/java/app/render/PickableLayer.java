/*
 * Map layer that keeps at most one PrimaryLabelRenderer in a RendererHolder and rebuilds it only
 * when its inputs change. updateTiles creates or replaces that renderer, and setFrameResult hands
 * a frame listener either to the renderer or to the holder. buildBounds derives a screen rectangle
 * for each anchor from the renderer's layout, and all reads of the holder's renderer take the
 * holder's lock. Pick listeners live in a copy-on-write list, so adding one while another thread
 * iterates is allowed. Destruction is passed to runOrQueue as a MapObjectTask.
 */
package app.render;

import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.q;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.proto.z;

import java.util.Objects;
import java.util.concurrent.Semaphore;

import app.mapping.support.LabelHelper;
import app.messages4.Anchor;
import app.messages4.AlignmentMode;
import app.proto11.ExtensionDescriptors;
import app.proto11.Config;
import app.values2.FloatRect;
import app.values2.KeyedPair;
import app.values2.LongId;
import collect.ActivityMap;
import collect.ProviderFactory;
import labels2.LabelLayout;
import labels.LabelBase;
import labels.LabelInput;
import labels.PrimaryLabelRenderer;
import labels.RendererHolder;
import map.render.RenderableLayer;
import map.render.TileListener;
import android.graphics.RectF;
import pivot.PivotMath;
import labelcontext.ViewContext;

/** Surface holding a single label renderer and computing its bounds for each anchor. */
public final class PickableLayer extends RenderSurfaceBase implements RenderableLayer {
    public final RendererHolder tileSlot;
    public final LongId boundsSource;
    public final Anchor anchor;
    public final AlignmentMode anchorOrigin;
    /** The callout listeners told of a pick on this surface (RouteResultFactory attaches the key's callout provider). */
    public final java.util.List<app.callout.CalloutProvider> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Adds the listener only to this layer's own list, unlike addListener, which also registers it
     * with the base class.
     */
    public final void attach(app.callout.CalloutProvider listener) {
        listeners.add(listener);
    }

    /** A click listener (setClickListener): a pick of this surface (dispatch) reaches it. */
    public final void addListener(app.callout.CalloutProvider listener) {
        listeners.add(listener);
        super.addListener(listener);
    }

    public PickableLayer(
            OverlayController bugs,
            StyleSource factory,
            LabelInput host,
            LongId positionProvider,
            Anchor anchor,
            Session2 resources) {
        super(bugs, factory, host, resources, false);
        this.tileSlot = new RendererHolder();
        this.boundsSource = positionProvider;
        this.anchor = anchor;
        // The alignment comes from the request's interval value. When fromValue returns null,
        // meaning the value is not recognized, it falls back to CENTER_LEFT_TO_CENTER_RIGHT.
        AlignmentMode origin = AlignmentMode.fromValue(host.request.interval);
        this.anchorOrigin = origin == null ? AlignmentMode.CENTER_LEFT_TO_CENTER_RIGHT : origin;
    }

    @Override
    public final synchronized void onRelease() {
        lifecycle.detachLayer(this); // lifecycle holds the MapEngine; engine is the OverlayController
        tileSlot.detach();
        super.onRelease();
    }

    public final synchronized void updateTiles(
            LabelHelper labelFormatter,
            float screenLifetimeMs,
            ViewContext tileId,
            au_2 projection) {
        // A layer marked destroyed builds no renderer.
        if (this.destroyed) {
            return;
        }
        // The request, tile id and projection are hashed into the renderer id. A repeated call
        // with the same three values produces the same id and returns early below.
        int hashCode = Objects.hash(this.request, tileId, projection);

        RendererHolder tileSlot = this.tileSlot;
        LabelBase mapRenderable1;
        // Only the read of the current renderer happens under the holder lock. The method's own
        // lock on this serializes concurrent updateTiles calls on the layer.
        synchronized (tileSlot.lock) {
            mapRenderable1 = tileSlot.renderer;
        }
        // Builds a renderer when none is attached or the hash differs. With an identical hash, it
        // does nothing.
        if (mapRenderable1 != null && mapRenderable1.id == hashCode) {
            return;
        }

        PrimaryLabelRenderer planchiladaLabel =
                labelFormatter.createCalloutLabel(
                        this.request,
                        this.anchorOrigin,
                        hashCode,
                        screenLifetimeMs,
                        this.anchor,
                        tileId,
                        this);

        // The previous renderer is detached before the new one is attached.
        tileSlot.detach();
        tileSlot.attach(planchiladaLabel);
    }

    public final void setFrameResult(TileListener result) {
        RendererHolder tileSlot = this.tileSlot;
        synchronized (tileSlot.lock) {
            PrimaryLabelRenderer current = tileSlot.renderer;
            if (current != null) {
                // The renderer's semaphore is held while its listener is replaced, so the write
                // does not interleave with other users of that semaphore.
                Semaphore semaphore = current.semaphore;
                semaphore.acquireUninterruptibly();
                try {
                    current.renderListener = result;
                } finally {
                    semaphore.release();
                }
            } else {
                // No renderer yet: keep the listener until one is attached
                tileSlot.tileListener = result;
            }
        }
    }

    public final KeyedPair buildBounds() {
        // Sized for every anchor except CENTER, which the loop below skips.
        ActivityMap builder = ProviderFactory.newBuilder(Anchor.values().length - 1);
        RectF box = new RectF(0, 0, 0, 0);
        y_2 proto = request.request;
        a0_2 stepListExtension = ExtensionDescriptors.stepListExt;
        proto.e(stepListExtension);
        q extensionFields = proto.z;
        z descriptor = stepListExtension.d;
        Object value = extensionFields.a.get(descriptor);
        // The width ratio comes from the step-list extension on the request. When the extension
        // field is absent, the extension's default b supplies the Config.
        float width = ((Config) (value == null ? stepListExtension.b : stepListExtension.a(value))).ratio;
        float[] offset = {0, 0};

        RendererHolder tileSlot = this.tileSlot;
        synchronized (tileSlot.lock) {
            PrimaryLabelRenderer renderable = tileSlot.renderer;
            if (renderable != null) {
                // prepare runs before the layout is read. With no renderer or no layout, the
                // returned map is empty.
                renderable.prepare();
                LabelLayout labelLayout = renderable.layout;
                if (labelLayout != null) {
                    for (Anchor anchor : Anchor.values()) {
                        if (anchor.equals(Anchor.CENTER)) {
                            continue;
                        }
                        // Places the label at the origin at scale 1 into box, then shifts the
                        // result by the pivot offset for the same anchor. box and offset are
                        // reused for each anchor, but each FloatRect is built new.
                        labelLayout.place(0, 0, 1, anchor, LabelLayout.computeOffset(labelLayout.getWidth(), anchor, labelLayout.getHeight()), box);
                        PivotMath.computePivot(0, 0, width, anchor, offset);
                        builder.put(anchor, new FloatRect(box.left + offset[0], box.top + offset[1], box.right + offset[0], box.bottom + offset[1]));
                    }
                }
            }
        }
        return new KeyedPair(this.boundsSource, ProviderFactory.wrap(builder.build(true)));
    }

    @Override
    public final void onTick() {
        // Override base to be a no-op.
    }

    @Override
    public final void onDestroy() {
        // When runOrQueue only queued the removal, the overlay controller's host is told at once instead.
        if (!runOrQueue(new MapObjectTask(this, 2))) {
            engine.refresh(false);
        }
    }
}
