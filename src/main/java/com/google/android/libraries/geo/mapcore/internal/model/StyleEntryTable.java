/*
 * Resolves map style entries (Section objects) from a style table that is either compact or
 * standard, decoding each entry on first request and caching the result. The public lookups go
 * through getStyleEntry, which checks the feid-keyed LongKeyCache and otherwise calls
 * getStyleEntryLazily to decode the entry from the table bytes. Named style indexes become global
 * style ids through a binary search in getGlobalStyleId. Some decoded pieces, such as route-step
 * images, notices and waypoint lists, are kept in per-index maps and shared by later entries.
 * Locks are always taken on this first and then on the data or cache object, never the other way
 * round.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

import android.os.Trace;
import android.util.SparseIntArray;

import caching.LongKeyCache;

import checks.Checks;

import collect.IntObjectMap;
import app.core.IntSet;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.GlSpec;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.s_2;
import com.google.android.libraries.navigation.internal.proto.w0;
import com.google.android.libraries.navigation.internal.proto.w_2;

import convert.EnumConversions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import levels.LogLevels;

import logging.ErrorReporter;
import logging.NativeLoader;

import modes.ModeConversions;

import styledata.CompactStyleData;
import styledata.StyleData;

import app.messages4.Anchor;
import app.messages4.CameraState;
import app.messages4.EnabledMessage;
import app.messages4.EnumLookup;
import app.messages4.IntListBuilder;
import app.messages4.IntListHolder;
import app.messages4.LargeMessage;
import app.messages4.LineStyle;
import app.messages4.NavRouteRequest;
import app.messages4.RouteConfig;
import app.messages4.RouteNotice;
import app.messages4.RouteSegment;
import app.messages4.RouteStep2;
import app.messages4.Tile;
import app.messages4.MessagePayload;
import app.messages4.TimestampMessage;

import tracing.TraceSection;
import tracing.Tracer;

import app.maps.util.MapsUtils;

/**
 * Wraps one StyleTableData. The compact field only picks how each StyleEntryBuilder is built;
 * which decoding path runs depends on whether data.compactStyleData is null. Nothing in this class
 * removes entries from its caches, so they grow for the lifetime of the table.
 */
public final class StyleEntryTable extends StyleTable {
    private static final NativeLoader LOGGER = NativeLoader.forClassName("com.google.android.libraries.geo.mapcore.internal.model.ar");
    /**
     * Shared with other holders of the same StyleTableData. getGlobalStyleId locks on it while it
     * searches the named-style mappings.
     */
    private final StyleTableData data;
    /**
     * Passed unchanged to every StyleEntryBuilder this table creates.
     */
    private final boolean compact;
    /**
     * Maps a route-step index to its LabelImage and is shared by icon and fill images of every
     * entry. It is only touched while holding the lock on this, as are the other IntObjectMap
     * fields.
     */
    private final IntObjectMap symbolCache = new IntObjectMap();
    /**
     * Passed to LaneSetFactory.create and filled there, not here.
     */
    private final IntObjectMap textCache = new IntObjectMap();
    /**
     * Maps a waypoint-list index to an IntListHolder rebuilt through IntListBuilder, so later
     * entries reuse the same holder.
     */
    private final IntObjectMap intArrayCache = new IntObjectMap();
    /**
     * Maps a route-notice index to its parsed RouteNotice.
     */
    private final IntObjectMap patternCache = new IntObjectMap();
    /**
     * Maps a named style index to its Section, including StyleTable.EMPTY. A failed lookup is
     * therefore remembered for that index.
     */
    private final IntObjectMap styleCache = new IntObjectMap();
    /**
     * Maps a feid to its decoded Section and is guarded by its own monitor. Only entries that were
     * built successfully are stored, so EMPTY results are decoded again on the next request.
     */
    private final LongKeyCache cache = new LongKeyCache();

