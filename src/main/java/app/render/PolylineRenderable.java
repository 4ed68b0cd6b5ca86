package app.render;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.MeshBuilder;
import com.google.android.libraries.geo.mapcore.renderer.bw_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.geo.mapcore.renderer.fk;
import com.google.android.libraries.navigation.internal.pk.c0_2;

import java.util.ArrayList;
import java.util.List;

import app.animation.Animatable;
import app.camera.MapCamera;
import app.map.api.MatchFilter;
import app.map.api.TileFactory;
import app.messages4.BlobMessage;
import app.messages4.BlobSpec;
import collect.ActivityDefaults;
import collect.DefaultState;

/**
 * The polyline a RenderableBase builds from its blob: the blob's segments go into line batches (a
 * new batch when one refuses the next segment), each batch extruded into one strip that its state
 * (an Animatable, a child of the layer) draws. params and worldScale are set by the layer's
 * transform; refresh hands the alpha on to the batches' states.
 */
public final class PolylineRenderable {
    public final RenderEnvironment environment;
    public final Viewport viewport;
    public final float zoomFactor;
    public float worldScale = 1.0f;
    public final RenderParams params = new RenderParams();
    public final ActivityDefaults lineList;
    /** The extruded strip of each batch, in lineList's order. */
    public final List<fk> strips = new ArrayList<>();

    public PolylineRenderable(RenderEnvironment environment, Viewport viewport, dk_2 renderConfig,
                              RenderTaskQueue taskQueue, MapCamera camera, float density, BlobMessage message,
                              RenderableBase request, TileFactory styles, c0_2 sizer) {
        this.environment = environment;
        this.viewport = viewport;
        this.zoomFactor = density;
        int zoom = request.camera == null ? 0 : request.camera.getZoom();
        ArrayList filters = new ArrayList();
        if (request.camera instanceof MatchFilter) {
            filters.add(request.camera);
        }
        List<LineBatch> batches = new ArrayList<>();
        List<IntBoundsAccumulator> bounds = new ArrayList<>();
        for (Object item : message.items) {
            BlobSpec spec = (BlobSpec) item;
            LineBatch batch = batches.isEmpty() ? null : batches.get(batches.size() - 1);
            if (batch == null || !batch.addDrawable(spec, filters)) {
                ConfigFactory config = new ConfigFactory();
                config.D = zoom;
                IntBoundsAccumulator accumulator = new IntBoundsAccumulator(config);
                batch = new LineBatch(styles, accumulator, sizer, 0, density, zoom,
                        new Animatable(bw_2.CLIENT_INJECTED_DRAW_ORDER));
                batch.addDrawable(spec, filters);
                batches.add(batch);
                bounds.add(accumulator);
            }
        }
        for (int i = 0; i < batches.size(); i++) {
            LineBatch batch = batches.get(i);
            batch.buildBuffers(null, zoom);
            fk strip = bounds.get(i).createDrawable(batch.drawables, false, null, null, null, 0.0F, null,
                    batch.builder, MeshBuilder.create("line", 0, 1, false, false, null));
            batch.glState.setVertexData(strip);
            strips.add(strip);
        }
        this.lineList = DefaultState.copyOf(batches);
    }

    /** Hands the alpha (when params apply) on to every batch's state. */
    public void refresh() {
        float alpha = params.visible ? params.alpha : 1.0f;
        for (int i = 0; i < lineList.count; i++) {
            ((LineBatch) lineList.get(i)).glState.setAlpha(alpha);
        }
    }
}
