package labels;

import android.graphics.RectF;

import app.animation.TriangleHitTester;
import app.camera.MapCamera;
import app.camera.MapGeometry;
import app.messages4.AlignmentMode;
import app.render.RegisteredTile;
import app.velsaria.RenderTarget;
import collect.DefaultState;
import com.google.android.libraries.geo.mapcore.internal.model.c_2;
import com.google.android.libraries.geo.mapcore.internal.model.d_2;
import com.google.android.libraries.geo.mapcore.renderer.LabelRenderer;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;
import hints.LabelHint;
import labels2.LabelLayout;

/**
 * A tile's point label as LabelBuilder builds it from the POINTS_LABELS pool: its primary layout
 * (and the secondary and guidance ones, when the message has them) at its model key's point, on
 * the side its anchor names, shown between its zooms. Placed like the primary label: the point
 * projected through the camera, the box the primary layout's size there.
 */
public final class RouteRequest extends LabelBase {
    public c_2 modelKey;
    public LabelLayout primaryLayout;
    public LabelLayout secondaryLayout;
    public LabelLayout guidanceLayout;
    /** The side of the box at the point (hides LabelBase.anchor, which bind leaves null). */
    public d_2 anchor;
    public int primaryAlignment;
    public int guidanceAlignment;
    public boolean clickable;
    public boolean collidable;
    public boolean supportsItemHit;
    public RegisteredTile registeredTile;
    public DefaultState primaryItems;
    public DefaultState guidanceItems;
    public boolean extraFlag;
    public boolean hasSecondaryLayout;
    public boolean hasGuidanceLayout;
    public boolean pending;
    public float primaryScale;
    public float secondaryScale;
    public float maxZoom;
    public float zoomStep;
    public int collisionMode;
    public float guidanceCount;

    /** The box on screen at the last placement, valid while placed. */
    public final RectF screenBox = new RectF();
    public final LabelHint vertexBuffer = new LabelHint();
    public boolean placed;

    /** The line alignment code a tie-point position gives (LabelLayout: 1 centres the lines). */
    public static int alignmentCode(AlignmentMode mode) {
        return mode.ordinal() + 1;
    }

    /** Binds the label to its input, rank and layer; its label style gives its text widths. */
    public void bind(LabelInput input, int rank, ae_2 layer, ay.c_2 style) {
        initialize(input, rank, layer, null);
        this.displayMetrics = style;
    }

    @Override
    public void loadResources() {
    }

    /** Places the primary layout at the projected point; not placed outside its zooms or off the camera. */
    @Override
    public void onPrepare(RenderTarget context, MapCamera camera) {
        placed = false;
        float zoom = camera.getPosition().zoom;
        if (primaryLayout == null || modelKey == null || zoom < minZoom || zoom > maxZoom) {
            return;
        }
        float[] screen = new float[8];
        if (!MapGeometry.projectPoint(camera, modelKey.point, screen, true)) {
            return;
        }
        app.messages4.Anchor side = anchor == null ? app.messages4.Anchor.CENTER : anchor.anchor;
        primaryLayout.place(screen[0], screen[1], primaryScale, side,
                LabelLayout.computeOffset(primaryLayout.getWidth(), side, primaryLayout.getHeight()), screenBox);
        primaryLayout.setOffset(screenBox.left, screenBox.top);
        vertexBuffer.setBox(screenBox.centerX(), screenBox.centerY(), 0.0f, screenBox.width() / 2.0f, screenBox.height() / 2.0f);
        placed = true;
    }

    @Override
    public float getScreenY() {
        return screenBox.centerY();
    }

    @Override
    public boolean render(RenderTarget context, MapCamera camera) {
        return placed;
    }

    @Override
    public boolean isInteractive() {
        return clickable;
    }

    @Override
    public LabelHint getVertexBuffer() {
        return vertexBuffer;
    }

    @Override
    public boolean renderLabel(RenderTarget context, MapCamera camera, LabelRenderer renderer) {
        if (!placed) {
            return true;
        }
        if (!lock.tryAcquire()) {
            return false;
        }
        try {
            primaryLayout.updateLayout();
            primaryLayout.drawLabelItems(context, renderer, camera.getPosition().zoom, primaryScale, new r_2(0.0f, 0.0f), alpha,
                    (ae_2) layerType, 1, System.currentTimeMillis());
            return true;
        } finally {
            lock.release();
        }
    }

    /** 2 when a tap's shape meets the placed label's box (its point written to out), else 1. */
    @Override
    public int selectPlacement(TriangleHitTester pattern, boolean inSelection, n0_2 invertOffset) {
        if (!placed || !(clickable || supportsItemHit)) {
            return 1;
        }
        invertOffset.B(modelKey.point);
        return vertexBuffer.intersects(pattern.glBounds.shape) ? 2 : 1;
    }

    @Override
    public void reset() {
        modelKey = null;
        primaryLayout = null;
        secondaryLayout = null;
        guidanceLayout = null;
        anchor = null;
        registeredTile = null;
        primaryItems = null;
        guidanceItems = null;
        placed = false;
        super.reset();
    }
}
