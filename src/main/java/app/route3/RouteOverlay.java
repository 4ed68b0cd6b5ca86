/*
 * Draws two styled polylines for each track in a list, through one of two rendering paths chosen
 * by a tracker flag. When the flag is set, applyStyle fills one label-request item per marker per
 * track, and the whole batch becomes a single style controller. Otherwise each track is flattened
 * to coordinates, and buildPolyline creates two renderer polylines attached to layers built from
 * the start and end markers; these are grouped in a ListenerGroup. buildRequest stands apart: it
 * assembles a TimestampMessage from a scaled step pattern and two titles.
 */
package app.route3;

import android.graphics.Color;

import com.google.android.libraries.geo.mapcore.renderer.cd_2;
import com.google.android.libraries.geo.mapcore.renderer.cf_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.c_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.AdsBadgeListener;

import app.map.api.TileFactory;

import app.messages4.BlobSpec;
import app.messages4.ExtBuilder;
import app.messages4.ExtensionBuilder;
import app.messages4.ListBuilder2;
import app.messages4.NavigationSession;
import app.messages4.RequestHandle;
import app.messages4.RouteSegment;
import app.messages4.RouteSegmentBuilder;
import app.messages4.RouteSettingsBuilder;
import app.messages4.RouteStep2;
import app.messages4.RouteStepBuilder;
import app.messages4.Settings3;
import app.messages4.TimestampMessage;

import app.render.Defaults;
import app.render.MapPickerController;
import app.render.Renderer;
import app.render.Segment;

import app.settings3.LiteMessageProxy;
import app.settings3.Settings2;

import app.transit.span.IntPair;
import app.transit.span.OverlayStyles;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.ListCursor;
import collect.Log2;

import encoding.EncoderBuilder;

import geometry.TileRenderer;

import labeling.adapter.LabelerFactory;

import labels.LabelRequest;

import linestyle.Line3dStyle;
import linestyle.Line3dStyleBuilder;
import linestyle.StyleController;

import listeners.EntityCallback;
import listeners.EntityCallbacks;

import map.adapter.ListenerGroup;

import map.render.CameraAnimator;
import map.render.MapController;
import map.render.ViewportLayer;

import styling.StyleHolder;

public final class RouteOverlay {

    /**
     * Step pattern that buildRequest uses when style is false, paired with OverlayStyles.starts
     * and a scale of 1.0.
     */
    public static final int[] patternShort = { 6, 10, 14, 20 };
    
    /**
     * Step pattern that buildRequest uses when style is true, paired with patternOffsets, which
     * has the same six-entry length, and a scale of 2.8.
     */
    public static final int[] patternLong = { 2, 3, 5, 8, 14, 20 };
    
    public static final int[] patternOffsets = { 0, 4, 8, 16, 18, 21 };
    
    /**
     * Opaque colour with alpha 255, red 0, green 0 and blue 128.
     */
    public static final int defaultColor = Color.argb(255, 0, 0, 128);

    static {
        Color.argb(255, 128, 128, 128);
    }
    
    public final MapController mapContext;
    public final StyleController overlayHandle;
    /**
     * Both layers are null on the style-controller path. On the renderer path they are the layers
     * created from the start and end markers.
     */
    public final ViewportLayer startLayer;
    public final ViewportLayer endLayer;

