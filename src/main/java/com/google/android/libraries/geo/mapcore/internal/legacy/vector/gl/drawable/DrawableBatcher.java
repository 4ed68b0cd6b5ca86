/*
 * Collects line inputs into groups, a list of lists, and turns them into line-group drawables
 * through LineGroupBuilder when buildGroups runs, afterwards resetting to one empty group. Inputs
 * whose key has a dash repeat length above 1 are batched into multi-pass runs that share a
 * ScaledLineDrawable. Other inputs are batched into single-pass runs with an IndexedLineDrawable,
 * capped by the number of distinct keys. With dedupeByKey set, one indexed drawable may serve
 * every single-pass run, and scaled drawables are reused per key.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import tiles.Descriptors;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.renderer.GlConstantsLoader;
import com.google.android.libraries.geo.mapcore.renderer.StandardLayer;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.geo.mapcore.renderer.RasterBitmap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import collections.IndexedKeyMap;
import java.util.HashMap;

import tasks.render.MultiTaskRunnable;

import app.dispatch4.IntQuad;

public final class DrawableBatcher {
    /**
     * Each element is an ArrayList of LineGroupInput. Both the constructor and a completed build
     * leave exactly one empty inner list here.
     */
    public final ArrayList groups;
    public boolean dirty;
    private final Descriptors descriptors;
    private final TileProjection tileKey;
    private final GeometryUtil geometryUtil;
    private final RasterBitmap renderer;
    public final MagicCarpetRegions magicCarpetRegions;
    private final boolean dedupeByKey;
    private final boolean strictFilter;

    public DrawableBatcher(Descriptors context, TileProjection targetBuffer, GeometryUtil geometryUtil, RasterBitmap renderer, MagicCarpetRegions magicCarpetRegions, boolean dedupeByKey, boolean strictFilter) {
        ArrayList arrayList = new ArrayList();
        this.groups = arrayList;
        this.dirty = false;
        this.descriptors = context;
        this.tileKey = targetBuffer;
        this.geometryUtil = geometryUtil;
        this.renderer = renderer;
        this.magicCarpetRegions = magicCarpetRegions;
        this.dedupeByKey = dedupeByKey;
        this.strictFilter = strictFilter;
        arrayList.add(new ArrayList());
    }

    public final void buildGroups(LayerType layerType, MultiTaskRunnable runnable, com.google.android.libraries.geo.mapcore.renderer.ek_2 shader, ArrayList vertexSinks, ArrayList builtGroups, ArrayList indexSinks) {
        ArrayList groups = this.groups;
        int size = groups.size();
        int groupIndex = 0;
        // The loop only looks for a non-empty group; the first one found triggers processing of
        // every group and then breaks. If all groups are empty, nothing is built, and groups and
        // dirty are left unchanged.
        while (groupIndex < size) {
            boolean empty = ((ArrayList) groups.get(groupIndex)).isEmpty();
            groupIndex++;
            if (empty) {
                continue;
            }
            // The limit is the largest power of two not above the max texture size: 4096 stays
            // 4096 and 3000 becomes 2048. A value of 1 or less gives 256. Each distinct key counts
            // twice against this limit.
            int maxTextureSize = GlConstantsLoader.getInstance().maxTextureSize;
            int highestOneBit;
            if (maxTextureSize > 1) {
                highestOneBit = Integer.highestOneBit(maxTextureSize);
            } else {
                highestOneBit = 256;
            }
            boolean dedupe = this.dedupeByKey;
            LineDrawable sharedDrawable;
            // The pre-scan gathers distinct single-pass keys and the widest maxWidth, starting
            // from 1.0. The shared drawable exists only if twice the key count fits the limit, so
            // a limit of 2048 allows up to 1024 keys.
            if (dedupe) {
                // One shared drawable for all single-pass keys, if they fit.
                IndexedKeyMap keyIndex = new IndexedKeyMap();
                int size1 = groups.size();
                float f = 1.0f;
                for (int i3 = 0; i3 < size1; i3++) {
                    List group = (ArrayList) groups.get(i3);
                    int size2 = group.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        LineGroupInput input = (LineGroupInput) group.get(i4);
                        LineStyleKey lineKey = input.styleKey;
                        if (lineKey.dashRepeatLength() <= 1) {
                            f = Math.max(f, input.maxWidth);
                            if (!keyIndex.containsKey(lineKey)) {
                                keyIndex.insert(keyIndex.size, lineKey);
                            }
                        }
                    }
                }
                int keyCount = keyIndex.size;
                if (keyCount + keyCount <= highestOneBit) {
                    sharedDrawable = IndexedLineDrawable.fromIndexMap(keyIndex, f);
                } else {
                    sharedDrawable = null;
                }
            } else {
                sharedDrawable = null;
            }
            HashMap providerFactory = new HashMap();
            ArrayList singlePass = new ArrayList();
            ArrayList multiPass = new ArrayList();
            HashSet keys = new HashSet();
            int size1 = groups.size();
            // Once switched to ABOVE_MAGIC_CARPET, the layer stays switched for every later run in
            // this call.
            ae_2 layerType2 = (ae_2) layerType;
            for (int i2 = 0; i2 < size1; i2++) {
                List group = (ArrayList) groups.get(i2);
                int size2 = group.size();
                am_2 previousConfig = null;
                for (int i3 = 0; i3 < size2; i3++) {
                    LineGroupInput input = (LineGroupInput) group.get(i3);
                    LineStyleKey lineKey = input.styleKey;
                    int mode = lineKey.b;
                    am_2 labelConfig = lineKey.style;
                    // Mode 1 is always accepted; other modes must be supported and must match
                    // under the strictFilter setting.
                    if (mode == 1 || ModeState.isSupported(labelConfig, mode) && ModeState.matches(labelConfig, mode, this.strictFilter)) {
                        MagicCarpetRegions regions = this.magicCarpetRegions;
                        if (regions != null && regions.contains(labelConfig)) {
                            layerType2 = StandardLayer.ABOVE_MAGIC_CARPET;
                        }
                        if (lineKey.dashRepeatLength() > 1) {
                            am_2 inputConfig = input.styleKey.style;
                            // A change of style config closes the current multi-pass run, which is
                            // built with a drawable made from the run's first input.
                            // previousConfig resets for each group, so runs also end at group
                            // boundaries.
                            if (previousConfig != null && !inputConfig.equals(previousConfig)) {
                                LineGroupInput first = (LineGroupInput) multiPass.get(0);
                                ScaledLineDrawable scaledLineDrawable;
                                if (!dedupe) {
                                    scaledLineDrawable = ScaledLineDrawable.create(first, this.descriptors);
                                } else {
                                    LineStyleKey firstKey = first.styleKey;
                                    // With dedupe on, drawables are cached by the first input's
                                    // key, so runs that share a key reuse one drawable.
                                    if (providerFactory.containsKey(firstKey)) {
                                        scaledLineDrawable = (ScaledLineDrawable) providerFactory.get(firstKey);
                                    } else {
                                        scaledLineDrawable = ScaledLineDrawable.create(first, this.descriptors);
                                        providerFactory.put(firstKey, scaledLineDrawable);
                                    }
                                }
                                IntQuad tag = first.context;
                                builtGroups.add(LineGroupBuilder.buildLineGroups(this.geometryUtil, this.descriptors, this.tileKey, this.renderer, multiPass, scaledLineDrawable, layerType2, runnable, shader, tag, vertexSinks, indexSinks));
                                multiPass = new ArrayList();
                            }
                            multiPass.add(input);
                            previousConfig = inputConfig;
                        } else {
                            int keyCount = keys.size();
                            // The single-pass run is flushed before adding once twice its distinct
                            // key count reaches the limit. For example, with a limit of 256 the
                            // flush happens when 128 keys are collected.
                            if (keyCount + keyCount >= highestOneBit) {
                                LineDrawable lineDrawable = sharedDrawable != null ? sharedDrawable : IndexedLineDrawable.fromLineData(singlePass);
                                IntQuad tag = ((LineGroupInput) singlePass.get(0)).context;
                                builtGroups.add(LineGroupBuilder.buildLineGroups(this.geometryUtil, this.descriptors, this.tileKey, this.renderer, singlePass, lineDrawable, layerType2, runnable, shader, tag, vertexSinks, indexSinks));
                                singlePass.clear();
                                keys.clear();
                            }
                            singlePass.add(input);
                            keys.add(lineKey);
                        }
                    }
                }
                // Whatever remains in either run is flushed at the end of each group, so no run
                // spans two groups.
                keys.clear();
                if (!singlePass.isEmpty()) {
                    LineDrawable lineDrawable = sharedDrawable != null ? sharedDrawable : IndexedLineDrawable.fromLineData(singlePass);
                    IntQuad tag = ((LineGroupInput) singlePass.get(0)).context;
                    builtGroups.add(LineGroupBuilder.buildLineGroups(this.geometryUtil, this.descriptors, this.tileKey, this.renderer, singlePass, lineDrawable, layerType2, runnable, shader, tag, vertexSinks, indexSinks));
                    singlePass.clear();
                }
                if (!multiPass.isEmpty()) {
                    LineGroupInput first = (LineGroupInput) multiPass.get(0);
                    ScaledLineDrawable scaledLineDrawable;
                    if (!dedupe) {
                        scaledLineDrawable = ScaledLineDrawable.create(first, this.descriptors);
                    } else {
                        LineStyleKey firstKey = first.styleKey;
                        if (providerFactory.containsKey(firstKey)) {
                            scaledLineDrawable = (ScaledLineDrawable) providerFactory.get(firstKey);
                        } else {
                            scaledLineDrawable = ScaledLineDrawable.create(first, this.descriptors);
                            providerFactory.put(firstKey, scaledLineDrawable);
                        }
                    }
                    IntQuad tag = first.context;
                    builtGroups.add(LineGroupBuilder.buildLineGroups(this.geometryUtil, this.descriptors, this.tileKey, this.renderer, multiPass, scaledLineDrawable, layerType2, runnable, shader, tag, vertexSinks, indexSinks));
                    multiPass.clear();
                }
            }
            // Inner lists are cleared and replaced by a single empty group, and dirty is cleared,
            // so the next build starts fresh.
            int size6 = groups.size();
            for (int i8 = 0; i8 < size6; i8++) {
                ((ArrayList) groups.get(i8)).clear();
            }
            groups.clear();
            groups.add(new ArrayList());
            groups.trimToSize();
            this.dirty = false;
            break;
        }
    }
}
