/*
 * Wraps one native labeler behind the nativeHandle value. The constructor builds a ConfigMessage
 * from fixed options plus fields of the RenderEnvironment and flags of the SettingsBundle,
 * serializes it for nativeCreateLabeler, and keeps the result as params; release, also reached
 * from finalize, deletes the labeler and zeroes the handle. Java-to-native methods serialize their
 * proto arguments and pass the handle. Native-to-Java callbacks arrive as bytes or primitives, are
 * parsed into the matching message type and forwarded to he_2 or its renderer; payloads that fail
 * to parse are dropped. The static initializer loads the library and calls nativeInitClass before
 * any instance exists.
 */
package com.google.android.libraries.geo.mapcore.internal.label.jni;

import state.RenderState;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.navigation.UsedByNative;
import com.google.android.libraries.navigation.internal.rh.he_2;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.MessageBuilder;
import com.google.android.libraries.navigation.internal.proto.Registry;
import com.google.android.libraries.navigation.internal.proto.VerbContext;

import app.render.RenderEnvironment;

import app.mapview2.SettingsBundle;

import app.proto11.AppSettings;
import app.proto11.ConfigMessage;
import app.proto11.DataProto;
import app.proto11.DirectionsRequest;
import app.proto11.EntryListMessage;
import app.proto11.FlaggedMapMessage;
import app.proto11.ItemList;
import app.proto11.Response;
import app.proto11.RoutePointBuilder;
import app.proto11.RouteResponseBuilder;
import app.proto11.TimestampProto;
import app.proto11.Trip;

import labels.IconLabeler;

/**
 * Java side of one native labeler. It owns the native handle, builds the labeler config from the
 * edition and labeling settings, and parses native callbacks before forwarding them to
 * he_2 (the labeling controller).
 */
public class SharedLabelerJni {
    /**
     * Receives every parsed native callback; assigned only after the native labeler has been
     * created.
     */
    private final he_2 callbacks;
    /**
     * Public copy of the built config that was serialized for nativeCreateLabeler.
     */
    public final ConfigMessage params;
    /**
     * Native labeler handle; 0 means none exists, either because release ran or because creation
     * never succeeded. The wrapper methods pass this value to native code.
     */
    public long nativeHandle;

    static {
        // The native library must be loaded before the native nativeInitClass can be bound and
        // called.
        NativeHelper.ensureLoaded();
        nativeInitClass();
    }

