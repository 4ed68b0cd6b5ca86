package labels;

import app.camera.MapCamera;
import app.velsaria.RenderTarget;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import java.util.ArrayList;
import java.util.List;

/**
 * A labeler's render context (LabelController.initRenderer makes it and hands it to the renderer,
 * dk_2.w): the labels its last pass showed, which the renderer draws at each frame through the
 * map camera into its label batcher (PrimaryLabelRenderer.renderLabel), and the callout labels
 * handed to it (fadeOut, commit) while its labeler shows them. Ready once the renderer
 * has taken it; reset at teardown drops the labels.
 */
public final class RenderContext implements FontCache {
    public final app.clearcut.ClearcutController registry;
    public final MapCamera camera;
    public final dk_2 renderer;
    public final app.core2.TypedWorker bitmapLoader;
    public final app.core2.TypedWorker glyphLoader;
    public final RepeatedFieldWrapper settings;
    public final app.async.TaskRunner primaryState;
    public final app.async.TaskRunner secondaryState;
    public final RenderHost host;
    public final Object parent;
    /** Whether the renderer has taken this context (dk_2.w). */
    public boolean ready;
    private volatile List<PrimaryLabelRenderer> shown = new ArrayList<>();
    /** The callout labels handed to the pass since its last commit, and the committed ones the frames draw. */
    private final List<LabelLayer> handed = new ArrayList<>();
    private volatile List<LabelLayer> callouts = new ArrayList<>();
    private final RenderTarget target = new RenderTarget();

    public RenderContext(app.clearcut.ClearcutController registry, MapCamera camera, dk_2 renderer,
            app.core2.TypedWorker bitmapLoader, app.core2.TypedWorker glyphLoader, RepeatedFieldWrapper settings,
            app.async.TaskRunner primaryState, app.async.TaskRunner secondaryState, RenderHost host, Object parent) {
        this.registry = registry;
        this.camera = camera;
        this.renderer = renderer;
        this.bitmapLoader = bitmapLoader;
        this.glyphLoader = glyphLoader;
        this.settings = settings;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.host = host;
        this.parent = parent;
    }

    /** The labels a pass showed: the ones the next frames draw. */
    public void show(List<PrimaryLabelRenderer> labels) {
        this.shown = new ArrayList<>(labels);
        renderer.U();
    }

    /**
     * The frame's label draw (on the render thread): each shown label into the renderer's label
     * batcher; a label busy with its pass (renderLabel false) asks for another frame.
     */
    public void drawLabels() {
        for (PrimaryLabelRenderer label : shown) {
            if (!label.renderLabel(target, camera, renderer.labels)) {
                renderer.U();
            }
        }
        // The callout labels, each laid out and drawn (drawLabel) while its labeler shows it: placed by its engine
        // (MapRendererController's) under the label's key and not repressed; one the frame state let go is not drawn.
        Object placed = host instanceof MapRendererController ? ((MapRendererController) host).engine.D.get() : null;
        for (LabelLayer label : callouts) {
            Object visibility = placed instanceof java.util.Map ? ((java.util.Map) placed).get(label.visibilityKey()) : null;
            if (visibility == null || visibility == LabelVisibility.REPRESSED || !label.isVisible()
                    || (label instanceof LabelNode && ((LabelNode) label).getState().disposed)) {
                continue;
            }
            if (!label.drawLabel(target, camera, renderer.labels)) {
                renderer.U();
            }
        }
    }

    /**
     * A callout label shown by the pass (the callout path's LabelAnimator calls, as DispatchTask kind 18 makes them:
     * fadeOut, then commit), in the fade {@code mode} (null: the pass's own); drawn from the next commit on.
     */
    public synchronized void fadeOut(LabelLayer label, Object mode) {
        handed.remove(label);
        handed.add(label);
    }

    /** The callout labels handed become the ones the frames draw; those the frame state let go (disposed) are dropped. */
    public synchronized void commit() {
        handed.removeIf(label -> label instanceof LabelNode && ((LabelNode) label).getState().disposed);
        callouts = new ArrayList<>(handed);
        renderer.U();
    }

    public synchronized void reset() {
        this.shown = new ArrayList<>();
        handed.clear();
        this.callouts = new ArrayList<>();
        this.ready = false;
    }
}