    /**
     * Exactly one branch runs, and each branch assigns startLayer, endLayer and overlayHandle, as
     * the final fields require.
     */
    public RouteOverlay(MapPickerController mapPicker, ArrayList pointsList,
        TimestampMessage startMarker, TimestampMessage endMarker, AdsBadgeListener factory) {
        mapContext = mapPicker;
        if (((Boolean) factory.getTracker().flag.get()).booleanValue()) {
            startLayer = null;
            endLayer = null;
            LabelerFactory labelerFactory = factory.getColorState();
            Line3dStyleBuilder styleBuilder = Line3dStyle.builder();
            // The line colour settings get height 4, with bit 1 ORed into width.
            v_2 settingsBuilder = (LiteMessageProxy) Settings2.defaultInstance.u();
            if (!settingsBuilder.b.o()) {
                settingsBuilder.r();
            }
            Settings2 settings = (Settings2) settingsBuilder.b;
            settings.height = 4;
            settings.width |= 1;
            styleBuilder.color = (Settings2) settingsBuilder.u();
            EncoderBuilder encoderBuilder = labelerFactory.createAdapter(styleBuilder.build());
            LabelRequest labelRequest = (LabelRequest) encoderBuilder.target;
            Iterator pointIterator = pointsList.iterator();

            while (pointIterator.hasNext()) {
                c_2 points = (c_2) pointIterator.next();
                // Each track yields two items, the start marker with style 1 and the end marker
                // with style 0, so n tracks produce 2n items in one request.
                applyStyle(labelRequest.add(new StyleHolder(startMarker)), points, 1);
                applyStyle(labelRequest.add(new StyleHolder(endMarker)), points, 0);
            }

            overlayHandle = encoderBuilder.finish();
        } else {
            Defaults startOptions = (Defaults) (startLayer =
            mapPicker.layers.create(startMarker));
            Defaults endOptions = (Defaults) (endLayer =
            mapPicker.layers.create(endMarker));
            ArrayList gpsPoints = new ArrayList();
            Iterator pointIterator = pointsList.iterator();
            
            while (pointIterator.hasNext()) {
                c_2 points = (c_2) pointIterator.next();
                // Each track is flattened into a double array, and buildPolyline halves its length
                // to get the point count.
                double[] coordinates = TileRenderer.toCoordinates(points.o());
                gpsPoints.add(buildPolyline(mapPicker, coordinates, 1, startOptions));
                gpsPoints.add(buildPolyline(mapPicker, coordinates, 0, endOptions));
            }

            Renderer camera = mapPicker.camera;
            Log2 log = DefaultState.log;
            ActivityDefaults empty = ActivityDefaults.empty;
            DefaultState polylines = DefaultState.copyOf(gpsPoints);
            // Groups the picker's camera with an empty list and the immutable list of polylines,
            // two per track.
            overlayHandle = new ListenerGroup(camera, empty, polylines);
        }
    }

    /**
     * Fills the builder's BlobSpec from one track. It sets the coordinates, the track size as the
     * point count, type 2, priority 10, the given style, offset 0 and width code 4. With each
     * field it ORs in a matching presence bit: 1, 2, 32, 2048, 4096, 8 and 16. The builder is not
     * built here.
     */
    public static void applyStyle(ExtensionBuilder markerExtension,
        c_2 trackPoints, int style) {
        u2_2 pointData =
        com.bumptech.glide.e_2.n(trackPoints);
        if (!markerExtension.b.o()) {
            markerExtension.r();
        }

        BlobSpec spec = (BlobSpec) markerExtension.b;
        // Throws NullPointerException if the converted point data is null, before any field is
        // stored.
        pointData.getClass();
        spec.flags |= 1;
        spec.coordinates = pointData;
        // The point count here is the list size; buildPolyline derives its count from a flat
        // coordinate array instead.
        int pointCount = ((ArrayList) trackPoints.o()).size();
        if (!markerExtension.b.o()) {
            markerExtension.r();
        }

        spec = (BlobSpec) markerExtension.b;
        spec.flags |= 2;
        spec.pointCount = pointCount;
        if (!markerExtension.b.o()) {
            markerExtension.r();
        }

        spec = (BlobSpec) markerExtension.b;
        spec.typeCode = 2;
        spec.flags |= 32;
        cf_2 pinState = cf_2.POLYLINE_DEACTIVATED;
        int priority = 10;
        if (!markerExtension.b.o()) {
            markerExtension.r();
        }

        spec = (BlobSpec) markerExtension.b;
        spec.flags |= 2048;
        spec.priority = priority;
        if (!markerExtension.b.o()) {
            markerExtension.r();
        }

        spec = (BlobSpec) markerExtension.b;
        spec.flags |= 4096;
        spec.style = style;
        if (!markerExtension.b.o()) {
            markerExtension.r();
        }

        spec = (BlobSpec) markerExtension.b;
        spec.offset = 0;
        spec.flags |= 8;
        if (!markerExtension.b.o()) {
            markerExtension.r();
        }

        BlobSpec lastSpec = (BlobSpec) markerExtension.b;
        lastSpec.widthCode = 4;
        lastSpec.flags |= 16;
    }
    