    /**
     * edition must be non-null because its fields are read unconditionally; labeling may be null,
     * in which case every flag read from it becomes false.
     */
    public SharedLabelerJni(he_2 callbacks, RenderEnvironment edition, SettingsBundle labeling) {
        // The null check on labeling short-circuits, so a null bundle yields false without
        // unboxing any flag.
        boolean largeMarkers = labeling != null && (Boolean) labeling.debugFlag.getValue();
        boolean autoExpand = labeling != null && (Boolean) labeling.audioFlag.getValue();
        boolean neverClickable = labeling != null && (Boolean) labeling.videoFlag.getValue();
        com.google.android.libraries.navigation.internal.proto.v_2 config = ConfigMessage.DEFAULT_INSTANCE.u();

        // Each field write first makes sure the builder owns a mutable message.
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        ConfigMessage message = (ConfigMessage) config.instance;
        // Each field write also ORs that field's bit into bitField0 or bitField1 to record it as
        // set; the bits are independent, so these writes can be reordered freely.
        message.bitField0 |= 0x400;
        message.iconsOnly = false;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField0 |= 0x100000;
        message.collisionPasses = 3;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField0 |= 0x1000000;
        message.cullOffscreen = true;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField0 |= 0x200;
        message.fadeLabels = true;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField0 |= 0x2000;
        // autoExpand and neverClickable come from the labeling flags read above and are false when
        // labeling is null.
        message.autoExpand = autoExpand;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField1 |= 0x20;
        message.neverClickable = neverClickable;
        int zoomLevel = edition.zoomLevel;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField0 |= 0x4000000;
        message.zoomLevel = zoomLevel;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField0 |= 0x100;
        message.placeCallouts = true;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField0 |= 0x20000000;
        message.dedupeLabels = true;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField1 |= 2;
        message.prioritizeRoutes = true;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField1 |= 8;
        message.snapToPixels = true;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField1 |= 0x1000;
        message.stableOrdering = true;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField0 |= 2;
        message.maxIconLayers = 4;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField0 |= 8;
        message.measureAsync = true;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField1 |= 0x40;
        message.batchMeasurements = true;
        // compact maps to 3 and otherwise 1, and the stored labelMode subtracts one: a compact
        // edition stores 2, a non-compact one stores 0.
        int labelMode = edition.compact ? 3 : 1;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        // Here the value is written before its presence bit; both land on the same mutable
        // instance, so the order has no effect.
        message.labelMode = labelMode - 1;
        message.bitField0 |= 1;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField1 |= 0x80;
        message.reuseGlyphs = true;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField1 |= 0x200;
        message.minSpacing = 0;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField1 |= 0x400;
        message.fadeDurationMs = 300;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField0 |= 4;
        // The single debug flag drives both largeMarkers and largeMarkerIcons, so the two fields
        // always match.
        message.largeMarkers = largeMarkers;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField0 |= 0x2000000;
        message.largeMarkerIcons = largeMarkers;
        // Comes from the network flag and, like the others, is false when labeling is null.
        boolean addTimeNoLargeMarkers = labeling != null && (Boolean) labeling.networkFlag.getValue();
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField1 |= 0x20000;
        message.addTimeNoLargeMarkers = addTimeNoLargeMarkers;
        // Unlike the flags above, this comes from the edition, so it does not depend on labeling.
        boolean removeTimeNoLargeMarkers = edition.highlight;
        if (!config.instance.isMutable()) {
            config.copyOnWrite();
        }
        message = (ConfigMessage) config.instance;
        message.bitField1 |= 0x200000;
        message.removeTimeNoLargeMarkers = removeTimeNoLargeMarkers;
        // showOverlay is written only when the edition requests it; otherwise the field and its
        // 0x8000000 bit stay unset rather than being set to false.
        if (edition.showOverlay) {
            if (!config.instance.isMutable()) {
                config.copyOnWrite();
            }
            message = (ConfigMessage) config.instance;
            message.bitField0 |= 0x8000000;
            message.showOverlay = true;
        }
        // The built message is kept in params and serialized once for native creation.
        params = (ConfigMessage) config.build();
        this.nativeHandle = nativeCreateLabeler(params.toByteArray());
        // A zero handle means native creation failed. Throwing leaves nativeHandle at 0, so if
        // finalize later runs on this half-built object, release does nothing.
        if (this.nativeHandle == 0) {
            throw new IllegalStateException("Failed to create native labeler");
        }
        this.callbacks = callbacks;
    }

    /**
     * Frees the native labeler when the object is collected without an explicit release; because
     * release zeroes the handle, an earlier release makes this do nothing.
     */
    @Override
    public final void finalize() {
        release();
    }

    /**
     * Zeroing the handle after deletion makes repeat calls do nothing; methods called afterwards
     * pass 0 to native code.
     */
    public final void release() {
        if (this.nativeHandle != 0) {
            nativeDeleteLabeler(this.nativeHandle);
            this.nativeHandle = 0;
        }
    }

    /**
     * Serializes the sizes and passes them with the current handle, which is 0 after release.
     */
    public final void reportIconLayerSize(Trip sizes) {
        byte[] serializedSizes = sizes.toByteArray();
        nativeReportIconLayerSize(this.nativeHandle, serializedSizes);
    }

    public final void updateStyle(RouteResponseBuilder style) {
        byte[] serializedStyle = style.toByteArray();
        nativeUpdateStyle(this.nativeHandle, serializedStyle);
    }

