/*
 * Turns icon and text requests into size messages for the labeler's SharedLabelerJni. For an icon,
 * measureIconLayer2 reads the request's source payload. An empty payload, or a direct-bitmap
 * payload with no stored bitmap, reports an empty Trip. A direct-bitmap payload with a bitmap held
 * by styleProvider is measured at once. Any other payload is loaded through labelStore, and a
 * reported flag shared with ClientCallbacks keeps the size from being sent twice. createIconProto
 * builds the Trip from a bitmap and reads nine-patch borders when the payload names a .9.png.
 * reportTextSize configures the shared textPaint and reports text metrics divided by screen
 * density, while createTileProto packs a level and an optional model into a RequestProto.
 */
package labels;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;

import app.label.ResourceLoaderFactory;
import app.render.RenderEnvironment;
import app.mapping.support.LabelHelper;
import app.messages5.Coordinates;
import app.messages5.CoordinatesBuilder;
import app.messages5.Waypoints;
import app.messages5.WaypointsBuilder;
import app.proto11.ConfigWrapper;
import app.proto11.Coordinate;
import app.proto11.DetailBuilder;
import app.proto11.ItemList;
import app.proto11.NodeBuilder;
import app.proto11.PathProto;
import app.proto11.RequestProto;
import app.proto11.Segment;
import app.proto11.SegmentProtoBuilder;
import app.proto11.ThemeWrapper;
import app.proto11.Trip;
import app.proto11.Vehicle;
import app.settings3.Preferences;
import app.settings3.SettingsBuilder;
import com.bumptech.glide.d_2;
import com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni;
import com.google.android.libraries.geo.mapcore.internal.model.aa_2;
import com.google.android.libraries.geo.mapcore.internal.model.ac_2;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.rh.he_2;
import fonts.FontStyles;
import ja0.n1_2;
import state.RenderState;
import loader.ResourceManager;
import loading.Config;
import media.util.ConstantMaps;
import navsupport.CounterRegistry;
import pick.PickEvent;
import picking.PickEventIterable;
import requests.LabelRequest;
import checks.Tracing;
import app.core3.k_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Measures icon layers and label text and reports the sizes to the shared labeler.
 */
public final class IconLabeler {
    public final ac_2 tileSource;
    public final ResourceLoaderFactory labelStore;
    public final CounterRegistry styleProvider;
    public final he_2 labeler;
    public final Paint textPaint;
    public final FontCache fontCache;
    public final LabelManager measurer;
    public final RepeatedFieldWrapper iconFactory;
    public final LabelHelper sharedLabeler;
    public final Resources resources;
    public final RenderEnvironment fontConfig;
    public final HashMap bitmapCache = new HashMap();
    public final HashMap textCache = new HashMap();
    public final HashMap pendingRequests = new HashMap();
    public au_2 mapMode = au_2.ROADMAP;
    public final LabelRequest lock = new LabelRequest(17);
    public static final byte[] EMPTY_BYTES = new byte[0];
    // The labeler's placed labels (rh.he_2.w), by label id: their path progress, the placed and auxiliary labels, the
    // passes' label changes and the labels' visibility (the visible ones are drawn through measurer).
    public final HashMap pathProgress = new HashMap();
    public final HashMap placedLabels = new HashMap();
    public final HashMap auxiliaryLabels = new HashMap();
    public final LabelGroup labelGroup = new LabelGroup();
    public final VisibilityTracker visibilityTracker = new VisibilityTracker();

    /**
     * Only stores collaborators. The methods below read labeler, styleProvider, labelStore,
     * textPaint, resources and fontConfig from these fields.
     */
    public IconLabeler(he_2 labeler, ac_2 tileSource, ResourceLoaderFactory labelStore, CounterRegistry styleProvider, Paint textPaint, FontCache fontCache, LabelManager measurer, RepeatedFieldWrapper iconFactory, LabelHelper sharedLabeler, Resources resources, RenderEnvironment fontConfig) {
        this.labeler = labeler;
        this.tileSource = tileSource;
        this.labelStore = labelStore;
        this.styleProvider = styleProvider;

        this.textPaint = textPaint;
        this.fontCache = fontCache;

        this.resources = resources;

        this.measurer = measurer;
        this.iconFactory = iconFactory;
        this.sharedLabeler = sharedLabeler;
        this.fontConfig = fontConfig;
    }

