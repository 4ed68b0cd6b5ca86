/*
 * Turns the style parameters into two lookup tables from tile type to tile set and answers
 * tile-set queries against them. onParametersChanged rebuilds a default table holding one tile set
 * per type and a regional table holding ordered entries, each a tile set with its regions. It
 * swaps both in under this object's lock, then marks parameters loaded and notifies each queued
 * request's draw context. getTileSet prefers the first regional entry with a region accepting the
 * point, then the default, then TileSet.DEFAULT; hasZoomTables checks the defaults. Both readers
 * take the same lock as the swap, so they see the two tables from one rebuild.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

import android.os.Trace;

import com.google.android.libraries.geo.mapcore.renderer.DrawContext;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.proto.IntArrayList;

import app.constants2.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import parameters.ParametersProvider;

import requests.ZoomTableRequest;

import app.messages5.StyleGroup;
import app.messages5.StyleRule;
import app.messages5.StyleSpec;
import app.messages5.TileType;

import tracing.TraceSection;
import tracing.Tracer;

import y9.a2_2;
import y9.c0_2;
import y9.k2_2;
import y9.s2_2;
import y9.t7_2;

public final class ZoomTableManager {
    private final ParametersProvider parametersProvider;
    /**
     * Per tile type, ordered ZoomStyleEntry lists searched by point in getTileSet; starts as
     * t7_2.h, like defaultTables.
     */
    private s2_2 regionalTables;
    private s2_2 defaultTables;
    /**
     * Requests waiting for tables; drained in order, under the list's own lock, once parameters
     * load.
     */
    public final ArrayList pendingRequests = new ArrayList();
    /**
     * Set true under the pendingRequests lock just before the queue is drained, and never reset
     * here.
     */
    public boolean parametersLoaded = false;

    public ZoomTableManager(ParametersProvider parametersProvider) {
        s2_2 immutableMap = t7_2.h;
        this.regionalTables = immutableMap;
        this.defaultTables = immutableMap;
        this.parametersProvider = parametersProvider;
    }

    public final void onParametersChanged() {
        TraceSection section = Tracer.beginSection("ZoomTableManager.onParametersChanged");
        try {
            synchronized (this) {
                // A missing summary is treated as the default group, so the rebuild still runs
                // over that group's rule list.
                StyleGroup styleGroup = this.parametersProvider.getParameters().summary;
                if (styleGroup == null) {
                    styleGroup = StyleGroup.defaultInstance;
                }
                List ids = styleGroup.ids;
                int defaultValue = Constants.DEFAULT_VALUE;
                HashMap hashMap = new HashMap(ids.size(), 1.0f);
                Iterator it = ids.iterator();
                // Counts rules that carry tables, including rules whose type is unknown and which
                // add no map entry; any nonzero count still makes the default table non-empty
                // through the overlay entry added below.
                int tableCount = 0;
                while (it.hasNext()) {
                    StyleRule styleRule = (StyleRule) it.next();
                    if (styleRule.tableType.size() > 0) {
                        tableCount++;
                        int[] tables = new int[styleRule.tableType.size()];
                        for (int i3 = 0; i3 < styleRule.tableType.size(); i3++) {
                            tables[i3] = ((IntArrayList) styleRule.tableType).getInt(i3);
                        }
                        TileSet tileSet = new TileSet(tables);
                        TileType tileType = TileType.forNumber(styleRule.width);
                        if (tileType == null) {
                            tileType = TileType.UNKNOWN;
                        }
                        if (tileType != TileType.UNKNOWN) {
                            // For repeated types the first rule wins; a later rule only has name()
                            // called.
                            if (hashMap.containsKey(tileType)) {
                                tileType.name();
                            } else {
                                hashMap.put(tileType, tileSet);
                            }
                        }
                    } else {
                        // A rule without tables changes neither table; the type lookups below only
                        // call name().
                        TileType tileType2 = TileType.forNumber(styleRule.width);
                        if (tileType2 == null) {
                            tileType2 = TileType.UNKNOWN;
                        }
                        if (tileType2 != TileType.GMM_LABELS_ONLY) {
                            TileType tileType3 = TileType.forNumber(styleRule.width);
                            if (tileType3 == null) {
                                tileType3 = TileType.UNKNOWN;
                            }
                            if (tileType3 != TileType.GMM_ROAD_GRAPH) {
                                TileType tileType4 = TileType.forNumber(styleRule.width);
                                if (tileType4 == null) {
                                    tileType4 = TileType.UNKNOWN;
                                }
                                if (tileType4 != TileType.GMM_SPOTLIGHT_PERSONALIZED_SMARTMAPS_PER_TILE) {
                                    TileType tileType5 = TileType.forNumber(styleRule.width);
                                    if (tileType5 == null) {
                                        tileType5 = TileType.UNKNOWN;
                                    }
                                    tileType5.name();
                                }
                            }
                        }
                    }
                }
                s2_2 newDefaults;
                // With no table-bearing rules, the default table becomes t7_2.h, the same value
                // the constructor starts with.
                if (tableCount == 0) {
                    newDefaults = t7_2.h;
                } else {
                    // This is put after the rules, so the overlay tile set replaces any rule's
                    // entry for that type.
                    hashMap.put(TileType.GMM_API_TILE_OVERLAY, TileSet.API_TILE_OVERLAY);
                    newDefaults = c0_2.A1(hashMap);
                }
                HashMap hashMap2 = new HashMap(ids.size(), 1.0f);
                Iterator it2 = ids.iterator();
                while (it2.hasNext()) {
                    StyleRule styleRule2 = (StyleRule) it2.next();
                    if (styleRule2.tableType.size() > 0) {
                        TileType tileType6 = TileType.forNumber(styleRule2.width);
                        if (tileType6 == null) {
                            tileType6 = TileType.UNKNOWN;
                        }
                        // Regional lists follow the same first-rule-wins rule per type as the
                        // defaults; a later rule of the same type is skipped entirely.
                        if (tileType6 != TileType.UNKNOWN && !hashMap2.containsKey(tileType6)) {
                            c0_2.V1(4, "initialCapacity");
                            Object[] entries = new Object[4];
                            Iterator it3 = styleRule2.styleIds.iterator();
                            int count = 0;
                            while (it3.hasNext()) {
                                StyleSpec styleSpec = (StyleSpec) it3.next();
                                int[] tables2 = new int[styleSpec.table.size()];
                                for (int i6 = 0; i6 < styleSpec.table.size(); i6++) {
                                    tables2[i6] = ((IntArrayList) styleSpec.table).getInt(i6);
                                }
                                // Each spec yields one entry that pairs its table ints, as a
                                // TileSet, with its ids; styleIds order is kept and sets the
                                // search order in getTileSet.
                                ZoomStyleEntry zoomStyleEntry = new ZoomStyleEntry(new TileSet(tables2), styleSpec.ids);
                                // Grow the backing array as needed before appending.
                                int length = entries.length;
                                int newCount = count + 1;
                                int capacity = a2_2.e(length, newCount);
                                if (capacity > length) {
                                    entries = Arrays.copyOf(entries, capacity);
                                }
                                entries[count] = zoomStyleEntry;
                                count = newCount;
                            }
                            hashMap2.put(tileType6, k2_2.v0(count, entries));
                        }
                    }
                }
                s2_2 newRegional = c0_2.A1(hashMap2);
                // Both tables are assigned together, so readers never pair the regional table of
                // one rebuild with the defaults of another; the outer block already holds this
                // lock, and Java monitors are reentrant.
                synchronized (this) {
                    this.regionalTables = newRegional;
                    this.defaultTables = newDefaults;
                }
            }
            ArrayList arrayList = this.pendingRequests;
            synchronized (arrayList) {
                // The flag flips under the list's lock before draining, so a request added under
                // that lock is either drained here or added after the flag is already true.
                this.parametersLoaded = true;
                while (arrayList.size() > 0) {
                    DrawContext drawContext = ((ZoomTableRequest) arrayList.get(0)).source.drawContext;
                    // A request whose draw context is null fails here with a NullPointerException,
                    // before any notification for it.
                    drawContext.getClass();
                    drawContext.onZoomTablesAvailable();
                    // Each request is removed only after its callback returns; if the callback
                    // throws, the request stays at the head and the exception leaves through the
                    // trace cleanup.
                    arrayList.remove(0);
                }
            }
        } catch (Throwable th) {
            // The trace section is ended on failure as well; an error from ending it is attached
            // as suppressed, so the original throwable is the one rethrown.
            if (section != null) {
                try {
                    Trace.endSection();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        if (section != null) {
            Trace.endSection();
        }
    }

    /**
     * Entries are tried in list order, and each entry's regions are tried in order. With regional
     * entries [A, B] where both have a region accepting the point, A's tile set is returned. A
     * type with no regional hit and no default entry yields TileSet.DEFAULT.
     */
    public final synchronized TileSet getTileSet(n0_2 mercatorPoint, TileType tileType) {
        TileSet tileSet;
        k2_2 entries = (k2_2) this.regionalTables.get(tileType);
        TileSet tileSet2 = null;
        if (entries != null) {
            for (int i = 0; i < entries.size(); i++) {
                ZoomStyleEntry zoomStyleEntry = (ZoomStyleEntry) entries.get(i);
                int i2 = 0;
                while (true) {
                    ArrayList arrayList = zoomStyleEntry.regions;
                    if (i2 >= arrayList.size()) {
                        break;
                    }
                    // The first region whose bounds accept the point ends both loops.
                    if (((RenderContext) arrayList.get(i2)).getBounds().e(mercatorPoint)) {
                        tileSet2 = zoomStyleEntry.tileSet;
                        break;
                    }
                    i2++;
                }
                if (tileSet2 != null) {
                    break;
                }
            }
        }
        if (tileSet2 == null) {
            tileSet = (TileSet) this.defaultTables.get(tileType);
        } else {
            tileSet = tileSet2;
        }
        return tileSet == null ? TileSet.DEFAULT : tileSet;
    }

    /**
     * Looks only at the default table; regional tables alone never make this true.
     */
    public final boolean hasZoomTables() {
        boolean isEmpty;
        synchronized (this) {
            isEmpty = this.defaultTables.isEmpty();
        }
        return !isEmpty;
    }
}