    /**
     * Only stores its arguments. No decoding happens until the first lookup.
     */
    public StyleEntryTable(StyleTableData data, boolean compact) {
        TraceSection traceSection = Tracer.beginSection("StyleEntryTable.<init>");
        try {
            this.data = data;
            this.compact = compact;
        } catch (Throwable th) {
            // Closes the trace section before rethrowing. A failure while closing is attached to
            // the original throwable as suppressed, so the original is not lost.
            if (traceSection != null) {
                try {
                    Trace.endSection();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        if (traceSection != null) {
            Trace.endSection();
        }
    }

    /**
     * Turns a named style index into a global style id, or -1 when there is no style data, the
     * index is not listed, or reading the mapping throws. The -1 is passed on to callers
     * unchanged.
     */
    private final int getGlobalStyleId(int i) {
        int globalStyleId;
        StyleTableData styleTableData = this.data;
        synchronized (styleTableData) {
            TraceSection traceSection = Tracer.beginSection("getGlobalStyleIdForNamedStyleIndex");
            // -1 is the fallback for every path that does not find a mapping.
            globalStyleId = -1;
            try {
                CompactStyleData compactStyleData = styleTableData.compactStyleData;
                if (compactStyleData != null) {
                    // Collections.binarySearch needs the list view to be sorted ascending by named
                    // index. It returns the position when found and a negative value otherwise.
                    // For example, with listed indexes 3, 7 and 9, a search for 7 gives 1 and a
                    // search for 8 gives -3.
                    int binarySearch = Collections.binarySearch(new CompactNamedIndexList(compactStyleData, 1), Integer.valueOf(i));
                    if (binarySearch >= 0) {
                        try {
                            // The position from the search is also the position of the mapping, so
                            // the same i reads the matching record. If reading it throws,
                            // globalStyleId stays -1.
                            globalStyleId = compactStyleData.getNamedStyleMapping(binarySearch).globalStyleId;
                        } catch (w0 ignored) {
                        }
                    }
                } else {
                    StyleData styleData = styleTableData.styleData;
                    if (styleData != null) {
                        // This is the same search as the compact branch, run over the standard
                        // style data.
                        int binarySearch2 = Collections.binarySearch(new NamedIndexList(styleData, 1), Integer.valueOf(i));
                        if (binarySearch2 >= 0) {
                            try {
                                globalStyleId = styleData.getNamedStyleMapping(binarySearch2).globalStyleId;
                            } catch (w0 ignored) {
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                if (traceSection != null) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (traceSection != null) {
                Trace.endSection();
            }
        }
        return globalStyleId;
    }

    /**
     * Decodes the entry for one feid, stores it in cache if it was built, and returns it. It is
     * synchronized on this, which also guards the IntObjectMap caches. Any
     * IndexOutOfBoundsException or parse failure is logged and turned into StyleTable.EMPTY, which
     * is not cached.
     */
    private final synchronized Section getStyleEntryLazily(long feid) {
        Section entry;
        TraceSection traceSection = Tracer.beginSection("getStyleEntryLazily");
        try {
            StyleTableData styleTableData = this.data;
            CompactStyleData compactStyleData = styleTableData.compactStyleData;
            if (compactStyleData != null) {
                // A negative index means the feid is not in the table.
                int styleIndex = styleTableData.indexOf(feid);
                if (styleIndex < 0) {
                    // An unknown feid gives EMPTY without touching the cache, so each later
                    // request repeats this lookup.
                    entry = StyleTable.EMPTY;
                } else {
                    try {
                        // A fresh builder is used for each entry. Only the IntObjectMap caches
                        // carry data between entries.
                        StyleEntryBuilder styleEntryBuilder = new StyleEntryBuilder(this.compact);
                        IntObjectMap symbolCache = this.symbolCache;
                        IntObjectMap textCache = this.textCache;
                        IntObjectMap intArrayCache = this.intArrayCache;
                        IntObjectMap patternCache = this.patternCache;
                        // Each record is parsed from the slice of compactStyleData.bytes given by
                        // the offset table at its index. The line style, large message and other
                        // records below follow the same pattern with their own offset tables.
                        Tile tile = (Tile) ((w_2) (m1_2) Tile.defaultInstance.bo(7, null)).d(compactStyleData.bytes, compactStyleData.tileOffsets.offset(styleIndex), compactStyleData.tileOffsets.length(styleIndex), compactStyleData.extensionRegistry);
                        SparseIntArray lineStyleArray;
                        // Bit 2 of the tile flags says a line style record is present. Without it,
                        // lineStyleArray is null in the built entry.
                        if ((tile.flags & 2) == 0) {
                            lineStyleArray = null;
                        } else {
                            int lineStyleIndex = tile.lineStyleIndex;
                            LineStyle lineStyle = (LineStyle) ((w_2) (m1_2) LineStyle.DEFAULT_INSTANCE.bo(7, null)).d(compactStyleData.bytes, compactStyleData.lineStyleOffsets.offset(lineStyleIndex), compactStyleData.lineStyleOffsets.length(lineStyleIndex), compactStyleData.extensionRegistry);
                            lineStyleArray = StyleTable.toSparseArray(lineStyle);
                        }
                        // A tile with no payload items gives a Section that has only the style id,
                        // the optional line style and the builder's shared state.
                        int size = tile.payload.size();
                        if (size <= 0) {
                            entry = new Section(tile.styleId, null, null, lineStyleArray, styleEntryBuilder.sharedState);
                        } else {
                            // init receives the item count before the loop. Each item then ends
                            // with a commit call, so there is one commit per item.
                            styleEntryBuilder.init(size);
                            // The builder keeps a single options object, and every item writes
                            // into it. A field is assigned only when its flag bit is set, so what
                            // an unset field holds at commit depends on the builder.
                            LabelOptions labelOptions = styleEntryBuilder.options;
                            for (int i = 0; i < size; i++) {
                                MessagePayload tileMetadata = (MessagePayload) tile.payload.get(i);
                                // Payload flag bits pick the records: 2 large message, 32 camera
                                // state, 8 route segment, 4 nav request, 64 enabled message.
                                // Several of these blocks overwrite styleEntryBuilder.order, so
                                // the last present one in this order wins. For example, with flags
                                // 66 (2 and 64) the enabled message's order is kept.
                                if ((tileMetadata.flags & 2) != 0) {
                                    int largeMessageIndex = tileMetadata.largeMessageIndex;
                                    LargeMessage largeMessage = (LargeMessage) ((w_2) (m1_2) LargeMessage.defaultInstance.bo(7, null)).d(compactStyleData.bytes, compactStyleData.largeMessageOffsets.offset(largeMessageIndex), compactStyleData.largeMessageOffsets.length(largeMessageIndex), compactStyleData.extensionRegistry);
                                    styleEntryBuilder.order = largeMessage.order;
                                    // The array holds one slot per indexed step plus one per
                                    // inline step. For example, 2 indices and 1 inline step give 3
                                    // slots: slots 0 and 1 come from symbolCache and slot 2 is
                                    // built new.
                                    int imageCount = largeMessage.inlineSteps.size() + largeMessage.stepIndices.size();
                                    labelOptions.iconMode = largeMessage.iconMode;
                                    labelOptions.iconOffset = largeMessage.iconOffset;
                                    if (imageCount > 0) {
                                        LabelImage[] labelImages = new LabelImage[imageCount];
                                        for (int j = 0; j < largeMessage.stepIndices.size(); j++) {
                                            int stepIndex = ((c0_2) largeMessage.stepIndices).p(j);
                                            // An image cached under this step index is reused, so
                                            // entries that name the same step share one
                                            // LabelImage.
                                            if (symbolCache.containsKey(stepIndex)) {
                                                labelImages[j] = (LabelImage) symbolCache.get(stepIndex);
                                            } else {
                                                RouteStep2 routeStep = compactStyleData.getRouteStep(stepIndex);
                                                GlSpec glSpec = GlSpec.EMPTY;
                                                LabelImage labelImage = LabelImage.create(routeStep, compactStyleData, glSpec, glSpec, glSpec);
                                                labelImages[j] = labelImage;
                                                symbolCache.put(stepIndex, labelImage);
                                            }
                                        }
                                        // Inline steps follow the indexed ones.
                                        for (int j = 0; j < largeMessage.inlineSteps.size(); j++) {
                                            int slot = largeMessage.stepIndices.size() + j;
                                            RouteStep2 routeStep = (RouteStep2) largeMessage.inlineSteps.get(j);
                                            GlSpec glSpec = GlSpec.EMPTY;
                                            labelImages[slot] = LabelImage.create(routeStep, compactStyleData, glSpec, glSpec, glSpec);
                                        }
                                        // When imageCount is 0, NO_IMAGES is used instead of an
                                        // empty array.
                                        labelOptions.iconImages = labelImages;
                                    } else {
                                        labelOptions.iconImages = LabelImage.NO_IMAGES;
                                    }
                                    labelOptions.iconPlacement = largeMessage.iconPlacement;
                                    int largeFlags = largeMessage.flags;
                                    // Bit 2 of the large message flags gates iconColor. Without it
                                    // the color is reset to 0, so no earlier value remains.
                                    if ((largeFlags & 2) != 0) {
                                        labelOptions.iconColor = largeMessage.iconColor;
                                    } else {
                                        labelOptions.iconColor = 0;
                                    }
                                    // Bit 64 for the primary label and bit 256 for the secondary
                                    // label are passed to resolveText together with the inline
                                    // label and the index. resolveText picks which one to use.
                                    String primaryText = Entity.resolveText(largeMessage.primaryLabel, (largeFlags & 64) != 0, largeMessage.primaryLabelIndex, compactStyleData);
                                    labelOptions.primaryText = new GlSpec(primaryText, 1);
                                    String secondaryText = Entity.resolveText(largeMessage.secondaryLabel, (largeMessage.flags & 256) != 0, largeMessage.secondaryLabelIndex, compactStyleData);
                                    labelOptions.secondaryText = new GlSpec(secondaryText, 2);
                                    labelOptions.level = tileMetadata.level;
                                    // An alignment that converts to 0 is replaced by 1.
                                    int alignment = EnumConversions.toAlignment(largeMessage.alignment);
                                    if (alignment == 0) {
                                        alignment = 1;
                                    }
                                    labelOptions.alignment = alignment;
                                    // Enum numbers 0..2 map to 1..3; anything else falls back to 1.
                                    int verticalAnchor;
                                    switch (largeMessage.verticalAnchor) {
                                        case 0:
                                            verticalAnchor = 1;
                                            break;
                                        case 1:
                                            verticalAnchor = 2;
                                            break;
                                        case 2:
                                            verticalAnchor = 3;
                                            break;
                                        default:
                                            verticalAnchor = 0;
                                            break;
                                    }
                                    if (verticalAnchor == 0) {
                                        verticalAnchor = 1;
                                    }
                                    labelOptions.verticalAnchor = verticalAnchor;
                                    int horizontalAnchor;
                                    // Uses the same mapping as the vertical anchor. For example, 1
                                    // becomes 2 and an unknown value such as 5 becomes 0 in the
                                    // switch and then 1.
                                    switch (largeMessage.horizontalAnchor) {
                                        case 0:
                                            horizontalAnchor = 1;
                                            break;
                                        case 1:
                                            horizontalAnchor = 2;
                                            break;
                                        case 2:
                                            horizontalAnchor = 3;
                                            break;
                                        default:
                                            horizontalAnchor = 0;
                                            break;
                                    }
                                    if (horizontalAnchor == 0) {
                                        horizontalAnchor = 1;
                                    }
                                    labelOptions.horizontalAnchor = horizontalAnchor;
                                }
                                // Camera state sets the stroke fields. Tint falls back to 0 when
                                // bit 4 is clear, while the other stroke fields are written only
                                // when their bits are set.
                                if ((tileMetadata.flags & 32) != 0) {
                                    int cameraStateIndex = tileMetadata.cameraStateIndex;
                                    CameraState cameraState = (CameraState) ((w_2) (m1_2) CameraState.DEFAULT_INSTANCE.bo(7, null)).d(compactStyleData.bytes, compactStyleData.cameraStateOffsets.offset(cameraStateIndex), compactStyleData.cameraStateOffsets.length(cameraStateIndex), compactStyleData.extensionRegistry);
                                    styleEntryBuilder.order = cameraState.order;
                                    labelOptions.strokeMode = cameraState.mode;
                                    if ((cameraState.flags & 4) != 0) {
                                        labelOptions.strokeTint = cameraState.tint;
                                    } else {
                                        labelOptions.strokeTint = 0;
                                    }
                                    if ((cameraState.flags & 1) != 0) {
                                        // Bit 1 replaces strokes with a single image whose width
                                        // is the stored value divided by 8. For example, 24
                                        // becomes 3.0f.
                                        labelOptions.strokes = new LabelImage[]{new LabelImage(cameraState.color, cameraState.width / 8.0f, new int[0])};
                                    }
                                    int cameraFlags = cameraState.flags;
                                    if ((cameraFlags & 8) != 0) {
                                        labelOptions.strokeOffset = cameraState.lineOffset;
                                    }
                                    if ((cameraFlags & 8) != 0) {
                                        labelOptions.strokeOffset = cameraState.lineOffset;
                                    }
                                    // The remaining bits gate one field each: 128 cap, 256 join,
                                    // 1024 miter limit and 2048 extrusion.
                                    if ((cameraFlags & 128) != 0) {
                                        labelOptions.strokeCap = cameraState.cap;
                                    }
                                    if ((cameraFlags & 256) != 0) {
                                        labelOptions.strokeJoin = cameraState.join;
                                    }
                                    if ((cameraFlags & 1024) != 0) {
                                        labelOptions.strokeMiterLimit = cameraState.miterLimit;
                                    }
                                    if ((cameraFlags & 2048) != 0) {
                                        labelOptions.strokeExtrusion = cameraState.extrusion;
                                    }
                                }
                                if ((tileMetadata.flags & 8) != 0) {
                                    int routeSegmentIndex = tileMetadata.routeSegmentIndex;
                                    RouteSegment routeSegment = (RouteSegment) ((w_2) (m1_2) RouteSegment.defaultInstance.bo(7, null)).d(compactStyleData.bytes, compactStyleData.routeSegmentOffsets.offset(routeSegmentIndex), compactStyleData.routeSegmentOffsets.length(routeSegmentIndex), compactStyleData.extensionRegistry);
                                    styleEntryBuilder.order = routeSegment.order;
                                    // The primary and extra lists are joined, so extra indices
                                    // come after the primary ones in the image array, and inline
                                    // steps come after all indices.
                                    ArrayList inlineSteps = new ArrayList(4);
                                    ArrayList stepIndices = new ArrayList(4);
                                    inlineSteps.addAll(routeSegment.inlineSteps);
                                    inlineSteps.addAll(routeSegment.extraInlineSteps);
                                    stepIndices.addAll(routeSegment.stepIndices);
                                    stepIndices.addAll(routeSegment.extraStepIndices);
                                    int imageCount = inlineSteps.size() + stepIndices.size();
                                    labelOptions.fillMode = routeSegment.fillMode;
                                    // skipImages forces NO_IMAGES even when steps are present.
                                    if (routeSegment.skipImages || imageCount <= 0) {
                                        labelOptions.fillImages = LabelImage.NO_IMAGES;
                                    } else {
                                        LabelImage[] labelImages = new LabelImage[imageCount];
                                        for (int j = 0; j < stepIndices.size(); j++) {
                                            int stepIndex = ((Integer) stepIndices.get(j)).intValue();
                                            if (symbolCache.containsKey(stepIndex)) {
                                                labelImages[j] = (LabelImage) symbolCache.get(stepIndex);
                                            } else {
                                                RouteStep2 routeStep = compactStyleData.getRouteStep(stepIndex);
                                                GlSpec glSpec = GlSpec.EMPTY;
                                                LabelImage labelImage = LabelImage.create(routeStep, compactStyleData, glSpec, glSpec, glSpec);
                                                labelImages[j] = labelImage;
                                                symbolCache.put(stepIndex, labelImage);
                                            }
                                        }
                                        for (int j = 0; j < inlineSteps.size(); j++) {
                                            int slot = stepIndices.size() + j;
                                            RouteStep2 routeStep = (RouteStep2) inlineSteps.get(j);
                                            GlSpec glSpec = GlSpec.EMPTY;
                                            labelImages[slot] = LabelImage.create(routeStep, compactStyleData, glSpec, glSpec, glSpec);
                                        }
                                        // adjustImages runs on the finished array before it is
                                        // stored as fillImages.
                                        StyleTable.adjustImages(routeSegment, labelImages);
                                        labelOptions.fillImages = labelImages;
                                    }
                                }
                                if ((tileMetadata.flags & 4) != 0) {
                                    int requestIndex = tileMetadata.navRouteRequestIndex;
                                    NavRouteRequest navRouteRequest = (NavRouteRequest) ((w_2) (m1_2) NavRouteRequest.defaultInstance.bo(7, null)).d(compactStyleData.bytes, compactStyleData.navRouteRequestOffsets.offset(requestIndex), compactStyleData.navRouteRequestOffsets.length(requestIndex), compactStyleData.extensionRegistry);
                                    // textEnabled decides which branch fills the lane fields. When
                                    // it is true, the lane, label model and lane set are cleared
                                    // and order is set to 0.
                                    labelOptions.textEnabled = navRouteRequest.enabled;
                                    if (!navRouteRequest.enabled) {
                                        styleEntryBuilder.order = navRouteRequest.timeoutMillis;
                                        labelOptions.lane = Lane2.fromRequest(navRouteRequest);
                                        LaneSetFactory laneSetFactory = null;
                                        if ((navRouteRequest.flags & 32) != 0) {
                                            RouteConfig routeConfig = navRouteRequest.routeConfig;
                                            if (routeConfig == null) {
                                                routeConfig = RouteConfig.defaultInstance;
                                            }
                                            // A missing routeConfig is replaced by the default
                                            // instance each time it is read, so a null config
                                            // gives default values rather than an exception.
                                            labelOptions.labelModel = LabelModelFactory.fromConfig(routeConfig);
                                            RouteConfig routeConfig2 = navRouteRequest.routeConfig;
                                            if (routeConfig2 == null) {
                                                routeConfig2 = RouteConfig.defaultInstance;
                                            }
                                            RouteConfig routeConfig3 = navRouteRequest.routeConfig;
                                            if (routeConfig3 == null) {
                                                routeConfig3 = RouteConfig.defaultInstance;
                                            }
                                            // A lane set is built from the route config only when
                                            // it has default bytes or waypoints.
                                            if (routeConfig2.defaultBytes.size() > 0 || routeConfig3.routeWaypoint.size() > 0) {
                                                RouteConfig routeConfig4 = navRouteRequest.routeConfig;
                                                if (routeConfig4 == null) {
                                                    routeConfig4 = RouteConfig.defaultInstance;
                                                }
                                                laneSetFactory = LaneSetFactory.create(routeConfig4.routeWaypoint, routeConfig4.defaultBytes, textCache, compactStyleData);
                                            }
                                        } else {
                                            labelOptions.labelModel = null;
                                        }
                                        // Non-empty lists on the request itself replace any lane
                                        // set built from the route config.
                                        if (navRouteRequest.emptyBytes.size() > 0 || navRouteRequest.emptyList.size() > 0) {
                                            laneSetFactory = LaneSetFactory.create(navRouteRequest.emptyList, navRouteRequest.emptyBytes, textCache, compactStyleData);
                                        }
                                        labelOptions.laneSet = laneSetFactory;
                                        int requestFlags = navRouteRequest.flags;
                                        // Bit 1048576 takes the notice from the shared notice
                                        // table by index, cached in patternCache. Bit 524288 takes
                                        // the notice inline from the request. When both bits are
                                        // set, the indexed notice wins.
                                        if ((requestFlags & 1048576) != 0) {
                                            int noticeIndex = navRouteRequest.count;
                                            if (patternCache.containsKey(noticeIndex)) {
                                                labelOptions.setRouteNotice((RouteNotice) patternCache.get(noticeIndex));
                                            } else {
                                                RouteNotice routeNotice = (RouteNotice) ((w_2) (m1_2) RouteNotice.DEFAULT_INSTANCE.bo(7, null)).d(compactStyleData.bytes, compactStyleData.routeNoticeOffsets.offset(noticeIndex), compactStyleData.routeNoticeOffsets.length(noticeIndex), compactStyleData.extensionRegistry);
                                                labelOptions.setRouteNotice(routeNotice);
                                                patternCache.put(noticeIndex, routeNotice);
                                            }
                                        } else if ((requestFlags & 524288) != 0) {
                                            // A null inline notice becomes the default instance.
                                            RouteNotice routeNotice = navRouteRequest.options;
                                            if (routeNotice == null) {
                                                routeNotice = RouteNotice.DEFAULT_INSTANCE;
                                            }
                                            labelOptions.setRouteNotice(routeNotice);
                                        }
                                        labelOptions.offset = navRouteRequest.offset;
                                    } else {
                                        styleEntryBuilder.order = 0;
                                        labelOptions.lane = null;
                                        labelOptions.labelModel = null;
                                        labelOptions.laneSet = null;
                                    }
                                    // These fields are set whether or not text is enabled.
                                    int requestFlags = navRouteRequest.flags;
                                    if ((requestFlags & 1024) != 0) {
                                        // Each of the three stored values is divided by 8. For
                                        // example, 20 becomes 2.5f.
                                        labelOptions.priority = navRouteRequest.priority / 8.0f;
                                    }
                                    if ((requestFlags & 2048) != 0) {
                                        labelOptions.retryCount = navRouteRequest.retryCount / 8.0f;
                                    }
                                    if ((4096 & requestFlags) != 0) {
                                        labelOptions.maxStops = navRouteRequest.maxStops / 8.0f;
                                    }
                                    if ((32768 & requestFlags) != 0) {
                                        // Radius 0 maps to 1 and radius 1 maps to 2. Any other
                                        // value ends up as 1.
                                        int radius = navRouteRequest.radius;
                                        int radiusMode;
                                        if (radius == 0) {
                                            radiusMode = 1;
                                        } else if (radius == 1) {
                                            radiusMode = 2;
                                        } else {
                                            radiusMode = 0;
                                        }
                                        if (radiusMode == 0) {
                                            radiusMode = 1;
                                        }
                                        labelOptions.radiusMode = radiusMode;
                                    }
                                    // Bit 262144 reads the waypoint list from the table by index
                                    // and caches a copy in intArrayCache. Bit 65536 copies the
                                    // inline list, which is not cached. The indexed list wins when
                                    // both bits are set.
                                    if ((262144 & requestFlags) != 0) {
                                        int listIndex = navRouteRequest.height;
                                        if (intArrayCache.containsKey(listIndex)) {
                                            labelOptions.waypoints = (IntListHolder) intArrayCache.get(listIndex);
                                        } else {
                                            IntListHolder defaultHolder = IntListHolder.DEFAULT_INSTANCE;
                                            IntListHolder intListHolder = (IntListHolder) ((w_2) (m1_2) defaultHolder.bo(7, null)).d(compactStyleData.bytes, compactStyleData.intListHolderOffsets.offset(listIndex), compactStyleData.intListHolderOffsets.length(listIndex), compactStyleData.extensionRegistry);
                                            // The ints are copied one by one into a new holder, so
                                            // the stored value is built by this code rather than
                                            // taken from the parsed record.
                                            IntListBuilder intListBuilder = (IntListBuilder) defaultHolder.u();
                                            for (int j = 0; j < intListHolder.ints.size(); j++) {
                                                intListBuilder.appendInt(((c0_2) intListHolder.ints).p(j));
                                            }
                                            IntListHolder copiedHolder = (IntListHolder) intListBuilder.u();
                                            labelOptions.waypoints = copiedHolder;
                                            intArrayCache.put(listIndex, copiedHolder);
                                        }
                                    } else if ((requestFlags & 65536) != 0) {
                                        IntListHolder intListHolder = navRouteRequest.waypoint;
                                        if (intListHolder == null) {
                                            intListHolder = IntListHolder.DEFAULT_INSTANCE;
                                        }
                                        IntListBuilder intListBuilder = (IntListBuilder) IntListHolder.DEFAULT_INSTANCE.u();
                                        for (int j = 0; j < intListHolder.ints.size(); j++) {
                                            intListBuilder.appendInt(((c0_2) intListHolder.ints).p(j));
                                        }
                                        labelOptions.waypoints = (IntListHolder) intListBuilder.u();
                                    }
                                    // Width is assigned without any flag check.
                                    labelOptions.width = navRouteRequest.width;
                                    if ((navRouteRequest.flags & 128) != 0) {
                                        // An unknown anchor value falls back to Anchor.CENTER.
                                        Anchor anchor = Anchor.fromValue(navRouteRequest.minCount);
                                        if (anchor == null) {
                                            anchor = Anchor.CENTER;
                                        }
                                        labelOptions.anchor = anchor;
                                    }
                                    // The entity is built only when the request carries default
                                    // bytes.
                                    if (navRouteRequest.defaultBytes.size() > 0) {
                                        labelOptions.entity = Entity.fromRequest(navRouteRequest);
                                    }
                                    if ((navRouteRequest.flags & 256) != 0) {
                                        // Converts maxCount and treats 0 as 2. The mode is stored
                                        // only when the result is not 1. For example, a conversion
                                        // giving 0 stores 2, while one giving 1 leaves
                                        // maxCountMode unchanged.
                                        int mode = ModeConversions.toMode(navRouteRequest.maxCount);
                                        if (mode == 0) {
                                            mode = 2;
                                        }
                                        if (mode != 1) {
                                            int maxCountMode = ModeConversions.toMode(navRouteRequest.maxCount);
                                            if (maxCountMode == 0) {
                                                maxCountMode = 2;
                                            }
                                            labelOptions.maxCountMode = maxCountMode;
                                        }
                                    }
                                }
                                // The enabled message sets the logging flag, the order and an
                                // optional color matrix.
                                if ((tileMetadata.flags & 64) != 0) {
                                    int enabledMessageIndex = tileMetadata.enabledMessageIndex;
                                    EnabledMessage enabledMessage = (EnabledMessage) ((w_2) (m1_2) EnabledMessage.DEFAULT_INSTANCE.bo(7, null)).d(compactStyleData.bytes, compactStyleData.enabledMessageOffsets.offset(enabledMessageIndex), compactStyleData.enabledMessageOffsets.length(enabledMessageIndex), compactStyleData.extensionRegistry);
                                    labelOptions.logColorMatrix = enabledMessage.logMatrix;
                                    styleEntryBuilder.order = enabledMessage.order;
                                    // Only a 20-value list is used, with j % 5 == 4 selecting
                                    // indices 4, 9, 14 and 19. For example, 0.5 at index 4 becomes
                                    // 127.5f.
                                    if (enabledMessage.colorMatrix.size() == 20) {
                                        float[] matrix = new float[20];
                                        for (int j = 0; j < 20; j++) {
                                            float value = ((s_2) enabledMessage.colorMatrix).q(j);
                                            matrix[j] = value;
                                            // Every fifth entry is scaled by 255.
                                            if (j % 5 == 4) {
                                                matrix[j] = value * 255.0f;
                                            }
                                        }
                                        labelOptions.colorMatrix = matrix;
                                        if (enabledMessage.logMatrix) {
                                            // The result is not used.
                                            Arrays.toString(matrix);
                                        }
                                    } else {
                                        // Any other list length clears the matrix.
                                        labelOptions.colorMatrix = null;
                                    }
                                }
                                // The item's level goes to commit after all of its records have
                                // been applied.
                                styleEntryBuilder.commit(tileMetadata.level);
                            }
                            // The style id and line style go to build along with everything
                            // committed so far.
                            entry = styleEntryBuilder.build(tile.styleId, lineStyleArray);
                        }
                        // Only the cache monitor is taken here, so threads calling getStyleEntry
                        // can read the cache while they wait for this method's lock.
                        LongKeyCache longKeyCache = this.cache;
                        synchronized (longKeyCache) {
                            longKeyCache.put(entry, feid);
                        }
                    } catch (IndexOutOfBoundsException | w0 e) {
                        // Covers an offset past the end of a table as well as a record that fails
                        // to parse. The feid is logged and EMPTY is returned without caching.
                        LOGGER.at(LogLevels.WARNING).withSiteId(1271).log("getStyleEntryLazily: Error in parsing CompactMultiZoomStyle with id: %s %s", feid, e);
                        entry = StyleTable.EMPTY;
                    }
                }
            } else {
                try {
                    // For the standard table, an index that is not found gives a null message and
                    // then EMPTY, which is not cached.
                    int styleIndex = styleTableData.indexOf(feid);
                    TimestampMessage timestampMessage;
                    if (styleIndex < 0) {
                        timestampMessage = null;
                    } else {
                        StyleData styleData = styleTableData.styleData;
                        // Requires that styleData is present whenever compactStyleData is null and
                        // the index was found.
                        Checks.checkNotNull(styleData);
                        timestampMessage = (TimestampMessage) ((w_2) (m1_2) TimestampMessage.DEFAULT_INSTANCE.bo(7, null)).d(styleData.bytes, styleData.styleOffsets.offset(styleIndex), styleData.styleOffsets.length(styleIndex), styleData.extensionRegistry);
                    }
                    if (timestampMessage == null) {
                        entry = StyleTable.EMPTY;
                    } else {
                        // The whole entry is decoded by StyleTable.buildEntry. None of this
                        // class's IntObjectMap caches are used on this path.
                        entry = StyleTable.buildEntry(timestampMessage, new StyleEntryBuilder(this.compact));
                        LongKeyCache longKeyCache = this.cache;
                        synchronized (longKeyCache) {
                            longKeyCache.put(entry, feid);
                        }
                    }
                } catch (IndexOutOfBoundsException | w0 e) {
                    LOGGER.at(LogLevels.WARNING).withSiteId(1270).log("getStyleEntryLazily: Error in parsing MultiZoomStyle with id: %s %s", feid, e);
                    entry = StyleTable.EMPTY;
                }
            }
        } catch (Throwable th) {
            // The trace section is closed on both the normal and the throwing path. A failure
            // while closing it is added as suppressed.
            if (traceSection != null) {
                try {
                    android.support.v4.media.session.b_2.D();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        if (traceSection != null) {
            android.support.v4.media.session.b_2.D();
        }
        return entry;
    }

    /**
     * Returns the cached Section for a feid, or decodes it. The cache lock is released before
     * getStyleEntryLazily runs, so the decode happens under the lock on this and not under the
     * cache lock.
     */
    @Override // com.google.android.libraries.geo.mapcore.internal.model.StyleTable
    public final Section getStyleEntry(long j) {
        Section section;
        LongKeyCache longKeyCache = this.cache;
        synchronized (longKeyCache) {
            section = (Section) longKeyCache.get(j);
        }
        // A null from the cache means a miss. EMPTY entries are never stored, so they always take
        // the decode path.
        return section == null ? getStyleEntryLazily(j) : section;
    }

    @Override // com.google.android.libraries.geo.mapcore.internal.model.StyleTable
    public final byte[] getStyleTableBytes() {
        StyleTableData styleTableData = this.data;
        // Returns the byte array held by the shared data as is.
        return styleTableData.styleTableBytes;
    }

    @Override // com.google.android.libraries.geo.mapcore.internal.model.StyleTable
    public final byte[] getCompactStyleBytes() {
        StyleTableData styleTableData = this.data;
        CompactStyleData compactStyleData = styleTableData.compactStyleData;
        // The compact bytes are returned only when compact style data is present.
        if (compactStyleData != null) {
            return styleTableData.compactStyleBytes;
        }
        MapsUtils.logWarning(LogLevels.WARNING, "Only compact style tables are supported.", '\u04f3', StyleTableData.logger);
        // Otherwise a warning is logged and a new empty array is returned on each call.
        return new byte[0];
    }

    @Override // com.google.android.libraries.geo.mapcore.internal.model.StyleTable
    public final Section getDefaultStyle() {
        // The default style goes through getStyleEntryById, so its result is cached in styleCache
        // like any named index.
        return getStyleEntryById(EnumLookup.DEFAULT_STYLE.getNumber());
    }

    @Override // com.google.android.libraries.geo.mapcore.internal.model.StyleTable
    public final Section getStyleEntryById(int i) {
        // Locks this before getStyleEntry takes the cache lock and getGlobalStyleId takes the data
        // lock, which keeps the this-first lock order. The call back into getStyleEntryLazily
        // reenters the same lock.
        synchronized (this) {
            IntObjectMap styleCache = this.styleCache;
            if (!styleCache.containsKey(i)) {
                // Whatever getStyleEntry returns for the resolved id is stored, including EMPTY
                // for an id of -1 or one that fails to decode, so later calls return the same
                // object.
                styleCache.put(i, getStyleEntry(getGlobalStyleId(i)));
            }
            return (Section) styleCache.get(i);
        }
    }

    @Override // com.google.android.libraries.geo.mapcore.internal.model.StyleTable
    public final Section getStyleEntryForFeatures(int i, IntSet features, StyleIdResolver styleIdResolver) {
        // With an empty feature set the result comes from styleCache.
        if (features.isEmpty()) {
            return getStyleEntryById(i);
        }
        // The resolver turns the global id and the features into a feid. That result is cached
        // only in the feid cache, not in styleCache.
        return getStyleEntry(styleIdResolver.resolve(getGlobalStyleId(i), features));
    }

    @Override // com.google.android.libraries.geo.mapcore.internal.model.StyleTable
    public final List getAllNamedStyleMappings() {
        // A new list is built on each call. It is empty when neither kind of style data is
        // present.
        ArrayList arrayList = new ArrayList();
        StyleTableData styleTableData = this.data;
        CompactStyleData compactStyleData = styleTableData.compactStyleData;
        if (compactStyleData != null) {
            // A mapping that fails to read is logged and skipped, so the list can be shorter than
            // count and list positions may no longer match named-style positions.
            for (int i = 0; i < compactStyleData.namedStyleOffsets.count; i++) {
                try {
                    arrayList.add(compactStyleData.getNamedStyleMapping(i));
                } catch (w0 e) {
                    // The failing position is logged together with its cause.
                    LOGGER.at(LogLevels.WARNING).withCause(e).withSiteId(1269).logValue(i, "getAllNamedStyleMappings: Error in getting named style mapping for index: %s");
                }
            }
        } else {
            StyleData styleData = styleTableData.styleData;
            // Uses the same loop as the compact branch, run over the standard style data.
            if (styleData != null) {
                for (int i = 0; i < styleData.namedStyleOffsets.count; i++) {
                    try {
                        arrayList.add(styleData.getNamedStyleMapping(i));
                    } catch (w0 e) {
                        LOGGER.at(LogLevels.WARNING).withCause(e).withSiteId(1268).logValue(i, "getAllNamedStyleMappings: Error in getting named style mapping for index: %s");
                    }
                }
            }
        }
        return arrayList;
    }

    @Override // com.google.android.libraries.geo.mapcore.internal.model.StyleTable
    public final int getCacheSize() {
        int size;
        // Counts only entries in the feid cache, not the per-index maps. The size is read under
        // the cache lock.
        LongKeyCache longKeyCache = this.cache;
        synchronized (longKeyCache) {
            size = longKeyCache.size;
        }
        return size;
    }
}