    /**
     * Builds the size Trip for a loaded bitmap, with the request id as timestamp under status flag
     * 1. The nine-patch branch fills origin (flag 2) and destination (flag 4). The plain branch
     * fills only origin, using the bitmap size in density-independent units.
     */
    public static Trip createIconProto(ItemList request, Bitmap bitmap, Resources resources) {
        // The request's own density is used only when flag 4 of its bitField0 is set; otherwise
        // the display density is used.
        float density = (request.bitField0 & 4) != 0 ? request.density : resources.getDisplayMetrics().density;
        Vehicle vehicle = request.source;
        if (vehicle == null) {
            vehicle = Vehicle.DEFAULT_INSTANCE;
        }
        // A missing source falls back to the default instance. A source whose kind is not 1 is
        // treated as the empty string, so neither the prefix test nor the .9.png test can match
        // it.
        String payload = vehicle.kind == 1 ? (String) vehicle.payload : "";
        // A direct-bitmap payload always takes the display density, even when the request carries
        // its own.
        if (payload.startsWith("direct-bitmap")) {
            density = resources.getDisplayMetrics().density;
        }
        ConfigWrapper configWrapper = (ConfigWrapper) Trip.DEFAULT_INSTANCE.u();
        long id = request.id;
        if (!configWrapper.b.o()) {
            configWrapper.r();
        }
        Trip trip = (Trip) configWrapper.b;
        trip.status = 1 | trip.status;
        trip.timestamp = id;
        Vehicle vehicle2 = request.source;
        if (vehicle2 == null) {
            vehicle2 = Vehicle.DEFAULT_INSTANCE;
        }
        String payload2 = vehicle2.kind == 1 ? (String) vehicle2.payload : "";
        // Any payload containing .9.png is read as a nine-patch with a one-pixel border. The
        // density chosen above is not applied in this branch.
        if (payload2.contains(".9.png")) {
            // The conditions checked here require each inner dimension, the size minus the two
            // border pixels, to be a multiple of 4. For example, a 26 by 18 bitmap gives inner
            // sizes 24 and 16.
            k_2.s(bitmap.getHeight() > 0 && (bitmap.getHeight() - 2) % 4 == 0);
            k_2.s(bitmap.getWidth() > 0 && (bitmap.getWidth() - 2) % 4 == 0);

            // Nine-patch borders: black runs on the top row and left column mark the stretchable
            // regions, the bottom row and right column mark the content area.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Positions computed below are inner coordinates, so border column x maps to x - 1.
            int innerWidth = width - 2;
            int innerHeight = height - 2;
            int pixelCount = width * height;
            int[] pixels = new int[pixelCount];
            // Pixels are read row-major, so row r, column c sits at r * width + c. The bottom row
            // starts at (height - 1) * width, and the right pixel of row y sits at y * width +
            // width - 1.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            n1_2 runs = new n1_2();
            int runLength = 0;
            boolean inStretch = false;
            int bottomStart = -1;
            int bottomLength = 0;
            // Splits the top border into alternating runs, starting with a non-stretch run. If the
            // first pixel is black, a leading run of 0 is recorded, so even indexes always stay
            // non-stretch. Example: an inner top row of white, white, black, black, white, white
            // records runs 2, 2, 2.
            for (int x = 1; x < width - 1; x++) {
                // Only a pixel exactly equal to opaque black counts as a marker; translucent or
                // other dark pixels do not.
                boolean topBlack = pixels[x] == -16777216;
                boolean bottomBlack = pixels[((height - 1) * width) + x] == -16777216;
                if (topBlack != inStretch) {
                    runs.add(runLength);
                    inStretch = topBlack;
                    runLength = 0;
                }
                runLength++;
                // The content area starts at the first black bottom pixel, and its length is the
                // count of all black bottom pixels, so gaps in the bottom line still add to the
                // length. If there is no black pixel, the start stays -1.
                if (bottomBlack) {
                    if (bottomStart == -1) {
                        bottomStart = x - 1;
                    }
                    bottomLength++;
                }
            }
            // Closes the last run, so the recorded runs always sum to the inner width.
            runs.add(runLength);
            // The horizontal values are copied out first so that the same runs object can be
            // reused for the vertical pass.
            int[] horizontalRuns = runs.H(new int[runs.b]);
            runs.b = 0;
            int verticalRunLength = 0;
            int rightStart = -1;
            boolean inVerticalStretch = false;
            int rightLength = 0;
            // Repeats the scan down the left column (stretch) and the right column (content),
            // giving runs that sum to the inner height.
            for (int y = 1; y < height - 1; y++) {
                boolean leftBlack = pixels[y * width] == -16777216;
                boolean rightBlack = pixels[((width * y) + width) - 1] == -16777216;
                if (leftBlack != inVerticalStretch) {
                    runs.add(verticalRunLength);
                    inVerticalStretch = leftBlack;
                    verticalRunLength = 0;
                }
                verticalRunLength++;
                if (rightBlack) {
                    if (rightStart == -1) {
                        rightStart = y - 1;
                    }
                    rightLength++;
                }
            }
            runs.add(verticalRunLength);
            int[] verticalRuns = runs.H(new int[runs.b]);
            Coordinate coordinate = Coordinate.DEFAULT_INSTANCE;
            ThemeWrapper themeWrapper = (ThemeWrapper) coordinate.u();
            // The nine-patch origin is the inner size divided by 4: inner 24 by 16 gives 6 by 4.
            // The stretch positions added to nodeBuilder below stay in undivided inner pixels.
            float scaledWidth = innerWidth / 4.0f;
            if (!themeWrapper.b.o()) {
                themeWrapper.r();
            }
            b0_2 messageBuilder = themeWrapper.b;
            Coordinate coordinate2 = (Coordinate) messageBuilder;
            coordinate2.precision = 1 | coordinate2.precision;
            coordinate2.latitude = scaledWidth;
            float scaledHeight = innerHeight / 4.0f;
            if (!messageBuilder.o()) {
                themeWrapper.r();
            }
            Coordinate coordinate3 = (Coordinate) themeWrapper.b;
            coordinate3.precision |= 2;
            coordinate3.longitude = scaledHeight;
            if (!configWrapper.b.o()) {
                configWrapper.r();
            }
            Trip trip2 = (Trip) configWrapper.b;
            trip2.origin = (Coordinate) themeWrapper.u();
            trip2.status |= 2;
            NodeBuilder nodeBuilder = (NodeBuilder) PathProto.DEFAULT_INSTANCE.u();
            int position = 0;
            boolean stretch = false;
            // Each odd-indexed run is a stretch region and adds its start and end position. Runs
            // 2, 2, 2 add the values 2 and 4. A leading run of 0 makes the first stretch start at
            // position 0.
            for (int length : horizontalRuns) {
                position += length;
                if (stretch) {
                    nodeBuilder.addValue(position - length);
                    nodeBuilder.addValue(position);
                }
                stretch = !stretch;
            }
            // Vertical stretch ranges are added to the labels in the same way, from the
            // left-column runs.
            int verticalPosition = 0;
            boolean verticalStretch = false;
            for (int length : verticalRuns) {
                verticalPosition += length;
                if (verticalStretch) {
                    nodeBuilder.addLabel(verticalPosition - length);
                    nodeBuilder.addLabel(verticalPosition);
                }
                verticalStretch = !verticalStretch;
            }
            DetailBuilder detailBuilder = (DetailBuilder) Segment.DEFAULT_INSTANCE.u();
            ThemeWrapper themeWrapper2 = (ThemeWrapper) coordinate.u();
            // The content start and length are divided by 4, like the origin. A missing content
            // line gives a start of -0.25 and a length of 0.
            float scaledBottomStart = bottomStart / 4.0f;
            if (!themeWrapper2.b.o()) {
                themeWrapper2.r();
            }
            b0_2 messageBuilder2 = themeWrapper2.b;
            Coordinate coordinate4 = (Coordinate) messageBuilder2;
            coordinate4.precision = 1 | coordinate4.precision;
            coordinate4.latitude = scaledBottomStart;
            float scaledRightStart = rightStart / 4.0f;
            if (!messageBuilder2.o()) {
                themeWrapper2.r();
            }
            Coordinate coordinate5 = (Coordinate) themeWrapper2.b;
            coordinate5.precision |= 2;
            coordinate5.longitude = scaledRightStart;
            if (!detailBuilder.b.o()) {
                detailBuilder.r();
            }
            Segment segment = (Segment) detailBuilder.b;
            segment.start = (Coordinate) themeWrapper2.u();
            segment.type = 1 | segment.type;
            ThemeWrapper themeWrapper3 = (ThemeWrapper) coordinate.u();
            float scaledBottomLength = bottomLength / 4.0f;
            if (!themeWrapper3.b.o()) {
                themeWrapper3.r();
            }
            b0_2 messageBuilder3 = themeWrapper3.b;
            Coordinate coordinate6 = (Coordinate) messageBuilder3;
            coordinate6.precision = 1 | coordinate6.precision;
            coordinate6.latitude = scaledBottomLength;
            float scaledRightLength = rightLength / 4.0f;
            if (!messageBuilder3.o()) {
                themeWrapper3.r();
            }
            Coordinate coordinate7 = (Coordinate) themeWrapper3.b;
            coordinate7.precision |= 2;
            coordinate7.longitude = scaledRightLength;
            if (!detailBuilder.b.o()) {
                detailBuilder.r();
            }
            Segment segment2 = (Segment) detailBuilder.b;
            segment2.end = (Coordinate) themeWrapper3.u();
            segment2.type |= 2;
            if (!nodeBuilder.b.o()) {
                nodeBuilder.r();
            }
            PathProto pathProto = (PathProto) nodeBuilder.b;
            // The content segment, with start and end taken from the bottom and right borders,
            // becomes the bounds of the PathProto that is stored as destination under status flag
            // 4.
            pathProto.bounds = (Segment) detailBuilder.u();
            pathProto.bitField0 |= 1;
            PathProto pathProto2 = (PathProto) nodeBuilder.u();
            if (!configWrapper.b.o()) {
                configWrapper.r();
            }
            Trip trip3 = (Trip) configWrapper.b;
            trip3.destination = pathProto2;
            trip3.status |= 4;
        } else {
            ThemeWrapper themeWrapper4 = (ThemeWrapper) Coordinate.DEFAULT_INSTANCE.u();
            // A bitmap that is not a nine-patch reports only its pixel size divided by density: a
            // 96 by 48 bitmap at density 2 gives an origin of 48 by 24.
            float width2 = bitmap.getWidth() / density;
            if (!themeWrapper4.b.o()) {
                themeWrapper4.r();
            }
            b0_2 messageBuilder4 = themeWrapper4.b;
            Coordinate coordinate8 = (Coordinate) messageBuilder4;
            coordinate8.precision = 1 | coordinate8.precision;
            coordinate8.latitude = width2;
            float height2 = bitmap.getHeight() / density;
            if (!messageBuilder4.o()) {
                themeWrapper4.r();
            }
            Coordinate coordinate9 = (Coordinate) themeWrapper4.b;
            coordinate9.precision |= 2;
            coordinate9.longitude = height2;
            if (!configWrapper.b.o()) {
                configWrapper.r();
            }
            Trip trip4 = (Trip) configWrapper.b;
            trip4.origin = (Coordinate) themeWrapper4.u();
            trip4.status |= 2;
        }
        return (Trip) configWrapper.u();
    }

