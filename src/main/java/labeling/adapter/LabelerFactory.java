package labeling.adapter;

import app.core3.Holder;
import app.core3.Preconditions;

import app.dispatch8.RenderContext;

import app.messages4.RouteRequest3;

import app.render.ListenerRegistry;

import encoding.EncoderBuilder;

import linestyle.LayerHandle;
import linestyle.Line3dStyle;

import maps.camera.MapController;

import navsupport.FeatureGate;
import navsupport.TaskQueue;

/**
 * Picks the labeler kind from the feature gate: managed through the labeling adapter's task queue
 * when enabled, otherwise direct through the map's listener registry.
 */
public final class LabelerFactory {
    public final MapController context;
    public final RenderContext settings;
    public final Holder adapterSource;
    public final IdGenerator labelerSource;
    public final FeatureGate featureFlags;

    public LabelerFactory(MapController context, RenderContext settings, Holder adapterSource, IdGenerator labelerSource, FeatureGate featureFlags) {
        this.context = context;
        this.settings = settings;
        this.adapterSource = adapterSource;
        this.labelerSource = labelerSource;
        this.featureFlags = featureFlags;
    }

    public final LayerHandle createLabeler(RouteRequest3 request) {
        if (this.featureFlags.isEnabled()) {
            Holder adapter = this.adapterSource;
            // Guards the get() below. An enabled gate with no adapter is reported with this
            // message instead of reaching the cast.
            Preconditions.check("LabelingAdapter must be present when GeoXP labeler is enabled.", adapter.isPresent());
            TaskQueue queue = (TaskQueue) adapter.get();
            return new ManagedLabeler(request, queue);
        }
        ListenerRegistry registry = this.context.getListenerRegistry();
        return new DirectLabeler(request, registry);
    }

    public final EncoderBuilder createAdapter(Line3dStyle labeler) {
        // The inner builder receives this factory and the labeler; the outer one combines the
        // labeler, the render settings and that inner builder.
        EncoderBuilder encoder = new EncoderBuilder(1, this, labeler);
        return new EncoderBuilder(labeler.encoding, this.settings, encoder);
    }
}
