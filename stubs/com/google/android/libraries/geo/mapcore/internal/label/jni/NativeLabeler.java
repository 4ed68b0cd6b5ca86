// Stand-in for the native labeler inside the "gmm-jni" native library (the engine behind
// SharedLabelerJni). The stand-in library's JNI functions (stubs/native/gmm-jni.c) hand each native call of
// SharedLabelerJni on to the static method of the same name here (without "native"), and a labeler's runTasks calls
// back into its SharedLabelerJni as the engine does (its nativeMeasureText and nativeUpdatePlacedLabels). No engine is
// rebuilt; a labeler keeps what it is sent and places labels as follows:
// - candidates: each candidate set's label definitions are the labels of the DirectionsRequest its bytes (the second
//   array of addLabelCandidates) hold: each a NavUpdate with its id, its anchor in world units (mode 2, a LatLng of x
//   and y) and its entries (a text entry: a NavConfig of state 5 with a LabelSpec); bytes of any other form offer none;
// - measuring: a label's text is measured once, through the labeler's nativeMeasureText, whose answer comes back
//   through reportTextSize (its width and height in dp);
// - placing, at each runTasks: the measured labels in the order their sets and definitions came, each a box of its
//   size centred on its anchor at the viewport's zoom (updateViewport: the camera request's zoom), before any viewport
//   the config's zoom level (a dp is 2^(22 - zoom) world units); a label whose box meets
//   the box of one placed before it is hidden (reported with placement type 3, repressed), the others are shown
//   (type 1); a label whose set was removed is reported removed. Only changes are reported;
// - callout candidates and labeling hints are kept by id until removed (no callout is measured: how a callout's
//   content is laid out at its anchors is not given).
package com.google.android.libraries.geo.mapcore.internal.label.jni;