    /**
     * Builds the Trip reported when there is nothing to measure. It holds the request id as
     * timestamp under flag 1 and sequence 2 under flag 8, with no origin or destination.
     */
    public static Trip createEmptyIconProto(ItemList request) {
        ConfigWrapper configWrapper = (ConfigWrapper) Trip.DEFAULT_INSTANCE.u();
        long id = request.id;
        if (!configWrapper.b.o()) {
            configWrapper.r();
        }
        Trip trip = (Trip) configWrapper.b;
        trip.status = 1 | trip.status;
        trip.timestamp = id;
        if (!configWrapper.b.o()) {
            configWrapper.r();
        }
        Trip trip2 = (Trip) configWrapper.b;
        trip2.sequence = 2;
        trip2.status |= 8;
        return (Trip) configWrapper.u();
    }

    /**
     * Chooses how the size for one icon request is found. The empty-payload and direct-bitmap
     * paths always report one Trip. The resource path reports here only when the resource is
     * already available and no report has been made yet.
     */
    public final void measureIconLayer2(ItemList request) {
        Resources resources = this.resources;
        he_2 labeler = this.labeler;
        Vehicle vehicle = request.source;
        if (vehicle == null) {
            vehicle = Vehicle.DEFAULT_INSTANCE;
        }
        String payload = vehicle.kind == 1 ? (String) vehicle.payload : "";
        // An empty payload skips every lookup and falls through to the empty Trip at the end. This
        // covers a missing source and a source of a non-string kind.
        if (!payload.isEmpty()) {
            Vehicle vehicle2 = request.source;
            if (vehicle2 == null) {
                vehicle2 = Vehicle.DEFAULT_INSTANCE;
            }
            String payload2 = vehicle2.kind == 1 ? (String) vehicle2.payload : "";
            if (payload2.startsWith("direct-bitmap")) {
                CounterRegistry styleProvider = this.styleProvider;
                Vehicle vehicle3 = request.source;
                if (vehicle3 == null) {
                    vehicle3 = Vehicle.DEFAULT_INSTANCE;
                }
                String payload3 = vehicle3.kind == 1 ? (String) vehicle3.payload : "";
                // The whole payload, prefix included, is the key into styleProvider's entries. A
                // missing bitmap reports the empty Trip instead of failing.
                Bitmap bitmap = (Bitmap) styleProvider.entries.get(payload3);
                Trip trip = bitmap == null ? createEmptyIconProto(request) : createIconProto(request, bitmap, resources);
                labeler.getClass();
                Tracing.instance.check();
                SharedLabelerJni sharedLabelerJni = labeler.h;
                sharedLabelerJni.getClass();
                sharedLabelerJni.reportIconLayerSize(trip);
                return;
            }
            // The callbacks object is built with this labeler and the request and is passed to
            // load. It holds the reported flag that is checked below.
            ClientCallbacks clientCallbacks = new ClientCallbacks(this, request);
            ResourceLoaderFactory resourceLoaderFactory = this.labelStore;
            Vehicle vehicle4 = request.source;
            if (vehicle4 == null) {
                vehicle4 = Vehicle.DEFAULT_INSTANCE;
            }
            String payload4 = vehicle4.kind == 1 ? (String) vehicle4.payload : "";
            // The trace name is the fully qualified class name followed by #measureIconLayer().
            String traceName = IconLabeler.class.getName().concat("#measureIconLayer()");
            // labelStore is cast to ResourceManager, so any other ResourceLoaderFactory
            // implementation throws ClassCastException here.
            ResourceManager resourceManager = (ResourceManager) resourceLoaderFactory;
            Config resource = resourceManager.load(payload4, traceName, clientCallbacks);
            if (resource.isAvailable()) {
                Trip layerSize = ClientCallbacks.createLayerSize(request, resource, resources);
                // compareAndSet lets only the first reporter through, whether that is this path or
                // the callbacks. If the flag is already set, the size computed here is dropped.
                if (clientCallbacks.reported.compareAndSet(false, true)) {
                    labeler.getClass();
                    Tracing.instance.check();
                    SharedLabelerJni sharedLabelerJni2 = labeler.h;
                    sharedLabelerJni2.getClass();
                    sharedLabelerJni2.reportIconLayerSize(layerSize);
                    return;
                }
                return;
            }
            // When the resource is not yet available, nothing is reported from this method.
            return;
        }
        Trip empty = createEmptyIconProto(request);
        labeler.getClass();
        Tracing.instance.check();
        SharedLabelerJni sharedLabelerJni3 = labeler.h;
        sharedLabelerJni3.getClass();
        sharedLabelerJni3.reportIconLayerSize(empty);
    }

