package labels;

import app.animation.TriangleHitTester;
import app.camera.MapCamera;
import app.messages4.Anchor;
import app.velsaria.RenderTarget;

import com.google.android.libraries.geo.mapcore.renderer.LabelRenderer;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.navigation.internal.pk.b0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import hints.LabelHint;

import java.util.concurrent.Semaphore;

/**
 * A placed label as the labeler pools and draws it; its shape comes from its callers:
 * PathLabel (the path label, which overrides the drawing steps below and reads lock, host,
 * displayMetrics, minZoom, alpha and layerType) and RendererHolder (flag 64 while a holder has the
 * label attached). PrimaryLabelRenderer is the other kind.
 */
public abstract class LabelBase {
    /** Guards the label's drawing state: loading and measuring wait for it, drawing only tries. */
    public final Semaphore lock = new Semaphore(1);
    /** Flag bits; RendererHolder sets 64 while the label is attached to it. */
    public int flags;
    /** What the label belongs to (set by the label's builder, not in the build). */
    public Host host;
    /** The label style's width settings (PathLabel's text size and screen offset scale). */
    public ay.c_2 displayMetrics;
    /** Below this camera zoom the label is not drawn, unless the host ignores it. */
    public float minZoom;
    /** The alpha the label's glyphs are drawn with. */
    public float alpha = 1.0F;
    /** The label's input, id, layer and anchor, set by initialize and cleared by reset. */
    public LabelInput input;
    public int id;
    /** The render layer (layer types are enums, bz_2). */
    public Enum layerType;
    public Anchor anchor;
    /** The pool the label was acquired from (LabelFactory sets it on each acquire). */
    public LabelTask task;

    /** What a label's host answers for it. */
    public abstract static class Host {
        /** The host's label statistics message. */
        public b0_2 labelStats;

        /** True when the labels are drawn whatever their minimum zoom. */
        public abstract boolean ignoresMinZoom();

        /** True when path labels keep their direction instead of flipping to read left to right. */
        public abstract boolean keepsOrientation();
    }

    public final void addFlags(int bits) {
        this.flags |= bits;
    }

    public final void clearFlags(int bits) {
        this.flags &= ~bits;
    }

    /** Binds the label to its input, id, layer and anchor. */
    public void initialize(LabelInput input, int id, ae_2 layer, Anchor anchor) {
        this.input = input;
        this.id = id;
        this.layerType = (Enum) layer;
        this.anchor = anchor;
    }

    /** Clears what initialize bound, so the pooled label can be bound again. */
    public void reset() {
        this.input = null;
        this.id = 0;
        this.layerType = null;
        this.anchor = null;
    }

    public abstract void loadResources();

    public abstract void onPrepare(RenderTarget context, MapCamera camera);

    public abstract float getScreenY();

    public abstract boolean render(RenderTarget context, MapCamera camera);

    public abstract boolean isInteractive();

    public abstract LabelHint getVertexBuffer();

    public abstract boolean renderLabel(RenderTarget context, MapCamera camera, LabelRenderer renderer);

    public abstract int selectPlacement(TriangleHitTester pattern, boolean inSelection, n0_2 invertOffset);
}
