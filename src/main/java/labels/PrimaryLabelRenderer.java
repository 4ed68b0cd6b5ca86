package labels;

import android.content.res.Resources;
import android.graphics.RectF;
import android.util.LayoutDirection;

import java.util.concurrent.Semaphore;

import app.animation.TriangleHitTester;
import app.camera.MapCamera;
import app.camera.MapGeometry;
import app.messages4.Anchor;
import app.render.LayerModelResolver;
import app.render.PickableLayer;
import app.velsaria.RenderTarget;
import collect.DefaultState;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.renderer.LabelRenderer;
import com.google.android.libraries.geo.mapcore.renderer.cc_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;
import hints.LabelHint;
import labelcontext.LabelContext;
import labelcontext.ViewContext;
import labels2.LabelLayout;
import loading.TileEventListener;
import map.render.TileListener;
import text.TextMeasurer;

/**
 * The labeler's primary (point) label: a named point's text laid out (LabelLayout) from its label
 * message's parts and placed on screen at its anchor projected through the camera, on the side
 * its anchor position names. LabelFactory (kind 0) builds and configures it; RendererHolder
 * attaches it (flag 64) and hands it the holder's tile listener under its semaphore, the label's
 * lock. A placed label whose box overlaps one placed before it is hidden (hidden, set by the
 * labeler through {@link #collides}).
 */
public class PrimaryLabelRenderer extends LabelBase {
    /** The label style a point label's text is sized by when none is set: at least 12, at most 32 per density unit. */
    public static final ay.c_2 DEFAULT_STYLE = new ay.c_2(12.0f, 1.0f);

    /** The label's lock under the name RendererHolder uses. */
    public final Semaphore semaphore = this.lock;
    /** Told of the label's tiles; written only while holding the semaphore. */
    public TileListener renderListener;

    /** The label's style (its text metrics and frame), resolved from its message's origin list. */
    public am_2 model;
    public boolean enabled;
    /** The anchor point in world units, when hasAnchor. */
    public final n0_2 anchorPoint = new n0_2(0);
    public boolean hasAnchor;
    public LayerModelResolver resolver;
    /** Measures the text items (LabelFactory's name for the slot). */
    public TextMeasurer textMeasurer;
    public LabelContext labelContext;
    public float scale;
    public TileEventListener tileListener;
    /** The side or corner of the label that sits at the anchor point. */
    public Anchor anchorPosition;
    public TiePointAlignment horizontalAlignment = TiePointAlignment.CENTERED;
    public TiePointAlignment verticalAlignment = TiePointAlignment.CENTERED;
    public float opacity;
    public Resources resources;
    public PickableLayer renderSurface;
    public ViewContext view;

    /** The laid-out text block, made by prepare; null until then or after invalidate. */
    public LabelLayout layout;
    /** The label's box on screen at the last placement (valid while placed). */
    public final RectF screenBox = new RectF();
    /** The same box as the hit-test shape. */
    public final LabelHint vertexBuffer = new LabelHint();
    /** Whether the last placement put the label on screen. */
    public boolean placed;
    /** Set by the labeler when the label's box overlaps one placed before it. */
    public boolean hidden;
    public volatile float screenY;

    /** Binds the label to its input, id and layer; the view is what its textures are made for. */
    public final void configure(LabelInput input, int id, cc_2 layer, ViewContext view) {
        initialize(input, id, layer, null);
        this.view = view;
    }

    /** Called once every field is set (LabelFactory): the label is laid out and placed afresh. */
    public final void initialize() {
        this.anchor = this.anchorPosition;
        this.layout = null;
        this.placed = false;
        this.hidden = false;
    }

    /** Drops the layout, so the next prepare lays the label out again (its tiles changed). */
    public final void invalidate() {
        this.layout = null;
    }