    /**
     * Only candidates are serialized here; anchors are passed through as raw bytes, and the
     * returned long comes straight from native code.
     */
    public final long addLabelCandidates(Response candidates, byte[] anchors) {
        byte[] serializedCandidates = candidates.toByteArray();
        return nativeAddLabelCandidates(this.nativeHandle, serializedCandidates, anchors);
    }

    /**
     * Forwards the id and handle with no Java-side bookkeeping.
     */
    public final void removeLabelCandidates(long requestId) {
        nativeRemoveLabelCandidates(this.nativeHandle, requestId);
    }

    /**
     * The byte-array callbacks below share one pattern: parse against the shared Registry, confirm
     * the message is initialized, cast, then forward to he_2. The empty catch drops any payload
     * that raises VerbContext, so he_2 never sees it.
     */
    @UsedByNative
    private void nativeMeasureTexts(byte[] request) {
        try {
            he_2 callback = this.callbacks;
            Registry reg = Registry.getInstance();
            b0_2 parsed =  GeneratedMessage.parsePartialFrom(EntryListMessage.DEFAULT_INSTANCE, request, 0, request.length, reg);
            GeneratedMessage.checkMessageInitialized(parsed);
            EntryListMessage typedRequestData = (EntryListMessage) parsed;

            callback.r(typedRequestData);
        } catch (VerbContext e) {
        }
    }

    /**
     * Arguments arrive as primitives and a String, so nothing is parsed. When j() returns true the
     * request is ignored; otherwise the renderer measures the text together with the current value
     * of callback.t.
     */
    @UsedByNative
    private void nativeMeasureText(long textId, String text, float typefaceStyle, int emSize, int icons, int direction, boolean measurePadding) {
        he_2 callback = this.callbacks;
        if (callback.j()) {
            return;
        }
        IconLabeler renderer = callback.u;
        // getClass() here only forces a NullPointerException if the renderer field u is null,
        // before any measuring starts.
        renderer.getClass();
        renderer.reportTextSize(textId, text, typefaceStyle, emSize, icons, measurePadding, callback.t.get());
       
    }

    /**
     * j() is checked once, after parsing, so when it returns true the whole batch is skipped;
     * otherwise each ItemList in preferences is measured in order.
     */
    @UsedByNative
    private void nativeMeasureIconLayers(byte[] request) {
        try {
            he_2 callback = this.callbacks;
            Registry reg = Registry.getInstance();
            b0_2 result = GeneratedMessage.parsePartialFrom(AppSettings.DEFAULT_INSTANCE, request, 0, request.length, reg);
            GeneratedMessage.checkMessageInitialized(result);
            AppSettings response = (AppSettings) result;
            if (!callback.j()) {
                for (ItemList itemList : (Iterable<ItemList>) response.preferences) {
                    IconLabeler renderer = callback.u;
                    renderer.getClass();
                    renderer.measureIconLayer2(itemList);
                }
            }
        } catch (VerbContext e) {
        }
    }

    /**
     * Single-layer form of the batch callback: the same j() check, but one ItemList measured
     * directly.
     */
    @UsedByNative
    private void nativeMeasureIconLayer(byte[] request) {
        try {
            he_2 callback = this.callbacks;
            Registry reg = Registry.getInstance();
            b0_2 result = GeneratedMessage.parsePartialFrom(ItemList.DEFAULT_INSTANCE, request, 0, request.length, reg);
            GeneratedMessage.checkMessageInitialized(result);
            ItemList typedRequestData = (ItemList) result;
            // getClass() forces a NullPointerException on a null callback before its fields are
            // read.
            callback.getClass();
            long jobId = typedRequestData.handle;
            if (!callback.j()) {
                IconLabeler renderer = callback.u;
                renderer.getClass();
                renderer.measureIconLayer2(typedRequestData);
            }
        } catch (VerbContext e) {
        }
    }

