/*
 * Turns one vector tile model into GL drawables, and splits high-zoom base tiles into a base tile
 * plus one indoor tile per level before drawing. prepVectorTile groups the tile's features and its
 * label entries by level into two maps. For each level key in either map it builds a GMM_INDOOR
 * tile model whose params carry the level id and whose context adds that level, then rebuilds the
 * base tile from whatever no level claimed. Every model goes through
 * TileDrawableFactory.createVectorDrawable with the same renderer, tile source and listener held
 * in the fields. A tile whose level number exceeds 21, or a RuntimeException, gives a result of
 * false and nulls.
 */
package maps.render;

import android.os.Trace;

import app.clientparams.ClientParams;
import app.clientparams.ClientParamsBuilder;
import app.clientparams.SpeedAlertEventBuilder;
import app.clientparams.SpeedAlertReport;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;
import collect.SetBuilder;

import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.GlVectorTile;
import com.google.android.libraries.geo.mapcore.internal.model.aa_2;
import com.google.android.libraries.geo.mapcore.internal.model.ai_2;
import com.google.android.libraries.geo.mapcore.internal.model.aj_2;
import com.google.android.libraries.geo.mapcore.internal.model.av_2;
import com.google.android.libraries.geo.mapcore.internal.model.cb_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.cx;
import com.google.android.libraries.geo.mapcore.internal.model.cz_2;
import com.google.android.libraries.geo.mapcore.internal.model.da_2;
import com.google.android.libraries.geo.mapcore.internal.model.g_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.proto.z;
import com.google.android.libraries.navigation.internal.pk.b0_2;

import extensions.ExtensionInit;

import icons.Icon;

import indoor.LevelInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.label.ResourceLoaderFactory;

import labeling.model.LabelKey;

import app.level.LevelId;

import levels.LogLevel;

import logging.NativeLoader;

import app.messages5.TileType;

import app.messages4.MessageExtensions;
import app.messages4.RouteRequest2;
import app.messages4.RouteRequestBuilder;
import app.messages4.TypedMessage;

import app.render.Group;

import styling.Style;

import text.CharSequenceSource;

import tiledata.TileData;

import tracing.TraceSection;
import tracing.Tracer;

import app.maps.util.MapsUtils;

public final class GlTilePrepper {
    /**
     * The four fields are set once in the constructor and passed unchanged to every
     * createVectorDrawable call, for the base tile and for each level tile alike.
     */
    public final dk_2 renderer;
    public final TileDrawableFactory drawableFactory;
    public final aj_2 tileSource;
    public final ResourceLoaderFactory listener;

    public GlTilePrepper(dk_2 renderer, TileDrawableFactory drawableFactory,
                         Group tileSource, ResourceLoaderFactory listener) {
        this.renderer = renderer;
        this.drawableFactory = drawableFactory;
        this.tileSource = tileSource;
        this.listener = listener;
    }