    /**
     * Builds the same kind of BlobSpec as applyStyle but from a flat coordinate array, and sets
     * the given layer's id (bit 512) in place of offset and width. It then uses the camera
     * animator as a Renderer to create a tile factory, and from it a NAV_POLYLINE polyline in
     * double lat/lng encoding with the default entity callback.
     */
    public static Segment buildPolyline(
        MapController mapContext, double[] trackPoints, int style,
        ViewportLayer viewportLayer) {
        ExtensionBuilder markerExtension = (ExtensionBuilder) BlobSpec.defaultInstance.u();
        u2_2 pointData =
        com.bumptech.glide.f_2.n(trackPoints);
        if (!markerExtension.b.o()) {
            markerExtension.r();
        }

        BlobSpec spec = (BlobSpec) markerExtension.b;
        pointData.getClass();
        spec.flags |= 1;
        spec.coordinates = pointData;
        int length = trackPoints.length;
        if (!markerExtension.b.o()) {
            markerExtension.r();
        }

        // two coordinates per point
        spec = (BlobSpec) markerExtension.b;
        spec.flags |= 2;
        // Example: 10 values give 5 points; an odd length of 11 also gives 5, because the shift
        // discards the remainder.
        spec.pointCount = length >> 1;
        if (!markerExtension.b.o()) {
            markerExtension.r();
        }

        spec = (BlobSpec) markerExtension.b;
        spec.typeCode = 2;
        spec.flags |= 32;
        cf_2 pinState = cf_2.POLYLINE_DEACTIVATED;
        int priority = 10;
        if (!markerExtension.b.o()) {
            markerExtension.r();
        }

        spec = (BlobSpec) markerExtension.b;
        spec.flags |= 2048;
        spec.priority = priority;
        if (!markerExtension.b.o()) {
            markerExtension.r();
        }

        spec = (BlobSpec) markerExtension.b;
        spec.flags |= 4096;
        spec.style = style;
        int layerId = viewportLayer.getLayerId();
        if (!markerExtension.b.o()) {
            markerExtension.r();
        }

        spec = (BlobSpec) markerExtension.b;
        spec.flags |= 512;
        spec.layerId = layerId;
        BlobSpec builtSpec = (BlobSpec) markerExtension.u();
        CameraAnimator animator = mapContext.getCameraAnimator();
        cd_2 polylineType = cd_2.NAV_POLYLINE;
        // The cast requires the camera animator to be a Renderer; any other implementation throws
        // ClassCastException.
        Renderer renderer = (Renderer) animator;
        TileFactory tileFactory =
        renderer.createTileFactory(builtSpec);
        EntityCallback callback = EntityCallbacks.defaultCallback;
        return renderer.createPolyline(builtSpec, RequestHandle.WORLD_ENCODING_LAT_LNG_DOUBLE,
        tileFactory, polylineType, callback, false);
    }
    
