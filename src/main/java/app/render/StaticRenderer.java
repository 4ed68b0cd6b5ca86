/*
 * Builds a PolylineRenderable from a SensorReading's route steps with no extra transform.
 * buildRenderable resolves the header's segments and encodes each step into one BlobMessage using
 * the reading's accuracy, batch size and sample rate. It then combines that message with render
 * services taken from the ServiceHolder slots.
 */
package app.render;

import android.content.Context;

import com.google.android.libraries.geo.mapcore.internal.model.g_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.pk.c0_2;

import app.camera.MapCamera;
import app.map.api.TileFactory;
import app.maps.util2.ConversionUtil;
import app.messages4.BlobMessage;
import app.messages4.BlobMessageBuilder;
import app.messages4.RouteRequest;
import app.messages4.SensorReading;
import app.plugin.ServiceHolder;
import callbacks.RenderCallbacks;
import collect.DefaultState;
import collect.ListCursor;
import map.render.CameraController;
import map.render.OverlayLayer;

public final class StaticRenderer extends RenderableBase implements OverlayLayer {
    @Override
    public final PolylineRenderable buildRenderable(RenderableBase request, ServiceHolder services, TileFactory tileFactory, c0_2 sizer, g_2 region, SensorReading host, CameraController cameraController) {
        RouteRequest header = host.header;
        // A reading without a header is encoded from RouteRequest.defaultInstance.
        if (header == null) {
            header = RouteRequest.defaultInstance;
        }
        DefaultState segments = RenderableBase.resolveSegments(header, sizer);

        int accuracy = host.accuracy;

        int batchSize = host.batchSize;
        int sampleRate = ConversionUtil.convert(host.sampleRate);
        // A sample rate that converts to 0 is encoded as 1, so addSegment never receives 0.
        if (sampleRate == 0) {
            sampleRate = 1;
        }

        BlobMessageBuilder blob = (BlobMessageBuilder) BlobMessage.defaultInstance.newBuilder();
        ListCursor stepList = segments.listIterator(0);
        while( stepList.hasNext() ) {
            v2_2 step = (v2_2) stepList.next();
            int size = sizer.a(step);
            RenderableBase.addSegment(blob, size, step, cameraController, accuracy, batchSize, sampleRate);
        }
        BlobMessage message = (BlobMessage) blob.build();
        // services.primary must be a Context, and the other slots must hold the cast types; a
        // mismatch throws ClassCastException.
        float density = ((Context) services.primary).getResources().getDisplayMetrics().density;
        RenderEnvironment environment = (RenderEnvironment) services.secondary;
        PolylineRenderable origRenderable = new PolylineRenderable(environment, environment.viewport, (dk_2) services.tertiary, (RenderTaskQueue) services.extra, (MapCamera) services.quaternary, density, message, request, tileFactory, sizer);
        return origRenderable == RenderEnvironment.EMPTY ? null : origRenderable;
    }

    public StaticRenderer(
            SensorReading host, c0_2 sizer, TileFactory provider,
                          RenderCallbacks factory, CameraController initial, Viewport renderer2,
                          ServiceHolder context, dk_2 context2, MapCamera surface,
                          RenderTaskQueue helper, RenderableManager renderer, boolean handler) {
        super(host, sizer, provider, factory, initial, renderer2, context, context2, surface, helper, renderer, handler);
    }

}