import app.proto11.ConfigMessage;
import app.proto11.DirectionsRequest;
import app.proto11.IndexedMessage;
import app.proto11.LabelSpec;
import app.proto11.LatLng;
import app.proto11.NavConfig;
import app.proto11.NavUpdate;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.w0;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeLabeler {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, NativeLabeler> LABELERS = new ConcurrentHashMap<>();

    public final ConfigMessage config;
    /** The candidate sets by id, in the order they came. */
    public final LinkedHashMap<Long, List<NavUpdate>> candidates = new LinkedHashMap<>();
    /** The measured sizes {width, height} in dp by label id. */
    public final Map<Long, float[]> sizes = new ConcurrentHashMap<>();
    /** The placement type last reported for each label id (1 shown, 3 hidden). */
    public final HashMap<Long, Integer> reported = new HashMap<>();
    public final List<byte[]> received = new ArrayList<>();
    /** The zoom labels are placed at: the last viewport's, else the config's. */
    public volatile float zoom;
    /** The callout candidates and labeling hints by id. */
    public final HashMap<Long, byte[]> callouts = new HashMap<>();
    public final HashMap<Long, byte[]> hints = new HashMap<>();
    /** The label tags sent (addLabelTags), in order. */
    public final List<Integer> tags = new ArrayList<>();
    private long nextSet = 1;

    private NativeLabeler(ConfigMessage config) {
        this.config = config;
        this.zoom = config.zoomLevel;
    }

    /** The labeler behind a native handle, or null when the handle names none. */
    public static NativeLabeler forHandle(long handle) {
        return LABELERS.get(handle);
    }

    static long createLabeler(byte[] params) {
        long handle = NEXT_HANDLE.getAndIncrement();
        LABELERS.put(handle, new NativeLabeler(parse(ConfigMessage.DEFAULT_INSTANCE, params)));
        return handle;
    }

    static void deleteLabeler(long handle) {
        LABELERS.remove(handle);
    }

    static synchronized long addLabelCandidates(long handle, byte[] candidates, byte[] anchors) {
        NativeLabeler labeler = LABELERS.get(handle);
        long id = labeler.nextSet++;
        DirectionsRequest labels = anchors == null ? null : parse(DirectionsRequest.DEFAULT_INSTANCE, anchors);
        labeler.candidates.put(id, labels == null ? new ArrayList<>() : new ArrayList<NavUpdate>(labels.labels));
        return id;
    }

    static synchronized void removeLabelCandidates(long handle, long id) {
        LABELERS.get(handle).candidates.remove(id);
    }

    static synchronized void reportTextSize(long handle, long id, float width, float height, float ascent, float top, float bottom) {
        LABELERS.get(handle).sizes.put(id, new float[] {width, height});
    }

    /** The labeler's other inputs (icon sizes, style, tags, style tables, resources, input changes) are kept as sent. */
    static synchronized void received(long handle, byte[] input) {
        LABELERS.get(handle).received.add(input);
    }

    /** The viewport (MapRendererController's camera request) is kept as received, and its zoom is the one labels are placed at. */
    static synchronized void updateViewport(long handle, byte[] viewport) {
        NativeLabeler labeler = LABELERS.get(handle);
        labeler.received.add(viewport);
        app.proto11.PositionFix camera = parse(app.proto11.PositionFix.DEFAULT_INSTANCE, viewport);
        if (camera != null && camera.zoom > 0) {
            labeler.zoom = camera.zoom;
        }
    }

    static synchronized long addCalloutCandidate(long handle, byte[] candidate) {
        NativeLabeler labeler = LABELERS.get(handle);
        long id = labeler.nextSet++;
        labeler.callouts.put(id, candidate);
        return id;
    }

    static synchronized void removeCalloutCandidate(long handle, long id) {
        LABELERS.get(handle).callouts.remove(id);
    }

    static synchronized long addLabelingHint(long handle, byte[] hint) {
        NativeLabeler labeler = LABELERS.get(handle);
        long id = labeler.nextSet++;
        labeler.hints.put(id, hint);
        return id;
    }

    static synchronized void removeLabelingHint(long handle, long id) {
        LABELERS.get(handle).hints.remove(id);
    }

    static synchronized void addLabelTags(long handle, int[] tags) {
        for (int tag : tags) {
            LABELERS.get(handle).tags.add(tag);
        }
    }

    /** Measures and places the labels (see the header), reports the changes to {@code jni}, and asks for no rerun. */
    static byte[] runTasks(Object jni, long handle, boolean critical) throws ReflectiveOperationException {
        NativeLabeler labeler = LABELERS.get(handle);
        List<NavUpdate> labels = new ArrayList<>();
        synchronized (NativeLabeler.class) {
            for (List<NavUpdate> set : labeler.candidates.values()) {
                labels.addAll(set);
            }
        }
        Method measure = jni.getClass().getDeclaredMethod("nativeMeasureText",
                long.class, String.class, float.class, int.class, int.class, int.class, boolean.class);
        measure.setAccessible(true);
        for (NavUpdate label : labels) {
            if (!labeler.sizes.containsKey(label.id)) {
                measure.invoke(jni, label.id, text(label), 1.0F, 0, 0, 0, false);
            }
        }
        DirectionsRequest placement = new DirectionsRequest();
        List<NavUpdate> changed = new ArrayList<>();
        List<long[]> placed = new ArrayList<>();
        HashMap<Long, Integer> types = new HashMap<>();
        double unit = Math.pow(2, 22 - labeler.zoom);
        synchronized (NativeLabeler.class) {
            for (NavUpdate label : labels) {
                float[] size = labeler.sizes.get(label.id);
                if (size == null || label.mode != 2) {
                    continue;
                }
                LatLng anchor = (LatLng) label.payload;
                long halfWidth = Math.round(size[0] * unit / 2);
                long halfHeight = Math.round(size[1] * unit / 2);
                long[] box = {(long) anchor.latitude - halfWidth, (long) anchor.longitude - halfHeight,
                        (long) anchor.latitude + halfWidth, (long) anchor.longitude + halfHeight};
                boolean hidden = false;
                for (long[] other : placed) {
                    hidden |= box[0] <= other[2] && other[0] <= box[2] && box[1] <= other[3] && other[1] <= box[3];
                }
                if (!hidden) {
                    placed.add(box);
                }
                int type = hidden ? 3 : 1;
                types.put(label.id, type);
                if (!Integer.valueOf(type).equals(labeler.reported.get(label.id))) {
                    NavUpdate copy = parse(NavUpdate.DEFAULT_INSTANCE, label.toByteArray());
                    copy.placementType = type;
                    changed.add(copy);
                }
            }
            List<Long> removed = new ArrayList<>();
            for (Long id : labeler.reported.keySet()) {
                if (!types.containsKey(id)) {
                    removed.add(id);
                }
            }
            labeler.reported.clear();
            labeler.reported.putAll(types);
            placement.labels = changed;
            placement.removedLabelIds = removed;
        }
        if (!changed.isEmpty() || !placement.removedLabelIds.isEmpty()) {
            Method update = jni.getClass().getDeclaredMethod("nativeUpdatePlacedLabels", byte[].class);
            update.setAccessible(true);
            update.invoke(jni, (Object) placement.toByteArray());
        }
        IndexedMessage result = new IndexedMessage();
        result.delayMillis = -1L;
        return result.toByteArray();
    }

    /** The label's text: its first text entry's, or "" for none. */
    private static String text(NavUpdate label) {
        for (Object entry : label.origin) {
            NavConfig config = (NavConfig) entry;
            if (config.state == 5) {
                return ((LabelSpec) config.payload).text;
            }
        }
        return "";
    }

    private static <T extends b0_2> T parse(T defaultInstance, byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return defaultInstance;
        }
        try {
            return (T) b0_2.L(defaultInstance, bytes, 0, bytes.length, o_2.b());
        } catch (w0 e) {
            return null;
        }
    }
}