    /**
     * Builds one route step holding startIndex and the start and end titles. For each pair
     * returned by OverlayStyles.scaleSteps it then emits a navigation session whose session id is
     * the pair's second value and whose guidance segment contains that step. style picks the long
     * pattern, patternOffsets and scale 2.8 over the short pattern, OverlayStyles.starts and 1.0;
     * style2 passes straight to scaleSteps.
     */
    public static TimestampMessage buildRequest(
        int startIndex, String startTitle, String endTitle, boolean style,
        boolean style2) {
        int[] pattern = style ? patternLong : patternShort;
        int[] offsets = style ? patternOffsets : OverlayStyles.starts;
        float scale = !style ? 1.0F : 2.8F;
        ArrayList scaledPoints = OverlayStyles.scaleSteps(pattern, scale, offsets, style2);
        v_2 titleBuilder = (ExtBuilder)
        Settings3.defaultInstance.u();
        v_2 pointMarker = (RouteStepBuilder) RouteStep2.defaultInstance.u();
        if (!pointMarker.b.o()) {
            pointMarker.r();
        }

        RouteStep2 routeStep = (RouteStep2) pointMarker.b;
        routeStep.flags |= 1;
        routeStep.distance = startIndex;
        if (!titleBuilder.b.o()) {
            titleBuilder.r();
        }

        Settings3 title = (Settings3) titleBuilder.b;
        title.version |= 1;
        title.name = startTitle;
        if (!pointMarker.b.o()) {
            pointMarker.r();
        }

        routeStep = (RouteStep2) pointMarker.b;
        routeStep.startPoint = (Settings3)
        titleBuilder.u();
        routeStep.flags |= 2048;
        if (!titleBuilder.b.o()) {
            titleBuilder.r();
        }

        // The same title builder is reused for the end title after startPoint has been taken from
        // it.
        title = (Settings3) titleBuilder.b;
        title.version |= 1;
        title.name = endTitle;
        if (!pointMarker.b.o()) {
            pointMarker.r();
        }

        routeStep = (RouteStep2) pointMarker.b;
        routeStep.endPoint = (Settings3)
        titleBuilder.u();
        routeStep.flags |= 4096;
        DefaultState routeSteps = DefaultState.of(pointMarker);
        cf_2 pinState = cf_2.POLYLINE_DEACTIVATED;
        ListBuilder2 listBuilder = (ListBuilder2)
        TimestampMessage.DEFAULT_INSTANCE.u();

        for (Iterator stepIterator = scaledPoints.iterator(); stepIterator.hasNext();) {
            IntPair optionsBuilder = (IntPair) stepIterator.next();
            RouteSegmentBuilder routeBuilder = (RouteSegmentBuilder)
            RouteSegment.defaultInstance.u();
            // routeSteps holds the single step builder, so each segment adds that same builder
            // with its instruction rewritten. Example: a pair whose first value is 3 gives
            // instruction 24.
            ListCursor requestBuilder = routeSteps.listIterator(0);

            while (requestBuilder.hasNext()) {
                RouteStepBuilder stepBuilder = (RouteStepBuilder) requestBuilder.next();
                int firstValue = optionsBuilder.first;
                int prioritiesMask = 8;
                if (!stepBuilder.b.o()) {
                    stepBuilder.r();
                }

                RouteStep2 step = (RouteStep2) stepBuilder.b;
                step.flags |= 8;
                step.instruction = firstValue * prioritiesMask;
                routeBuilder.addStep(stepBuilder);
            }

            if (!routeBuilder.b.o()) {
                routeBuilder.r();
            }

            RouteSegment segment = (RouteSegment) routeBuilder.b;
            segment.flags |= 4;
            segment.lineType = 180012;
            RouteSettingsBuilder sessionBuilder = (RouteSettingsBuilder)
            NavigationSession.defaultInstance.u();
            int secondValue = optionsBuilder.second;
            if (!sessionBuilder.b.o()) {
                sessionBuilder.r();
            }

            NavigationSession session = (NavigationSession) sessionBuilder.b;
            session.flags |= 1;
            session.sessionId = secondValue;
            if (!sessionBuilder.b.o()) {
                sessionBuilder.r();
            }

            NavigationSession guidanceSession = (NavigationSession) sessionBuilder.b;
            guidanceSession.guidance = (RouteSegment)
            routeBuilder.u();
            guidanceSession.flags |= 8;
            listBuilder.addItem(sessionBuilder);
        }

        TimestampMessage result = (TimestampMessage)
        listBuilder.u();
        return result;
    }
    
}