    /**
     * The trace section opened here is closed on both the normal and the failing path. A
     * RuntimeException from any step inside the try, drawable creation included, is logged and
     * becomes a not-drawn result; for example a null vectorTile fails at the first field read and
     * returns false with nulls. Other Throwables still propagate.
     */
    public final CharSequenceSource prepVectorTile(da_2 vectorTile, LabelKey labelKey, aa_2 options) {
        // This check sits outside the try, so a null labelKey throws to the caller instead of
        // being logged and swallowed like later failures.
        Objects.requireNonNull(labelKey);
        try {
            TraceSection trace = Tracer.begin("GLTilePrepper.prepVectorTile");
            CharSequenceSource result;
            try {
                Log2 log = DefaultState.log;
                // levelTiles starts as the shared default list and is replaced only when at least
                // one level tile is built. The drawing loop iterates it either way, and it also
                // stands in for a level's features or label entries when one map has no entry for
                // that level.
                List levelTiles = ActivityDefaults.DEFAULT_LIST;

                // mainTile stays the incoming tile unless the level split rebuilds the base tile.
                da_2 mainTile = vectorTile;
                TileType tileType = vectorTile.m;
                List labelList = vectorTile.f;
                TileData tileData = vectorTile.tile;

                // At high zoom, indoor features and labels are split into one tile per level.
                if (tileType == TileType.GMM_VECTOR_BASE && tileData.context.a >= 17) {
                    // Only GMM_VECTOR_BASE tiles whose context.a is at least 17 reach here: 17
                    // splits, while 16 or any other tile type keeps the tile whole. labelData maps
                    // each level's id to its built level tile.
                    HashMap labelData = new HashMap<>();
                    HashMap indoorStyleProviders = new HashMap<>();
                    // Each feature is passed to ai_2.a together with indoorStyleProviders and an
                    // icon chosen by the feature's f() kind. That map's keys are later cast to
                    // LevelId and its values to lists.
                    cz_2 labelLevelIterator = new cz_2(labelList);

                    while (labelLevelIterator.hasNext()) {
                        cb_2 feature = labelLevelIterator.next();

                        Icon label = null;
                        // Kind 3 and kind 8 features carry their icon in different fields; any
                        // other kind passes null.
                        if (feature.f() == 3) {
                            label = ((g_2) feature).q;
                        } else if (feature.f() == 8) {
                            label = ((av_2) feature).p;
                        }

                        ai_2.a(feature, label, indoorStyleProviders);

                    }

                    byte[] iconDataSet = vectorTile.h;
                    TypedMessage labelsForLevels = vectorTile.labelList;
                    // levelStyleProviders groups the tile's label entries the same way, each entry
                    // paired with its style wrapped by Icon.create.
                    HashMap levelStyleProviders = new HashMap<>();

                    Iterator entryIterator = labelsForLevels.entries.iterator();
                    while (entryIterator.hasNext()) {
                        y_2 labelsForLevel = (RouteRequest2) entryIterator.next();
                        int initMarker = ExtensionInit.marker;
                        a0_2 extension = MessageExtensions.styleExtension;
                        labelsForLevel.e(extension);
                        z descriptor = extension.d;
                        Style style;
                        // The extension's presence is checked before its value is read. When it is
                        // present, a stored null falls back to extension.b and anything else is
                        // converted through extension.a. When it is absent the style is null, and
                        // that null still goes to Icon.create.
                        if (labelsForLevel.z.i(descriptor)) {
                            labelsForLevel.e(extension);
                            Object value = labelsForLevel.z.a.get(descriptor);
                            Object styleValue;
                            if (value == null) {
                                styleValue = extension.b;
                            } else {
                                styleValue = extension.a(value);
                            }
                            style = (Style) styleValue;
                        } else {
                            style = null;
                        }

                        ai_2.a(labelsForLevel, Icon.create(style), levelStyleProviders);

                    }
                    boolean isFeaturesEmpty = indoorStyleProviders.isEmpty();
                    boolean isLabelsEmpty = levelStyleProviders.isEmpty();

                    // Nothing is split unless at least one feature or one label entry was grouped;
                    // otherwise mainTile and levelTiles keep their starting values.
                    if (!isFeaturesEmpty || !isLabelsEmpty) {
                        // Both sets start with everything in the tile and lose whatever a level
                        // claims, so after the loop they hold only what stays in the base tile.
                        // Because they are sets, equal items in the original list collapse into
                        // one.
                        Set usedFeatureLabels = new HashSet<>(labelList);
                        s0 sideTilesProtos = labelsForLevels.entries;
                        Set featureLabelsByLevel = new HashSet<>(sideTilesProtos);
                        // The union of both maps' keys visits each level once, even when that
                        // level has only features or only label entries.
                        SetBuilder builder = new SetBuilder(4);

                        builder.addAll(indoorStyleProviders.keySet());
                        builder.addAll(levelStyleProviders.keySet());

                        Iterator levelIterator = builder.build().iterator();
                        while (levelIterator.hasNext()) {
                            LevelId levelId = (LevelId) levelIterator.next();
                            List currentLabels;
                            // Each level's params come from a builder seeded with the tile's
                            // params, and its timing from a builder seeded with the tile's timing.
                            // A missing timing starts from SpeedAlertReport.DEFAULT_INSTANCE.
                            ClientParams params = vectorTile.params;
                            v_2 paramsBuilder = (v_2) params.bo(5, null);
                            paramsBuilder.y(params);
                            ClientParamsBuilder newClientParams = (ClientParamsBuilder) paramsBuilder;
                            SpeedAlertReport newTiming = vectorTile.params.timing;

                            if (newTiming == null) {
                                newTiming = SpeedAlertReport.DEFAULT_INSTANCE;
                            }

                            v_2 timingBuilder = (v_2) newTiming.bo(5, null);
                            timingBuilder.y(newTiming);
                            SpeedAlertEventBuilder newTimingParams = (SpeedAlertEventBuilder) timingBuilder;

                            b0_2 levelIdId = levelId.id;
                            String newRouteId = levelIdId.d();
                            // When a builder's message reports o() false, r() is called before
                            // that message is written; the same order precedes every direct field
                            // write below.
                            boolean isInitialized = newTimingParams.b.o();

                            if (!isInitialized) {
                                newTimingParams.r();
                            }

                            SpeedAlertReport currentTiming = (SpeedAlertReport) newTimingParams.b;
                            // Timing bit 0x20 is set with routeId holding the level id's d()
                            // string, and params configVersion bit 1 is set. The level-number
                            // check below tests that same bit 1.
                            currentTiming.bitField |= 0x20;
                            currentTiming.routeId = newRouteId;

                            boolean isInitialized2 = newClientParams.b.o();
                            if (!isInitialized2) {
                                newClientParams.r();
                            }

                            ClientParams currentClientParams = (ClientParams) newClientParams.b;
                            currentClientParams.timing = (SpeedAlertReport) newTimingParams.u();
                            currentClientParams.configVersion |= 1;
                            ClientParams newParams = (ClientParams) newClientParams.u();
                            // A level with no features gets levelTiles, which is still the default
                            // list at this point; label entries below are handled the same way.
                            if (indoorStyleProviders.containsKey(levelId)) {
                                currentLabels = (List) indoorStyleProviders.get(levelId);
                            } else {
                                currentLabels = levelTiles;
                            }

                            // Removing the claimed items here keeps each item in one tile only:
                            // whatever a level takes leaves the base tile's sets.
                            usedFeatureLabels.removeAll(currentLabels);

                            List unusedFeatureLabels;
                            if (levelStyleProviders.containsKey(levelId)) {
                                unusedFeatureLabels = (List) levelStyleProviders.get(levelId);
                            } else {
                                unusedFeatureLabels = levelTiles;
                            }

                            featureLabelsByLevel.removeAll(unusedFeatureLabels);
                            TileType tileTypeToUse = TileType.GMM_INDOOR;

                            // Each level tile keeps the parent context's a, b and c values, adds
                            // the level, and is typed GMM_INDOOR.
                            cn_2 baseContext = tileData.context;
                            int zoom = baseContext.a;
                            int x = baseContext.b;
                            int y = baseContext.c;
                            cn_2 newContext = new cn_2(zoom, x, y, levelId);
                            cx levelTileBuilder = new cx(vectorTile, newParams, tileTypeToUse, newContext);
                            levelTileBuilder.b = currentLabels;
                            // When the tile has icon data in h, the level tile gets ai_2.a in d.
                            // Otherwise it gets a fresh TypedMessage in c that holds only this
                            // level's label entries.
                            if (iconDataSet != null) {
                                levelTileBuilder.d = ai_2.a;
                            } else {
                                v_2 messagesBuilder = (RouteRequestBuilder) TypedMessage.defaultInstance.u();
                                if (!messagesBuilder.b.o()) {
                                    messagesBuilder.r();
                                }
                                TypedMessage messages = (TypedMessage) messagesBuilder.b;
                                s0 entries = messages.entries;
                                // Replace an unmodifiable entry list with a larger modifiable copy.
                                if (!((a2_2) entries).a) {
                                    int size = entries.size();
                                    // For 3 entries the copy is requested with size 6.
                                    messages.entries = entries.f(size + size);
                                }
                                v_2.l(unusedFeatureLabels, messages.entries);
                                levelTileBuilder.c = (TypedMessage) messagesBuilder.u();
                            }

                            da_2 levelTile = levelTileBuilder.a();
                            // The map is keyed by the level's id, not the LevelId, so two levels
                            // with equal ids leave only the later tile.
                            labelData.put(levelIdId, levelTile);

                        }

                        // The base tile keeps the original params, type and context, and holds
                        // only the features and label entries that no level claimed. As with the
                        // level tiles, its label message is replaced only when there is no icon
                        // data.
                        ClientParams baseParams = vectorTile.params;
                        TileType baseType = vectorTile.m;
                        cn_2 tileContext = tileData.context;
                        cx baseTileBuilder = new cx(vectorTile, baseParams, baseType, tileContext);
                        // The ArrayList takes the set's iteration order, so the remaining features
                        // need not keep their original list order.
                        baseTileBuilder.b = new ArrayList<>(usedFeatureLabels);
                        if (iconDataSet == null) {
                            v_2 baseMessagesBuilder = (RouteRequestBuilder) TypedMessage.defaultInstance.u();
                            if (!baseMessagesBuilder.b.o()) {
                                baseMessagesBuilder.r();
                            }
                            TypedMessage baseMessages = (TypedMessage) baseMessagesBuilder.b;
                            s0 baseEntries = baseMessages.entries;
                            if (!((a2_2) baseEntries).a) {
                                int size = baseEntries.size();
                                baseMessages.entries = baseEntries.f(size + size);
                            }
                            v_2.l(featureLabelsByLevel, baseMessages.entries);
                            baseTileBuilder.c = (TypedMessage) baseMessagesBuilder.u();
                        }
                        mainTile = baseTileBuilder.a();
                    }

                    // Level tiles are drawn in the HashMap's value order.
                    if (!labelData.isEmpty()) {
                        ArrayList sideTiles = new ArrayList<>();
                        sideTiles.addAll(labelData.values());
                        levelTiles = sideTiles;
                    }
                }

                // Tiles whose level number is above 21 are not drawn.
                boolean beyondMaxLevel = false;
                // The check reads the incoming vectorTile.params, not the rebuilt base tile's
                // params, and needs configVersion bit 1, timing bit 0x10 and levelInfo bit 1 all
                // set. A missing timing or levelInfo falls back to its DEFAULT_INSTANCE. With all
                // three bits set, levelNumber 22 skips drawing; 21, or any cleared bit, draws.
                boolean usesDefaultStyling = (vectorTile.params.configVersion & 1) != 0;
                if (usesDefaultStyling) {
                    SpeedAlertReport timing = vectorTile.params.timing;
                    if (timing == null) {
                        timing = SpeedAlertReport.DEFAULT_INSTANCE;
                    }
                    if ((timing.bitField & 0x10) != 0) {
                        SpeedAlertReport infoTiming = vectorTile.params.timing;
                        if (infoTiming == null) {
                            infoTiming = SpeedAlertReport.DEFAULT_INSTANCE;
                        }
                        LevelInfo levelInfo = infoTiming.levelInfo;
                        if (levelInfo == null) {
                            levelInfo = LevelInfo.DEFAULT_INSTANCE;
                        }
                        if ((levelInfo.bitField & 1) != 0) {
                            SpeedAlertReport levelTiming = vectorTile.params.timing;
                            if (levelTiming == null) {
                                levelTiming = SpeedAlertReport.DEFAULT_INSTANCE;
                            }
                            LevelInfo numberInfo = levelTiming.levelInfo;
                            if (numberInfo == null) {
                                numberInfo = LevelInfo.DEFAULT_INSTANCE;
                            }
                            if (numberInfo.levelNumber > 21) {
                                beyondMaxLevel = true;
                            }
                        }
                    }
                }

                // A skipped tile reports false with no drawables, the same result returned after a
                // runtime failure, and no drawable is created for the base or level tiles.
                if (beyondMaxLevel) {
                    result = new CharSequenceSource(false, null, null);
                } else {
                    // The base drawable is created before any level drawable. If any creation
                    // throws, the drawables already made are not returned and the outer handler
                    // gives the not-drawn result.
                    GlVectorTile baseTile = drawableFactory.createVectorDrawable(mainTile, labelKey, options, renderer, tileSource, listener);
                    ArrayList sideTiles = new ArrayList<>();
                    Iterator labelDataIterable = levelTiles.iterator();

                    while (labelDataIterable.hasNext()) {
                        da_2 childVectorTile = (da_2) labelDataIterable.next();
                        Object sideTile = drawableFactory.createVectorDrawable(childVectorTile, labelKey, options, renderer, tileSource, listener);
                        sideTiles.add((GlVectorTile) sideTile);

                    }

                    result = new CharSequenceSource(true, baseTile, sideTiles);
                }
            } catch (Throwable t) {
                // End the trace section before rethrowing, keeping the original failure.
                if (trace != null) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                }
                throw t;
            }
            // This is reached only on success, because the failing path ends the section in the
            // catch above; either way it is ended once.
            if (trace != null) {
                Trace.endSection();
            }
            return result;
        } catch (RuntimeException e) {
            // Inner failures arrive here after their trace section has ended. The exception is
            // logged through logger and the tile is reported as not drawn, so callers see the same
            // result as for a skipped level.
            MapsUtils.logErrorWithChar(LogLevel.level, '\u04ce', e, logger);
            String message = e.getMessage();
            new StringBuilder(String.valueOf(message).length() + 32).append("Runtime exception processing tile ").append(message).toString();
            return new CharSequenceSource(false, null, null);
        }
    }


    /**
     * Shared by all instances and used by the RuntimeException handler in prepVectorTile.
     */
    public static final NativeLoader logger =
            NativeLoader.of("com.google.android.libraries.navigation.internal.rq.c");
}
