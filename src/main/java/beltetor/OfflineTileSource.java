/*
 * Answers offline tile queries by asking a native snaptile decoder whether it has data for a map
 * tile. contains scales the tile to zoom-15 coordinates and encodes the covering rectangle as a
 * Segment inside a Profile tagged with tileLevel. It sends the serialized bytes to the controller
 * between native begin and end tile-work calls, and a non-empty Bundle2 reply means the tile is
 * present. getTile builds metadata only for tiles that contains accepts, and onTileLoaded runs a
 * TaskRunnable inside the same begin/end bracket. The remaining methods throw
 * UnsupportedOperationException, return null or false, or do nothing.
 */
package beltetor;

import logging.NativeLoader;

import tilemeta.TileMetadata;
import tilemeta.TileMetadataBuilder;
import app.clientparams.SpeedAlertReport;
import app.core.TaskRunnable;
import app.core3.Endpoint;
import app.core3.Preconditions;
import app.mapcore.TileRequestHandler;
import app.maps.util.MapsUtils;
import app.proto8.Bundle2;
import app.proto8.Dimensions;
import app.proto8.DimensionsBuilder;
import app.proto8.HierarchyBuilder;
import app.proto8.PlaceholderBuilder;
import app.proto8.Profile;
import app.proto8.Segment;
import app.routing.NativeSnaptileDecoder;
import app.routing.RoutingErrors;
import app.time.TimeSpan;

import com.google.android.apps.gmm.offline.routing.OfflineReroutingControllerImpl;
import com.google.android.libraries.geo.mapcore.internal.model.ai_2;
import com.google.android.libraries.geo.mapcore.internal.model.b_2;
import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m2_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.w0;

import media.util.ConstantMaps;

import levels.LogLevel;

import app.natives.NativeExceptionClass;

public final class OfflineTileSource implements TileRequestHandler {
    /**
     * Used only when the native reply in contains fails to parse, as the tag passed to
     * MapsUtils.logErrorWithChar.
     */
    public static final NativeLoader logTag = NativeLoader.forTag("com.google.android.libraries.navigation.internal.gw.b");
    /**
     * Declared as NativeSnaptileDecoder, but each use casts it to OfflineReroutingControllerImpl,
     * whose field b is the native handle passed to every begin and end tile-work call.
     */
    public final NativeSnaptileDecoder controller;
    /**
     * Written into the flags field of the Profile that contains sends, so each query carries this
     * source's level.
     */
    public final int tileLevel;
    /**
     * The constructor sets this to the same object as controller.
     */
    public final NativeSnaptileDecoder controllerAlias;
    /**
     * The tile-work pass (the tile-load task schedules it as a BelteTorTileWork) and the TTL provider
     * (its road-graph TTL in ms, -1 for none).
     */
    public final BelteTorTileWork codec;
    public final BelteTorTtlProvider callbacks;

    public OfflineTileSource(NativeSnaptileDecoder controller, int tileLevel, BelteTorTileWork codec, BelteTorTtlProvider callbacks) {
        this.controller = controller;
        this.tileLevel = tileLevel;
        this.controllerAlias = controller;
        this.codec = codec;
        this.callbacks = callbacks;
    }

