/*
 * Turns a tile's batch of building features into 3D geometry and appends up to two drawables: one
 * for regular buildings and one for indoor buildings. For each feature, buildBuildingDrawables
 * resolves a style entry, optionally folding in entity data looked up by the feature's record id.
 * It packs the style index and scaled heights into a colour word. It then writes either extruded
 * footprints (roof plus wall quads) or a prebuilt triangle-strip mesh into the newest vertex/index
 * buffer pair of the matching list. Above zoom 6 each vertex is four ints with float coordinates;
 * otherwise it is three ints with x and y packed into one.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import tiles.Descriptors;

import com.google.android.libraries.geo.mapcore.internal.model.LabelStyleBuilder;
import com.google.android.libraries.geo.mapcore.internal.model.ModelValue;
import com.google.android.libraries.geo.mapcore.internal.model.RenderContext;
import com.google.android.libraries.geo.mapcore.renderer.AvoidSpec;
import com.google.android.libraries.geo.mapcore.renderer.Defaults;
import com.google.android.libraries.geo.mapcore.renderer.RenderState;
import com.google.android.libraries.geo.mapcore.renderer.TriangleWriter;
import com.google.android.libraries.navigation.internal.dispatch.FeatureId;
import com.google.android.libraries.navigation.internal.proto.FieldSet;
import com.google.android.libraries.navigation.internal.proto.GeneratedExtension;
import com.google.android.libraries.navigation.internal.proto.IntArrayList;

import collect.EntityData;
import collect.GrowableIntArray;

import app.recorder.RecordPlugin;

import color.ColorPacker;

import entities.CachingEntityStore;
import entities.EntityStore;

import lifecycle.Destroyer;

import primitive.shorts.GrowableShortArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.messages4.MessageExtensions;
import app.messages4.LocationUpdate;
import app.messages4.Batch;
import app.messages4.Route2;
import app.messages4.RouteRequest;
import app.messages4.RecordMessage;
import app.messages4.RouteLeg;
import app.messages4.PointPair;
import app.messages4.ProtoExtensions;

public abstract class BuildingDrawableBuilder {

    public static void buildBuildingDrawables(Batch batch,
                                     Descriptors descriptors, boolean extruded,
                                     boolean drawAllPolys, RenderState renderer,
                                     BuildingStyleTable options,
                                     ArrayList drawables, Destroyer destroyer,
                                     boolean prioritizeClicks, HashMap prevBucketEents,
                                     EntityStore entityStore) {
        // With both modes off, no feature could pass the filter below, so no buffers are allocated
        // and nothing is added.
        if (!extruded && !drawAllPolys) {
            return;
        }
        RenderContext renderContext = (RenderContext) descriptors.tileCoords;
        int scale = descriptors.scale;
        // Regular buildings use the first two lists and indoor buildings use the "legacy" lists.
        // Each list starts with one vertex/index pair and gains a new pair whenever the current
        // one is full.
        ArrayList vertexBuffers = new ArrayList();
        ArrayList indexBuffers = new ArrayList();
        ArrayList legacyVertexBuffers = new ArrayList();
        ArrayList legacyIndexBuffers = new ArrayList();
        vertexBuffers.add(new GrowableIntArray(6144));
        indexBuffers.add(new GrowableShortArray(2048));
        legacyVertexBuffers.add(new GrowableIntArray(6144));
        legacyIndexBuffers.add(new GrowableShortArray(2048));
        Iterator it = batch.data.iterator();
        int level;
        while (true) {
            // Re-read before every hasNext check, so after the loop level still holds the render
            // context's level for the drawables built at the end.
            level = renderContext.level;
            if (!it.hasNext()) {
                break;
            }
            LocationUpdate feature = (LocationUpdate) it.next();
            // Bit 0 marks a feature that carries a prebuilt mesh in origin; without it, the
            // feature's footprints are extruded instead.
            boolean hasMesh = (feature.bitField0 & 1) != 0;
            GeneratedExtension buildingExt = MessageExtensions.locationUpdateFlag;
            feature.verifyExtension(buildingExt);
            FieldSet extensions = feature.extensions;
            Object value = extensions.fields.get(buildingExt.descriptor);
            // A missing extension field falls back to the extension's default. The resulting flag
            // picks the indoor style table and buffers.
            boolean indoor = ((Boolean) (value == null ? buildingExt.defaultValue : buildingExt.fromFieldSetType(value))).booleanValue();
            // Meshes are drawn only when drawAllPolys is set, and footprints only when extruded is
            // set. For example, with extruded=true and drawAllPolys=false, every mesh feature is
            // skipped.
            if (hasMesh ? !drawAllPolys : !extruded) {
                continue;
            }
            boolean hasFeatureId = (feature.bitField0 & 32) != 0;
            boolean hasRank = (feature.bitField0 & 16) != 0;
            long featureId = feature.featureId;
            int rank = feature.rank;
            GeneratedExtension extVec2 = ProtoExtensions.pointPairExtension;
            feature.verifyExtension(extVec2);
            FieldSet extensions2 = feature.extensions;
            Object value2 = extensions2.fields.get(extVec2.descriptor);
            PointPair pointPair = (PointPair) (value2 == null ? extVec2.defaultValue : extVec2.fromFieldSetType(value2));
            // An absent feature id or rank becomes -1, so ModelValue gets an explicit "unset"
            // instead of whatever the unset field holds.
            if (!hasFeatureId) {
                featureId = -1;
            }
            int rankOrNone = !hasRank ? -1 : rank;
            int pointValue = (pointPair.bitField0 & 1) != 0 ? pointPair.value : 0;
            ModelValue modelValue = new ModelValue(rankOrNone, pointValue, featureId);
            // Entity data is consulted only when click prioritisation is on and a store exists.
            // The looked-up entity is applied to the model value and also recorded in
            // prevBucketEents under the same key.
            if (prioritizeClicks && entityStore != null) {
                GeneratedExtension v2Ext = MessageExtensions.locationUpdateRecord;
                feature.verifyExtension(v2Ext);
                FieldSet extensions3 = feature.extensions;
                Object value3 = extensions3.fields.get(v2Ext.descriptor);
                RecordMessage recordMessage = (RecordMessage) (value3 == null ? v2Ext.defaultValue : v2Ext.fromFieldSetType(value3));
                FeatureId clickId;
                // A click id is built only when bit 16 or bit 32 of the record is set; otherwise
                // clickId stays null.
                if ((recordMessage.bitField0 & 16) == 0 && (recordMessage.bitField0 & 32) == 0) {
                    clickId = null;
                } else {
                    clickId = new FeatureId(recordMessage.idHigh, recordMessage.idLow);
                }
                if (clickId != null) {
                    long featureKey = clickId.key;
                    // A zero key is treated like no id, so no lookup happens.
                    if (featureKey != 0) {
                        RecordPlugin lineStyler = options.styler;
                        CachingEntityStore store = (CachingEntityStore) entityStore;
                        // The thread check runs before the lock is taken. The lookup is handed the
                        // cache's default entity as its fallback.
                        store.threadChecker.check();
                        EntityData fallback = store.cache.defaultEntity;
                        EntityData entityTile;
                        synchronized (store.lock) {
                            entityTile = store.lookup(featureKey, fallback);
                        }
                        modelValue = lineStyler.applyEntity(modelValue, entityTile);
                        prevBucketEents.put(featureKey, entityTile);
                    }
                }
            }
            // The entity, which pairs the model value with the level, is the key used by both
            // style tables.
            Entity entity = new Entity(modelValue, level);
            int count;
            if (indoor) {
                // A register result of 1 appends a Defaults entry to the matching entries list. A
                // result of 3 creates an OverflowReport naming the category with 16, and the check
                // after this block then skips the feature.
                count = options.indoorStyles.register(entity);
                if (count == 1) {
                    options.indoorEntries.add(new Defaults());
                } else if (count == 3) {
                    new OverflowReport(options, "indoor building", 16);
                }
            } else {
                count = options.buildingStyles.register(entity);
                if (count == 1) {
                    options.buildingEntries.add(new Defaults());
                } else if (count == 3) {
                    new OverflowReport(options, "building", 16);
                }
            }
            if (count == 3) {
                continue;
            }
            // Indoor features go to the legacy lists, all others to the regular lists.
            ArrayList indexTarget = true != indoor ? indexBuffers : legacyIndexBuffers;
            ArrayList vertexTarget = true != indoor ? vertexBuffers : legacyVertexBuffers;
            // The colour word carries the style index plus base height and height. Each height is
            // scaled for the level, multiplied by 4, and truncated to a byte.
            int styleIndex = indoor ? (int) options.indoorStyles.indexOf(entity) : (int) options.buildingStyles.indexOf(entity);
            int packedColor = ColorPacker.pack(styleIndex, 0,
                    (byte) (int) (LabelStyleBuilder.scaleBaseHeight(level, feature.baseHeight) * 4.0f),
                    (byte) (int) (LabelStyleBuilder.scaleHeight(level, feature.height) * 4.0f));
            if (!hasMesh) {
                List footprints = feature.footprints;
                int zoom = descriptors.zoom();
                GrowableIntArray polyVertices = (GrowableIntArray) vertexTarget.get(vertexTarget.size() - 1);
                GrowableShortArray indexBuf = (GrowableShortArray) indexTarget.get(indexTarget.size() - 1);
                // Used to flip y within the tile as flipBase - y. For example, at zoom 3 flipBase
                // is 2048, so y=0 becomes 2048 and y=2048 becomes 0.
                int flipBase = 256 << zoom;
                for (RouteLeg leg : (List<RouteLeg>) footprints) {
                    RouteRequest polygon = leg.startLocation;
                    if (polygon == null) {
                        polygon = RouteRequest.defaultInstance;
                    }
                    int baseHeight = leg.baseHeight;
                    int height = leg.height;
                    // Footprint heights are scaled by 2^zoom/16 with integer division. At zoom 4 a
                    // height of 40 gives 40*16/16=40; at zoom 2 it gives 40*4/16=10.
                    int heightScale = 1 << zoom;
                    int baseZ = baseHeight * heightScale / 16;
                    int topZ = height * heightScale / 16;
                    int[] coords;
                    try {
                        int pointCount = polygon.vertexCount;
                        // Decoded as 2-component vertices. A decode failure skips only this
                        // footprint, not the whole feature.
                        coords = android.support.v4.media.session.b_2.s(polygon.vertexData, scale, 2, pointCount + pointCount);
                    } catch (IOException unused) {
                        continue;
                    }
                    int vertexCount = coords.length >> 1;
                    // Flip the y axis within the tile.
                    for (int k = 0; k < coords.length; k += 2) {
                        int yIndex = k + 1;
                        coords[yIndex] = flipBase - coords[yIndex];
                    }
                    if (vertexCount == 0) {
                        continue;
                    }
                    // The vertex layout depends on zoom: x, y, z and colour as separate ints above
                    // zoom 6, otherwise packed xy, z and colour.
                    int vertexInts = zoom > 6 ? 4 : 3;
                    // Current vertex count plus five per footprint vertex (one roof vertex and up
                    // to four wall vertices) must stay under 65536 so short indices can address
                    // them. For example, 65000 existing vertices plus 120*5 gives 65600, so a
                    // fresh buffer pair is started.
                    if (polyVertices.size / vertexInts + vertexCount * 5 >= 65536) {
                        polyVertices = new GrowableIntArray(vertexInts * 2048);
                        vertexTarget.add(polyVertices);
                        indexBuf = new GrowableShortArray(2048);
                        indexTarget.add(indexBuf);
                    }
                    // The footprint's local indices are offset by this base so they point into the
                    // shared buffer.
                    int firstVertex = polyVertices.size / vertexInts;
                    // The roof gets full brightness, 0xff in bits 8 to 15, on top of the packed
                    // style colour.
                    int roofColor = packedColor | 0xff00;
                    // Roof vertices at the top height.
                    for (int v = 0; v < vertexCount; v++) {
                        int offset = v + v;
                        int x = coords[offset];
                        int y = coords[offset + 1];
                        if (zoom > 6) {
                            polyVertices.add(Float.floatToIntBits(x));
                            polyVertices.add(Float.floatToIntBits(y));
                            polyVertices.add(Float.floatToIntBits(topZ));
                        } else {
                            // The char cast keeps x to its low 16 bits, and y fills the high 16.
                            polyVertices.add((char) x | y << 16);
                            polyVertices.add(topZ);
                        }
                        polyVertices.add(roofColor);
                    }
                    // Explicit triangle indices win. Otherwise, if bit 4 is set, a fan is built
                    // from fanStart where triangle t is ((fanStart+t+2)%n, (fanStart+t+1)%n,
                    // fanStart). For example, n=4 and fanStart=0 give (2,1,0) and (3,2,0). With
                    // neither, the roof gets no triangles.
                    if (polygon.triangleIndices.size() > 0) {
                        int size = polygon.triangleIndices.size();
                        for (int t = 0; t < size; t++) {
                            indexBuf.add((short) (((IntArrayList) polygon.triangleIndices).getInt(t) + firstVertex));
                        }
                    } else if ((polygon.bitField0 & 4) != 0) {
                        int fanStart = polygon.fanStart;
                        int triangles = vertexCount - 2;
                        for (int t = 0; t < triangles; t++) {
                            int corner = fanStart + t;
                            int second = (corner + 1) % vertexCount;
                            indexBuf.add((short) ((corner + 2) % vertexCount + firstVertex));
                            indexBuf.add((short) (firstVertex + second));
                            indexBuf.add((short) (firstVertex + fanStart));
                        }
                    }
                    // -123456 is a sentinel that no vertex index equals, so comparisons against it
                    // never match once a list is used up.
                    int ringEnd;
                    if (polygon.ringStarts.size() == 0) {
                        ringEnd = -123456;
                    } else {
                        ringEnd = ((IntArrayList) polygon.ringStarts).getInt(0);
                    }
                    int hiddenEdge = polygon.hiddenEdges.size() == 0 ? -123456 : ((IntArrayList) polygon.hiddenEdges).getInt(0);
                    // A light direction with components ±√0.5 (about 0.707), used to shade walls
                    // by orientation.
                    float lightDir = (float) -Math.sqrt(0.5);
                    int v = 0;
                    int hiddenIdx = 0;
                    int ringIdx = 0;
                    int edgeEnd = 0;
                    // Between steps, edgeEnd holds the current ring's first vertex. Each vertex's
                    // wall runs to the next vertex, except that the ring's last vertex wraps back
                    // to the ring's first. For a square 0..3 with no ringStarts, the walls are
                    // 0-1, 1-2, 2-3 and 3-0. hiddenEdges are consumed in order, so a listed vertex
                    // gets no wall only if the list is ascending.
                    while (v < vertexCount) {
                        int next = v + 1;
                        boolean drawWall;
                        if (hiddenEdge == v) {
                            hiddenIdx++;
                            hiddenEdge = hiddenIdx < polygon.hiddenEdges.size() ? ((IntArrayList) polygon.hiddenEdges).getInt(hiddenIdx) : -123456;
                            drawWall = false;
                        } else {
                            drawWall = true;
                        }
                        int nextRingStart;
                        // For an inner edge, the ring start is parked in nextRingStart and edgeEnd
                        // becomes the following vertex.
                        if (next != vertexCount && next != ringEnd) {
                            nextRingStart = edgeEnd;
                            edgeEnd = next;
                        } else {
                            // Last edge of a ring closes back to the ring start.
                            ringIdx++;
                            ringEnd = ringIdx < polygon.ringStarts.size() ? ((IntArrayList) polygon.ringStarts).getInt(ringIdx) : -123456;
                            // The vertex after the ring's end becomes the start of the next ring.
                            nextRingStart = next;
                        }
                        if (drawWall) {
                            // Side wall quad, shaded by its orientation.
                            int base = polyVertices.size / vertexInts;
                            int startOffset = v + v;
                            int x0 = coords[startOffset];
                            int y0 = coords[startOffset + 1];
                            int endOffset = edgeEnd + edgeEnd;
                            int x1 = coords[endOffset];
                            int y1 = coords[endOffset + 1];
                            float dy = y1 - y0;
                            float dx = x1 - x0;
                            float length = (float) Math.sqrt(dy * dy + dx * dx);
                            // shade = min(|-0.707*(dx+dy)/length|*0.3+0.7, 1), which keeps shading
                            // between 0.7 and 1.0. An edge along x gives 0.707*0.3+0.7 ≈ 0.912;
                            // direction (1,1) gives 1.0; direction (1,-1) gives 0.7.
                            float shade = Math.min(Math.abs(-dx / length * -lightDir + dy / length * lightDir) * 0.3F + 0.7F, 1.0F);
                            // The wall bottom is 90% as bright as the top. With shade 0.912, the
                            // top byte is 232 and the bottom byte is 209.
                            int baseColor = packedColor | (int) (0.9F * shade * 255.0F) << 8;
                            int topColor = packedColor | (int) (shade * 255.0F) << 8;
                            // Four vertices are written in this order: end-bottom, end-top,
                            // start-bottom, start-top. The index pattern below depends on that
                            // order.
                            if (zoom > 6) {
                                float top = topZ;
                                float endX = x1;
                                polyVertices.add(Float.floatToIntBits(endX));
                                float endY = y1;
                                polyVertices.add(Float.floatToIntBits(endY));
                                float bottom = baseZ;
                                polyVertices.add(Float.floatToIntBits(bottom));
                                polyVertices.add(baseColor);
                                polyVertices.add(Float.floatToIntBits(endX));
                                polyVertices.add(Float.floatToIntBits(endY));
                                polyVertices.add(Float.floatToIntBits(top));
                                polyVertices.add(topColor);
                                float startX = x0;
                                polyVertices.add(Float.floatToIntBits(startX));
                                float startY = y0;
                                polyVertices.add(Float.floatToIntBits(startY));
                                polyVertices.add(Float.floatToIntBits(bottom));
                                polyVertices.add(baseColor);
                                polyVertices.add(Float.floatToIntBits(startX));
                                polyVertices.add(Float.floatToIntBits(startY));
                                polyVertices.add(Float.floatToIntBits(top));
                                polyVertices.add(topColor);
                            } else {
                                int endXY = y1 << 16 | (char) x1;
                                polyVertices.add(endXY);
                                polyVertices.add(baseZ);
                                polyVertices.add(baseColor);
                                polyVertices.add(endXY);
                                polyVertices.add(topZ);
                                polyVertices.add(topColor);
                                int startXY = y0 << 16 | (char) x0;
                                polyVertices.add(startXY);
                                polyVertices.add(baseZ);
                                polyVertices.add(baseColor);
                                polyVertices.add(startXY);
                                polyVertices.add(topZ);
                                polyVertices.add(topColor);
                            }
                            // The quad is drawn as two triangles: (end-top, end-bottom, start-top)
                            // and (start-top, end-bottom, start-bottom).
                            indexBuf.add((short) (base + 1));
                            short first = (short) base;
                            indexBuf.add(first);
                            short last = (short) (base + 3);
                            indexBuf.add(last);
                            indexBuf.add(last);
                            indexBuf.add(first);
                            base += 2;
                            indexBuf.add((short) base);
                        }
                        v = next;
                        edgeEnd = nextRingStart;
                    }
                }
                if (!indoor) {
                    Iterator iterator = feature.footprints.iterator();
                    while (iterator.hasNext()) {
                        RouteRequest route = ((RouteLeg) iterator.next()).startLocation;
                        if (route == null) {
                            route = RouteRequest.defaultInstance;
                        }
                        int val = route.vertexCount;
                    }
                }
                continue;
            }
            // The mesh path uses origin, whose vertices are decoded as x, y, z triples.
            Route2 route2 = feature.origin;
            if (route2 == null) {
                route2 = Route2.defaultInstance;
            }
            int zoom = descriptors.zoom();
            if (route2 != null) {
                try {
                    // A decode failure lands in the empty catch below and drops the whole mesh;
                    // any earlier features are unaffected.
                    int[] coords = android.support.v4.media.session.b_2.s(route2.vertexData, scale, 3, route2.vertexCount * 3);
                    int flipBase = 256 << zoom;
                    boolean floatCoords = zoom > 6;
                    int vertexInts = floatCoords ? 4 : 3;
                    // Flip the y axis within the tile.
                    for (int k = 0; k < coords.length; k += 3) {
                        int yIndex = k + 1;
                        coords[yIndex] = flipBase - coords[yIndex];
                    }
                    GrowableIntArray polyVertices = (GrowableIntArray) vertexTarget.get(vertexTarget.size() - 1);
                    GrowableShortArray indexBuf = (GrowableShortArray) indexTarget.get(indexTarget.size() - 1);
                    // The first two indices seed the strip. Each further index c forms a triangle,
                    // with winding alternating between (a,c,b) and (a,b,c). For indices [0,1,2,3]
                    // with no strip starts, this gives (0,2,1) and then (1,2,3).
                    int aIndex = ((IntArrayList) route2.indices).getInt(0);
                    int bIndex = ((IntArrayList) route2.indices).getInt(1);
                    int nextCornersIdx = route2.stripStarts.size() == 0 ? -123456 : ((IntArrayList) route2.stripStarts).getInt(0);
                    int cIdx = 2;
                    boolean realTriangle = true;
                    int nextFaceIdx = 0;
                    // Triangle strips; each strip start restarts the winding.
                    while (cIdx < route2.indices.size()) {
                        // Checked before every triangle. A fresh pair is started once the current
                        // one holds 65533 or more vertices.
                        if (polyVertices.size / vertexInts >= 65533) {
                            polyVertices = new GrowableIntArray(vertexInts * 2048);
                            vertexTarget.add(polyVertices);
                            indexBuf = new GrowableShortArray(2048);
                            indexTarget.add(indexBuf);
                        }
                        int n1IncIdx = cIdx + 1;
                        int cIndex = ((IntArrayList) route2.indices).getInt(cIdx);
                        if (realTriangle) {
                            TriangleWriter.addTriangle(coords, aIndex, cIndex, bIndex, packedColor, floatCoords, polyVertices, indexBuf);
                        } else {
                            TriangleWriter.addTriangle(coords, aIndex, bIndex, cIndex, packedColor, floatCoords, polyVertices, indexBuf);
                        }
                        realTriangle = !realTriangle;
                        // stripStarts lists index positions where a new strip begins. On reaching
                        // one, the next two indices reseed a and b, c jumps past them, and the
                        // winding resets.
                        if (n1IncIdx == nextCornersIdx) {
                            aIndex = ((IntArrayList) route2.indices).getInt(n1IncIdx);
                            bIndex = ((IntArrayList) route2.indices).getInt(cIdx + 2);
                            cIdx += 3;
                            nextFaceIdx += 1;
                            nextCornersIdx = nextFaceIdx < route2.stripStarts.size() ? ((IntArrayList) route2.stripStarts).getInt(nextFaceIdx) : -123456;
                            realTriangle = true;
                        } else {
                            aIndex = bIndex;
                            cIdx = n1IncIdx;
                            bIndex = cIndex;
                        }
                    }
                } catch (IOException unused) {
                }
            }
            if (!indoor) {
                Route2 route3 = feature.origin;
                if (route3 == null) {
                    route3 = Route2.defaultInstance;
                }
                int x2 = route3.vertexCount;
            }
        }
        int size = vertexBuffers.size();
        for (int i12 = 0; i12 < size; i12++) {
            int length = ((GrowableIntArray) vertexBuffers.get(i12)).size;
        }
        int size2 = indexBuffers.size();
        for (int i13 = 0; i13 < size2; i13++) {
            int length2 = ((GrowableShortArray) indexBuffers.get(i13)).size;
        }
        RenderContext renderContext2 = (RenderContext) descriptors.tileCoords;
        int zoomLevel = descriptors.zoom();
        // The drawable scale is 16/2^zoom: 1.0 at zoom 4 and 0.25 at zoom 6.
        int i14 = 1 << zoomLevel;
        int size3 = vertexBuffers.size();
        int b = 0;
        // A single drawable receives the whole regular buffer list, created only if at least one
        // vertex buffer is non-empty. The boolean argument is false here and true for indoor.
        while (true) {
            if (b >= size3) {
                break;
            } else if (!((GrowableIntArray) vertexBuffers.get(b)).isEmpty()) {
                drawables.add(new AvoidSpec(renderContext2.x, renderContext2.y, level, 16.0f / i14, vertexBuffers, indexBuffers, renderer, false, zoomLevel > 6, destroyer));
                break;
            } else {
                b++;
            }
        }
        // Indoor buffers get their own drawable under the same rule, flagged true.
        int size4 = legacyVertexBuffers.size();
        for (int i15 = 0; i15 < size4; i15++) {
            if (!((GrowableIntArray) legacyVertexBuffers.get(i15)).isEmpty()) {
                drawables.add(new AvoidSpec(renderContext2.x, renderContext2.y, level, 16.0f / i14, legacyVertexBuffers, legacyIndexBuffers, renderer, true, zoomLevel > 6, destroyer));
                return;
            }
        }
    }
}