    @UsedByNative
    private void nativeGetStyleTable(byte[] request) {
        try {
            he_2 callback = this.callbacks;
            Registry reg = Registry.getInstance();
            b0_2 result = GeneratedMessage.parsePartialFrom(TimestampProto.DEFAULT_INSTANCE, request, 0, request.length, reg);
            GeneratedMessage.checkMessageInitialized(result);
            TimestampProto requests = (TimestampProto) result;
            callback.v(requests);
        } catch (VerbContext e) {
        }
    }

    @UsedByNative
    private void nativeUpdateMeasuredCallouts(byte[] request) {
        try {
            he_2 callback = this.callbacks;
            Registry reg = Registry.getInstance();
            b0_2 result = (FlaggedMapMessage) GeneratedMessage.parsePartialFrom(FlaggedMapMessage.DEFAULT_INSTANCE, request, 0, request.length, reg);
            GeneratedMessage.checkMessageInitialized(result);
            FlaggedMapMessage response = (FlaggedMapMessage) result;
            callback.x(response);
        } catch (VerbContext e) {
        }
    }

    @UsedByNative
    private void nativeUpdatePlacedLabels(byte[] request) {
        try {
            he_2 callback = this.callbacks;
            Registry reg = Registry.getInstance();
            b0_2 result = (DirectionsRequest) GeneratedMessage.parsePartialFrom(DirectionsRequest.DEFAULT_INSTANCE, request, 0, request.length, reg);
            GeneratedMessage.checkMessageInitialized(result);
            DirectionsRequest response = (DirectionsRequest) result;
            callback.w(response);
        } catch (VerbContext e) {
        }
    }

    @UsedByNative
    private void nativeGetEpochResources(byte[] request) {
        try {
            he_2 callback = this.callbacks;
            Registry reg = Registry.getInstance();
            b0_2 result = (DataProto) GeneratedMessage.parsePartialFrom(DataProto.DEFAULT_INSTANCE, request, 0, request.length, reg);
            GeneratedMessage.checkMessageInitialized(result);
            DataProto settings = (DataProto) result;
            callback.u(settings);
        } catch (VerbContext e) {
        }
    }

    /**
     * Called once from the static initializer after the library loads; its boolean result is
     * ignored there.
     */
    private static native boolean nativeInitClass();

    /**
     * The constructor treats a 0 result as failure and throws IllegalStateException.
     */
    private native long nativeCreateLabeler(byte[] params);

    private native void nativeDeleteLabeler(long handle);

    /**
     * Public native entry points take the handle as an argument, so callers must pass nativeHandle
     * themselves, and after release that value is 0.
     */
    public native void nativeUpdateViewport(long handle, byte[] viewport);

    public native void nativeUpdateSelectedLabel(long handle, byte[] selectedLabel);

    public native void nativeUpdateRestrictions(long handle, byte[] restrictions);

    private native void nativeReportIconLayerSize(long handle, byte[] sizes);

    private native void nativeUpdateStyle(long handle, byte[] style);

    private native long nativeAddLabelCandidates(long handle, byte[] candidates, byte[] anchors);

    private native void nativeRemoveLabelCandidates(long handle, long requestId);

    public native long nativeAddLabelingHint(long handle, byte[] hint);

    public native void nativeRemoveLabelingHint(long handle, long requestId);

    public native void nativeAddLabelTags(long handle, int[] tags);

    public native long nativeAddCalloutCandidate(long handle, byte[] candidate);

    public native void nativeRemoveCalloutCandidate(long handle, long requestId);

    public native void nativeUpdateAnnotationExperimentIds(long handle, int[] experimentIds);

    public native void nativeReportEpochResources(long handle, byte[] resources);

    public native void nativeReportTextSize(long handle, long callbackId, float width, float height, float anchorX, float anchorY, float scale);

    public native void nativeReportMajorLabelingInputChangeEvent(long handle);

    public native void nativeReportStyleTable(long handle, long callbackId, byte[] styleTable);

    public native void nativeUpdateEpoch(long handle, byte[] epochInfo);

    /**
     * Returns the bytes the native side produces; isCritical is forwarded unchanged.
     */
    public native byte[] nativeRunTasks(long handle, boolean isCritical);
}