    /**
     * Always throws, as do loadTile, putEntry, removeEntry, storeTile and reportError.
     */
    @Override
    public void invalidateAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(cn_2 context) {
        // Scale the tile coordinates to zoom level 15.
        int shift = 15 - context.a;
        // shift is negative for tiles deeper than zoom 15, and this flag reaches checkBounds
        // before any shift is applied.
        boolean valid = shift >= 0;
        Preconditions.checkBounds(shift, valid);
        // For a zoom-12 tile at x=2, y=3, shift is 3, so left = 2 << 3 = 16 and top = 3 << 3 = 24.
        int left = context.b << shift;
        int top = context.c << shift;
        // Every field write on a builder in this method follows the same o()/r() check on that
        // builder's b.
        DimensionsBuilder dimensionsBuilder = (DimensionsBuilder) Profile.DEFAULT_INSTANCE.u();
        if (!dimensionsBuilder.b.o()) {
            dimensionsBuilder.r();
        }
        Profile profileLevel = (Profile) dimensionsBuilder.b;
        profileLevel.version |= 1;
        profileLevel.flags = this.tileLevel;
        // The Segment holds the tile's rectangle: start stores (left, top) in height and depth,
        // and end stores the opposite corner.
        HierarchyBuilder segmentBuilder = (HierarchyBuilder) Segment.DEFAULT_INSTANCE.u();
        Dimensions nativeDimensionsBegin = Dimensions.DEFAULT_INSTANCE;

        PlaceholderBuilder dimensionsBegin = (PlaceholderBuilder) nativeDimensionsBegin.u();
        if (!dimensionsBegin.b.o()) {
            dimensionsBegin.r();
        }
        ((Dimensions) dimensionsBegin.b).bitField |= 1;
        ((Dimensions) dimensionsBegin.b).height = left;

        if (!dimensionsBegin.b.o()) {
            dimensionsBegin.r();
        }
        ((Dimensions) dimensionsBegin.b).bitField |= 2;
        ((Dimensions) dimensionsBegin.b).depth = top;

        if (!segmentBuilder.b.o()) {
            segmentBuilder.r();
        }
        Dimensions dimensionsBeginResult = (Dimensions) dimensionsBegin.u();
        ((Segment) segmentBuilder.b).start = dimensionsBeginResult;
        ((Segment) segmentBuilder.b).kind |= 1;

        PlaceholderBuilder dimensionsEnd = (PlaceholderBuilder) nativeDimensionsBegin.u();
        // The end corner is one source tile past the start on each axis, in zoom-15 units:
        // (24, 32) for the example above.
        int leftPlusOne = left + (1 << shift);
        if (!dimensionsEnd.b.o()) {
            dimensionsEnd.r();
        }
        ((Dimensions) dimensionsEnd.b).bitField |= 1;
        ((Dimensions) dimensionsEnd.b).height = leftPlusOne;

        int topPlusOne = top + (1 << shift);
        if (!dimensionsEnd.b.o()) {
            dimensionsEnd.r();
        }
        ((Dimensions) dimensionsEnd.b).bitField |= 2;
        ((Dimensions) dimensionsEnd.b).depth = topPlusOne;

        if (!segmentBuilder.b.o()) {
            segmentBuilder.r();
        }
        Dimensions dimensionsEndResult = (Dimensions) dimensionsEnd.u();
        ((Segment) segmentBuilder.b).end = dimensionsEndResult;
        ((Segment) segmentBuilder.b).kind |= 2;

        if (!dimensionsBuilder.b.o()) {
            dimensionsBuilder.r();
        }
        Profile profileResult = (Profile) dimensionsBuilder.b;
        Segment buildSegment = (Segment) segmentBuilder.u();
        s0 itemList = profileResult.items;
        // If the list's flag a is false, items is first replaced by the result of
        // ConstantMaps.copyWithDoubledCapacity, so the segment is appended to that replacement and
        // not to the original list.
        if (!((a2_2) itemList).a) {
            profileResult.items = ConstantMaps.copyWithDoubledCapacity(itemList);
        }
        profileResult.items.add(buildSegment);

        // The finished Profile is the whole request; it is serialized with l() only after the
        // native work has begun.
        v0_2 build = (Profile) dimensionsBuilder.u();
        OfflineReroutingControllerImpl impl = (OfflineReroutingControllerImpl) this.controller;
        // The same handle goes to nativeBeginBelteTorTileWork and to each matching
        // nativeEndBelteTorTileWork, so begin and end always pair up on one context.
        long renderContext = impl.b;
        NativeLoader logger = RoutingErrors.logger;
        byte[] result = null;
        NativeExceptionClass exception1 = null;

        // If begin throws, the error is reported and the request is never sent, which leaves
        // result null so contains returns false.
        beginWork: {
            try {
                impl.nativeBeginBelteTorTileWork(renderContext);
            } catch (NativeExceptionClass e) {
                RoutingErrors.reportError(e);
                break beginWork;
            }
            NativeExceptionClass exception2;
            endWork: {
                try {
                    // Serializes the Profile and passes the bytes to e(); the reply is kept as
                    // result.
                    byte[] data = build.l();
                    OfflineReroutingControllerImpl controller = (OfflineReroutingControllerImpl) this.controller;
                    byte[] response = controller.e(data);
                    result = response;
                } catch (NativeExceptionClass e) {
                    exception1 = e;
                    result = null;
                    try {
                        impl.nativeEndBelteTorTileWork(renderContext);
                        exception2 = null;
                    } catch (NativeExceptionClass e2) {
                        exception2 = e2;
                    }
                    break endWork;
                } catch (Throwable t) {
                    try {
                        impl.nativeEndBelteTorTileWork(renderContext);
                    } catch (NativeExceptionClass e) {
                        // Ignored
                    }
                    throw t;
                }

                // On success the work ends here, and if ending fails the reply is discarded, so a
                // failed end makes contains return false.
                try {
                    impl.nativeEndBelteTorTileWork(renderContext);
                    exception2 = null;
                } catch (NativeExceptionClass e) {
                    exception2 = e;
                    result = null;
                }
            }
            // Both variables go to reportError even when null; exception1 is set only when the
            // request itself failed.
            RoutingErrors.reportError(exception1);
            RoutingErrors.reportError(exception2);
        }

        // The tile counts as present only if the reply parses as a Bundle2 with at least one
        // entry, so a null reply or an empty bundle gives false.
        if (result != null) {
            try {
                o_2 extensionRegistry = o_2.b;
                int flags = m2_2.a;
                o_2 empty = o_2.c;
                // Parses the whole array from offset 0 to result.length and applies O to the
                // parsed message; a w0 from either step is logged and the method falls through to
                // false.
                b0_2 parsed = b0_2.L(Bundle2.DEFAULT_INSTANCE, result, 0, result.length, empty);
                b0_2.O(parsed);
                Bundle2 bundle = (Bundle2) parsed;
                if (bundle.entries.size() > 0) {
                    return true;
                }
            } catch (w0 err) {
                NativeLoader logTag = OfflineTileSource.logTag;
                MapsUtils.logErrorWithChar(LogLevel.level, '\u0259', err, logTag);
            }
        }
        return false;
    }

