package labels;

import app.camera.MapCamera;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import flags.FlagType;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The labeling pipeline of a LabelController (initRenderer builds it with 13 arguments; the
 * worker, TaskSlot, runs its passes): a pass reads the label slots of the loaded entries
 * (LabelEntry.appendTo: the point surfaces' tile slots), places each label through the camera in
 * the labeler's order (LabelComparator over the pass's LabelRequest, whose LabelFilter keeps
 * flagged labels out of the priority groups) and hides a label whose box overlaps one placed and
 * shown before it. The shown labels go to the render context, which the renderer draws at each
 * frame. FLAG_TYPE is the flag type LabelFilter reads, whose value the tree does not give (null).
 */
public final class FlagWrapper {
    public static FlagType FLAG_TYPE;
    /** The state the pipelines of all labelers share; the tree gives it no content. */
    public static final Object SHARED_STATE = new Object();

    public final RenderContext renderContext;
    public final VerbContext verbs;
    public final app.mapping.support.LabelHelper labelHelper;
    public final tilecache.TileCache2 config;
    public final CacheOptions cacheOptions;
    /** The GL label cache's adapter (released at teardown). */
    public final CacheAdapter resources;
    public final app.core2.TypedWorker bitmapLoader;
    public final RepeatedFieldWrapper settings;
    public final app.render.RenderSettings engineSettings;
    public final LabelController.LabelFactory sources;
    public final app.async.TaskRunner sceneState;
    public final au_2 mapType;
    public final app.mapview2.SettingsBundle bundle;
    /** The passes run since the pipeline was made or torn down. */
    public final AtomicInteger frameCounter = new AtomicInteger();
    /** The labels of the last pass, in placement order. */
    public final ArrayList labelCache = new ArrayList();
    /** The labels the last pass showed. */
    public final ArrayList glyphCache = new ArrayList();

    public FlagWrapper(RenderContext renderContext, VerbContext verbs, app.mapping.support.LabelHelper labelHelper,
            tilecache.TileCache2 config, CacheOptions cacheOptions, CacheAdapter resources, app.core2.TypedWorker bitmapLoader,
            RepeatedFieldWrapper settings, app.render.RenderSettings engineSettings, LabelController.LabelFactory sources,
            app.async.TaskRunner sceneState, au_2 mapType, app.mapview2.SettingsBundle bundle) {
        this.renderContext = renderContext;
        this.verbs = verbs;
        this.labelHelper = labelHelper;
        this.config = config;
        this.cacheOptions = cacheOptions;
        this.resources = resources;
        this.bitmapLoader = bitmapLoader;
        this.settings = settings;
        this.engineSettings = engineSettings;
        this.sources = sources;
        this.sceneState = sceneState;
        this.mapType = mapType;
        this.bundle = bundle;
    }

    /** One label pass over the loaded entries through the camera (for the given map type). */
    public void placeLabels(List entries, MapCamera camera, au_2 type) {
        requests.LabelRequest request = new requests.LabelRequest(0);
        for (Object entry : entries) {
            ((LabelEntry) entry).appendTo(request);
        }
        ArrayList<PrimaryLabelRenderer> labels = new ArrayList<>();
        ArrayList<LabelInput> inputs = new ArrayList<>();
        for (Object slot : request.g) {
            PrimaryLabelRenderer label = ((RendererHolder) slot).renderer;
            if (label != null && label.input != null) {
                labels.add(label);
                inputs.add(label.input);
            }
        }
        app.render.MapSession host = sources.host;
        LabelComparator order = new LabelComparator(inputs, new LabelFilter(LabelRequest.create(camera, type == null ? mapType : type,
                host.labelStyles, host.labelFeatures, true, new options.LabelOptions(true))));
        labels.sort((a, b) -> order.compare(a.input, b.input));
        ArrayList<PrimaryLabelRenderer> shown = new ArrayList<>();
        for (PrimaryLabelRenderer label : labels) {
            label.hidden = false;
            if (!label.place(camera)) {
                continue;
            }
            for (PrimaryLabelRenderer other : shown) {
                if (label.collides(other)) {
                    label.hidden = true;
                    break;
                }
            }
            if (!label.hidden) {
                shown.add(label);
            }
        }
        synchronized (this) {
            labelCache.clear();
            labelCache.addAll(labels);
            glyphCache.clear();
            glyphCache.addAll(shown);
        }
        frameCounter.incrementAndGet();
        renderContext.show(shown);
    }
}