    /**
     * Packs a target level into origin (flag 1). With a model, it also packs the model's optional
     * mode (flag 2), its waypoint items, and a Waypoints destination (flag 8) built from the
     * model's pick events and integer map. Without a model, only priority 2 with flag 16 is set
     * beside the origin.
     */
    public static final RequestProto createTileProto(int targetLevel, aa_2 model) {
        SegmentProtoBuilder segmentProtoBuilder = (SegmentProtoBuilder) RequestProto.DEFAULT_INSTANCE.u();
        SettingsBuilder settingsBuilder = (SettingsBuilder) Preferences.defaultInstance.u();
        if (!settingsBuilder.b.o()) {
            settingsBuilder.r();
        }
        b0_2 messageBuilder2 = settingsBuilder.b;
        Preferences preferences = (Preferences) messageBuilder2;
        // Preferences uses count for its presence flags and limit for the level: targetLevel 14
        // gives limit 14 with count bit 1 set.
        preferences.count = 1 | preferences.count;
        preferences.limit = targetLevel;

        if (!segmentProtoBuilder.b.o()) {
            segmentProtoBuilder.r();
        }
        RequestProto requestProto = (RequestProto) segmentProtoBuilder.b;
        requestProto.origin = (Preferences) settingsBuilder.u();
        requestProto.bitField0 |= 1;

        if (model != null) {
            v2_2 mode = model.d.d;

            // A null mode leaves flag 2 clear rather than storing null.
            if (mode != null) {
                if (!segmentProtoBuilder.b.o()) {
                    segmentProtoBuilder.r();
                }
                RequestProto requestProto2 = (RequestProto) segmentProtoBuilder.b;
                requestProto2.bitField0 |= 2;
                requestProto2.mode = mode;
            }

            List items = model.c.h();

            if (!segmentProtoBuilder.b.o()) {
                segmentProtoBuilder.r();
            }
            RequestProto requestProto3 = (RequestProto) segmentProtoBuilder.b;
            s0 waypointList = requestProto3.waypoints;

            if (!((a2_2) waypointList).a) {
                requestProto3.waypoints = ConstantMaps.copyWithDoubledCapacity(waypointList);
            }

            v_2.l(items, requestProto3.waypoints);

            WaypointsBuilder waypointsBuilder = (WaypointsBuilder) Waypoints.DEFAULT_INSTANCE.u();

            PickEvent pickEvent = model.e;
            PickEventIterable pickEventIterable = new PickEventIterable(pickEvent);
            if (!waypointsBuilder.b.o()) {
                waypointsBuilder.r();
            }
            b0_2 messageBuilder4 = waypointsBuilder.b;
            Waypoints waypoints = (Waypoints) messageBuilder4;

            j0_2 coordinateList = waypoints.coordinates;
            if (!((a2_2) coordinateList).a) {
                waypoints.coordinates = b0_2.G(coordinateList);
            }

            v_2.l(pickEventIterable, waypoints.coordinates);
            // Each map entry becomes one Coordinates appended to metadata, in the map's iteration
            // order. The key goes to longitude and the value to altitude, while latitude only
            // collects the presence bits 1 and 2. Keys and values must be Integers, or the casts
            // throw ClassCastException.
            Iterator it = model.f.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                CoordinatesBuilder coordinatesBuilder = (CoordinatesBuilder) Coordinates.DEFAULT_INSTANCE.u();

                int intValue = ((Integer) entry.getKey()).intValue();
                if (!coordinatesBuilder.b.o()) {
                    coordinatesBuilder.r();
                }
                b0_2 messageBuilder5 = coordinatesBuilder.b;
                Coordinates coordinates = (Coordinates) messageBuilder5;
                coordinates.latitude = 1 | coordinates.latitude;
                coordinates.longitude = intValue;

                int intValue2 = ((Integer) entry.getValue()).intValue();
                if (!coordinatesBuilder.b.o()) {
                    coordinatesBuilder.r();
                }
                b0_2 messageBuilder6 = coordinatesBuilder.b;
                Coordinates coordinates2 = (Coordinates) messageBuilder6;
                coordinates2.latitude = 2 | coordinates2.latitude;
                coordinates2.altitude = intValue2;

                if (!waypointsBuilder.b.o()) {
                    waypointsBuilder.r();
                }
                b0_2 messageBuilder7 = waypointsBuilder.b;
                Waypoints waypoints2 = (Waypoints) messageBuilder7;
                Coordinates coordinates3 = (Coordinates) coordinatesBuilder.u();

                s0 metadataList = waypoints2.metadata;

                if (!((a2_2) metadataList).a) {
                    waypoints2.metadata = ConstantMaps.copyWithDoubledCapacity(metadataList);
                }

                waypoints2.metadata.add(coordinates3);
            }

            if (!segmentProtoBuilder.b.o()) {
                segmentProtoBuilder.r();
            }

            RequestProto requestProto4 = (RequestProto) segmentProtoBuilder.b;
            // The destination is set even when the model has no pick events and no map entries.
            requestProto4.destination = (Waypoints) waypointsBuilder.u();
            requestProto4.bitField0 |= 8;

        } else {
            if (!segmentProtoBuilder.b.o()) {
                segmentProtoBuilder.r();
            }

            RequestProto requestProto5 = (RequestProto) segmentProtoBuilder.b;
            requestProto5.priority = 2;
            requestProto5.bitField0 |= 16;
        }