    /**
     * Lays the label out once: its message's origin list gives the parts, its resolver their
     * styles, the text measurer their sizes. Mirrored under a right-to-left layout direction.
     */
    public final void prepare() {
        if (this.layout != null || this.input == null) {
            return;
        }
        lock.acquireUninterruptibly();
        try {
            if (this.layout == null) {
                ay.c_2 style = this.displayMetrics == null ? DEFAULT_STYLE : this.displayMetrics;
                boolean mirrored = resources != null
                        && resources.getConfiguration().getLayoutDirection() == LayoutDirection.RTL;
                this.layout = LabelLayout.create(input.request.origin, input, 0, DefaultState.of(), resources,
                        labelContext, textMeasurer, resolver, tileListener, style, model != null && model.s != null, mirrored);
            }
        } finally {
            lock.release();
        }
    }

    /**
     * Places the label: its anchor projected through the camera, its box the laid-out text's size
     * on the anchor position's side of that point. False (not placed) with no anchor, no layout, an
     * empty layout, or an anchor the camera cannot project.
     */
    public final boolean place(MapCamera camera) {
        this.placed = false;
        prepare();
        LabelLayout layout = this.layout;
        if (!enabled || !hasAnchor || layout == null || layout.getWidth() <= 0.0f) {
            return false;
        }
        float[] screen = new float[8];
        if (!MapGeometry.projectPoint(camera, anchorPoint, screen, true)) {
            return false;
        }
        layout.place(screen[0], screen[1], 1.0f, anchorPosition,
                LabelLayout.computeOffset(layout.getWidth(), anchorPosition, layout.getHeight()), screenBox);
        vertexBuffer.setBox(screenBox.centerX(), screenBox.centerY(), 0.0f, screenBox.width() / 2.0f, screenBox.height() / 2.0f);
        this.screenY = screenBox.centerY();
        this.placed = true;
        return true;
    }

    /** Whether both labels are placed and their boxes overlap. */
    public final boolean collides(PrimaryLabelRenderer other) {
        return placed && other.placed && RectF.intersects(screenBox, other.screenBox);
    }

    @Override
    public final void loadResources() {
        prepare();
    }

    @Override
    public final void onPrepare(RenderTarget context, MapCamera camera) {
        place(camera);
    }

    @Override
    public final float getScreenY() {
        return this.screenY;
    }

    /** True when the label is placed and not hidden: it is drawn this frame. */
    @Override
    public final boolean render(RenderTarget context, MapCamera camera) {
        return placed && !hidden;
    }

    @Override
    public final boolean isInteractive() {
        return enabled;
    }

    @Override
    public final LabelHint getVertexBuffer() {
        return this.vertexBuffer;
    }

    /** Draws the laid-out items at the placed box; a hidden or unplaced label draws nothing. */
    @Override
    public final boolean renderLabel(RenderTarget context, MapCamera camera, LabelRenderer renderer) {
        if (!placed || hidden) {
            return true;
        }
        if (!lock.tryAcquire()) {
            return false;
        }
        try {
            LabelLayout layout = this.layout;
            if (layout == null) {
                return true;
            }
            layout.updateLayout();
            // The laid-out items sit around the block's centre: the placed box's.
            layout.setOffset(screenBox.centerX(), screenBox.centerY());
            layout.drawLabelItems(context, renderer, camera.getPosition().zoom, 1.0f, new r_2(1.0f, 0.0f), opacity * alpha,
                    (com.google.android.libraries.geo.mapcore.renderer.ae_2) layerType, 1, System.currentTimeMillis());
            return true;
        } finally {
            lock.release();
        }
    }

    /** 2 when the hit shape meets the placed, shown label (its anchor written to out), else 1. */
    @Override
    public final int selectPlacement(TriangleHitTester pattern, boolean inSelection, n0_2 invertOffset) {
        if (!enabled || !placed || hidden) {
            return 1;
        }
        invertOffset.B(this.anchorPoint);
        return this.vertexBuffer.intersects(pattern.glBounds.shape) ? 2 : 1;
    }

    @Override
    public void reset() {
        this.model = null;
        this.enabled = false;
        this.hasAnchor = false;
        this.layout = null;
        this.placed = false;
        this.hidden = false;
        this.renderSurface = null;
        this.view = null;
        super.reset();
    }
}