    /**
     * Always null, because entries are never looked up here.
     */
    @Override
    public cm_2 getEntry(cn_2 context) {
        return null;
    }

    @Override
    public byte[] loadTile(cn_2 context) {
        throw new UnsupportedOperationException();
    }

    /**
     * Always false, whatever state the source is in.
     */
    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Rejects every entry without inspecting it.
     */
    @Override
    public boolean isValid(cm_2 entry) {
        return false;
    }

    /**
     * Closes no field, not even the controller's native handle.
     */
    @Override
    public void release() {
    }

    /**
     * Returns null unless contains finds data. Otherwise it returns a TileMetadata whose speedAlertReport
     * holds a report built for the tile, with empty strings for both text arguments.
     */
    @Override
    public TileMetadata getTile(cn_2 context) {
        // Runs the full native query through contains on every call, because no result is kept
        // between calls.
        if (contains(context)) {
            TileMetadataBuilder builder = (TileMetadataBuilder) TileMetadata.DEFAULT_INSTANCE.u();
            SpeedAlertReport report = ai_2.a(Descriptors.SPEED_ALERT_REPORT, b_2.w, context, "", "");
            if (!builder.b.o()) {
                builder.r();
            }
            TileMetadata clientParams = (TileMetadata) builder.b;
            clientParams.speedAlertReport = report;
            clientParams.presenceBits |= 1;
            return (TileMetadata) builder.u();
        }
        return null;
    }

    @Override
    public void putEntry(cn_2 context, cm_2 tileEntry) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeEntry(cn_2 context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void storeTile(TileMetadata params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reportError(int arg1, int arg2, cn_2 context, String arg4, String arg5) {
        throw new UnsupportedOperationException();
    }

    /**
     * Wraps this source, the tile, its data and the load duration in a TaskRunnable and runs its
     * initialize inside the same begin/end tile-work bracket that contains uses.
     */
    @Override
    public void onTileLoaded(TileMetadata tile, byte[] data, TimeSpan duration) {
        Endpoint runnable = new TaskRunnable(this, tile, data, duration);
        OfflineReroutingControllerImpl decoderImpl = (OfflineReroutingControllerImpl) controller;
        long entryData = decoderImpl.b;
        NativeLoader logger = RoutingErrors.logger;
        NativeExceptionClass nativeException = null;
        NativeExceptionClass statusException = null;

        try {
            // If begin fails, the error is reported and the runnable is never initialized.
            decoderImpl.nativeBeginBelteTorTileWork(entryData);
        } catch (NativeExceptionClass e) {
            RoutingErrors.reportError(e);
            return;
        }

        // A native failure in initialize still ends the work, reports the failure and any end
        // error, and returns.
        try {
            runnable.initialize();
        } catch (NativeExceptionClass e) {
            nativeException = e;

            try {
                decoderImpl.nativeEndBelteTorTileWork(entryData);
            } catch (NativeExceptionClass e2) {
                statusException = e2;
            }
            RoutingErrors.reportError(nativeException);
            RoutingErrors.reportError(statusException);
            return;
        } catch (Throwable t) {
            try {
                decoderImpl.nativeEndBelteTorTileWork(entryData);
            } catch (NativeExceptionClass e) {
                // Ignored
            }
            throw t;
        }

        // On the normal path nativeException is still null, so only a failure of this end call can
        // be reported below.
        try {
            decoderImpl.nativeEndBelteTorTileWork(entryData);
        } catch (NativeExceptionClass e) {
            statusException = e;
        }
        RoutingErrors.reportError(nativeException);
        RoutingErrors.reportError(statusException);
    }
}