        return (RequestProto) segmentProtoBuilder.u();
    }

    /**
     * Measures the text and reports its size; empty text or a style without a font reports zeros.
     */
    public final void reportTextSize(long id, String text, float scale, int style, int letterSpacing, boolean bold, RenderState sizing) {
        he_2 labelingController;
        int fontStyle = FontStyles.resolve(style);
        if (!text.isEmpty() && fontStyle != 0) {
            Paint paint = this.textPaint;
            boolean typefaceFlag = this.fontConfig.typefaceFlag;
            // Typeface, size and letter spacing stay set on the shared textPaint after this call.
            // All three must be set before measureText and getFontMetrics, which read them.
            paint.setTypeface(d_2.u(d_2.x(fontStyle, bold), typefaceFlag));
            float density = this.resources.getDisplayMetrics().density;
            // textSize times scale is capped at 32 and then raised to at least minTextSize, so
            // minTextSize wins when it is above 32. The result is converted to pixels by density.
            // Example: textSize 14, scale 3, minTextSize 10 and density 2 give min(32, 42) = 32,
            // then max(10, 32) = 32, then 64 px.
            paint.setTextSize(density * Math.max(sizing.minTextSize, Math.min(32.0f, sizing.textSize * scale)));
            // letterSpacing arrives in thousandths of an em, so 50 becomes 0.05 em.
            paint.setLetterSpacing(letterSpacing / 1000.0f);
            labelingController = this.labeler;
            // Text is measured slightly wider on low-density screens.
            float widthFactor = density < 1.001f ? 1.03f : 1.0f;
            // The factor applies only below density 1.001: a 100 px width at density 1 is reported
            // as 103.
            float measureText = paint.measureText(text) * widthFactor;
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Height is rounded up in pixels before the division by density. Because ascent is
            // negative in Paint.FontMetrics, descent minus ascent is the full span: ascent -28.3
            // and descent 7.4 give 36 px.
            float textHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
            float ascent = fontMetrics.ascent;
            float top = fontMetrics.top;
            // topGap and bottomGap are the extra room above ascent and below descent, converted to
            // density units.
            float topGap = (ascent - top) / density;
            float bottom = fontMetrics.bottom;
            float descent = fontMetrics.descent;
            float bottomGap = (bottom - descent) / density;
            labelingController.getClass();
            Tracing.instance.check();
            SharedLabelerJni sharedLabelerJni = labelingController.h;
            sharedLabelerJni.getClass();
            // Every value goes out divided by density, and -ascent is the positive distance from
            // top to baseline. A width of 206 px at density 2 reports 103.
            sharedLabelerJni.nativeReportTextSize(sharedLabelerJni.nativeHandle, id, measureText / density, textHeight / density, -ascent / density, topGap, bottomGap);
        } else {
            // Empty text or an unresolved style still sends a report for the id, so each call
            // reports exactly once.
            labelingController = this.labeler;

            labelingController.getClass();
            Tracing.instance.check();
            SharedLabelerJni sharedLabelerJni = labelingController.h;
            sharedLabelerJni.getClass();

            sharedLabelerJni.nativeReportTextSize(sharedLabelerJni.nativeHandle, id, 0f, 0f, 0f, 0f, 0f);
        }
    }
}
