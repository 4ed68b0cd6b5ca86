/*
 * Turns road line geometry into GPU meshes and road renderables. The two build methods walk every
 * geometry and its chunks, use resolveCapTypes to pick start and end caps, compute per-chunk
 * widths with collectLineWidths, and append vertices into one caller-supplied MeshBuilder. They
 * return a single built buffer, or null when nothing was written. addRoadLayer sizes and fills its
 * own builder from grouped RoadSegments, duplicating base vertices for up to three extra lanes. It
 * wraps the result in one LineRenderable, then adds one OverlayTarget per visible segment line to
 * the caller's list and updates the SizeCounter totals.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import logging.NativeLoader;

import tiles.Descriptors;

import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.StrokeStyleTextureBuilder;
import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.RoadStrokeShaderState;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.cc_2;
import com.google.android.libraries.geo.mapcore.internal.model.ModelValue;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.RoadSegment;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.MeshBuilder;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.MeshWriter;
import com.google.android.libraries.geo.mapcore.renderer.BaseEntityRenderer;
import com.google.android.libraries.geo.mapcore.renderer.GlConstantsLoader;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.RasterBitmap;
import com.google.android.libraries.geo.mapcore.renderer.RasterBuffer;
import com.google.android.libraries.geo.mapcore.renderer.fk;
import com.google.android.libraries.geo.mapcore.renderer.TextureBinding;
import com.google.android.libraries.navigation.internal.proto.ExtendableMessage;
import app.messages4.BlobSpec;
import com.google.android.libraries.navigation.internal.proto.ExtensionDescriptor;
import com.google.android.libraries.navigation.internal.proto.FieldSet;
import com.google.android.libraries.navigation.internal.proto.GeneratedExtension;
import com.google.android.libraries.navigation.internal.dispatch.MercatorPoint;
import com.google.android.libraries.navigation.internal.pk.c_2;

import ja0.StyleDefaults;

import ac0.SizeCounter;

import animation.Defaults;
import app.animation.OverlayTarget;
import animation.LineRenderable;
import app.animation.Transform;
import app.dispatch4.IntQuad;
import app.mapping.support.TileTransformHelper;
import app.proto11.ExtensionDescriptors;
import app.recorder.FeatureStyler;

import state.StateCache;

import java.util.ArrayList;
import java.util.List;

public abstract class RoadDrawables {

    public static final NativeLoader logger =
            NativeLoader.getLogger("com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.v");

    public static final int[] EMPTY_INTS = new int[0];

    public static final float[] EMPTY_FLOATS = new float[0];

    /* ********************************************************************** */
    /* Meshes */

    public static fk buildStrokeMeshes(
            List<LineGeometry> geometries,
            int columns,
            int rows,
            float zoom,
            boolean isLeft,
            boolean isTopLayer,
            float[] leftWidths,
            float[] centerWidths,
            float[] rightWidths,
            float totalWidth,
            MeshBuilder builder,
            GeometryUtil geometryUtil,
            StrokeStyleTextureBuilder lookup) {

        // Every geometry writes into the same builder, so all chunks of all geometries end up in
        // the one buffer built at the end of this method.
        List<LineGeometry> data = geometries;
        for (int i = 0, size = data.size(); i < size; i++) {
            LineGeometry item = data.get(i);
            List<PolylineChunk> arcs = item.chunks;

            // Caps come only from the first chunk's first section and are reused for every chunk
            // of this geometry. An empty chunk list makes get(0) throw IndexOutOfBoundsException.
            PolylineChunk arc = arcs.get(0);
            cd_2 section = arc.sections[0];
            StateCache caps = resolveCapTypes(
                    lookup,
                    section,
                    zoom,
                    item.capType,
                    item.joinType);

            // Reads the float extension of the geometry's context, falling back to its default
            BlobSpec context = item.context;
            GeneratedExtension extension = ExtensionDescriptors.floatExt;
            context.verifyExtensionContainingType(extension);
            FieldSet extensions = context.extensions;
            ExtensionDescriptor descriptor = extension.descriptor;
            Object value = extensions.fields.get(descriptor);
            // The resulting value is passed unchanged as the stroke id to the mesh writer for
            // every chunk of this geometry.
            float strokeId = (Float) (value == null
                    ? extension.defaultValue
                    : extension.convertFromWire(value));
            List<PolylineChunk> fragments = arcs;
            for (int j = 0, fragSize = fragments.size(); j < fragSize; j++) {
                PolylineChunk fragment = fragments.get(j);
                int[] points = fragment.indices;
                int[] widths = fragment.breaks;
                int[] slope = fragment.counts;
                cd_2[] offsets = fragment.sections;

                int startCap = caps.startCap;
                int endCap = caps.endCap;
                int dashType = item.dashType;

                int[] segments = fragment.startFlags;
                int[] junctions = fragment.endFlags;

                // A chunk with no indices or a null first section writes nothing and is skipped.
                // Only the first section is checked here.
                if (points.length == 0 || offsets[0] == null) {
                    continue;
                }

                // Holds one width per entry of the counts array, taken at the truncated zoom; see
                // collectLineWidths.
                float[] widthOffsets =
                        collectLineWidths(slope, offsets, zoom, isLeft);
                // The top layer takes the caller's left, center and right width arrays and total
                // width instead of the per-chunk widths, caps and dash type.
                if (isTopLayer) {
                    MeshWriter.writeSegments(
                            points,
                            columns,
                            rows,
                            widths,
                            leftWidths,
                            centerWidths,
                            rightWidths,
                            totalWidth,
                            strokeId,
                            builder);
                } else {
                    // The other layers write the chunk's whole index array from offset 0 with a
                    // zero phase, together with the caps, dash type, counts and start and end
                    // flags.
                    int indexCount = points.length;
                    float phase = 0;
                    int base = 0;
                    MeshWriter.writeStroke(
                            indexCount,
                            points,
                            base,
                            columns,
                            rows,
                            widthOffsets,
                            startCap,
                            endCap,
                            dashType,
                            (int) phase,
                            slope,
                            null,
                            widths,
                            true,
                            strokeId,
                            segments,
                            junctions,
                            builder);
                }
            }
        }

        // Returns null when no geometry produced vertices. Otherwise the mode passed to build is 4
        // for the top layer and 5 for the rest.
        if (builder.vertexCount > 0) {
            int mode = isTopLayer ? 4 : 5;
            fk buffer = builder.build(mode);
            buffer.a(false);
            return buffer;
        }
        return null;
    }

    /** Builds an extruded road mesh with per-vertex normals. */
    public static fk buildExtrudedRoads(
            List<LineGeometry> geometries,
            float toleranceLow,
            float toleranceHigh,
            float zoom,
            boolean isLeft,
            boolean isTopLayer,
            float[] startWidths,
            float[] widthMultipliers,
            float[] bias,
            float biasScale,
            MeshBuilder builder,
            StrokeStyleTextureBuilder lookup) {

        // Walks the geometries in the same way as buildStrokeMeshes, but reads float coordinates
        // from each chunk and delegates extrusion, normals and the tolerance range to
        // GeometryUtil.
        List<LineGeometry> data = geometries;
        for (int i = 0, size = data.size(); i < size; i++) {
            LineGeometry item = data.get(i);
            List<PolylineChunk> arcs = item.chunks;

            PolylineChunk arc = arcs.get(0);
            cd_2 section = arc.sections[0];
            StateCache caps = resolveCapTypes(
                    lookup,
                    section,
                    zoom,
                    item.capType,
                    item.joinType);

            // Reads the float extension of the geometry's context, falling back to its default
            BlobSpec context = item.context;
            GeneratedExtension extension = ExtensionDescriptors.floatExt;
            context.verifyExtensionContainingType(extension);
            FieldSet extensions = context.extensions;
            ExtensionDescriptor descriptor = extension.descriptor;
            Object value = extensions.fields.get(descriptor);
            float strokeId = (Float) (value == null
                    ? extension.defaultValue
                    : extension.convertFromWire(value));
            List<PolylineChunk> fragments = arcs;
            for (int j = 0, fragSize = fragments.size(); j < fragSize; j++) {
                PolylineChunk fragment = fragments.get(j);
                float[] points = fragment.coords;
                int[] widths = fragment.breaks;
                int[] slope = fragment.counts;
                cd_2[] offsets = fragment.sections;

                int startCap = caps.startCap;
                int endCap = caps.endCap;
                int dashType = item.dashType;

                // Chunks with no coordinates or a null first section are skipped, just as in the
                // stroke path.
                if (points.length == 0 || offsets[0] == null) {
                    continue;
                }

                float[] widthOffsets =
                        collectLineWidths(slope, offsets, zoom, isLeft);
                // The caller's start widths, multipliers and bias arrays go to every chunk
                // unchanged; only the per-chunk width offsets, caps and counts vary.
                GeometryUtil.addExtrudedMultiSegmentRoadsWithNormals(
                        points,
                        widths,
                        toleranceLow,
                        toleranceHigh,
                        widthOffsets,
                        builder,
                        startCap,
                        endCap,
                        dashType,
                        slope,
                        isTopLayer,
                        startWidths,
                        widthMultipliers,
                        bias,
                        biasScale,
                        strokeId);
            }
        }

        // The same rule applies here: null when empty, and mode 4 or 5 depending on isTopLayer.
        if (builder.vertexCount > 0) {
            int mode = isTopLayer ? 4 : 5;
            fk buffer = builder.build(mode);
            buffer.a(false);
            return buffer;
        }
        return null;
    }

    /* ********************************************************************** */
    /* Caps */

    /** Resolves the cap types for a section; a cap of type 4 falls back to 0
     * when the matching label image has no entries. */
    public static StateCache resolveCapTypes(
            StrokeStyleTextureBuilder lookup,
            cd_2 section,
            float zoom,
            int leftStart,
            int leftEnd) {
        // Zoom is truncated toward zero before the lookup, so 14.7 reads the entry for level 14.
        am_2 config = section.e((int) zoom);
        StateCache result = new StateCache(1, (byte) 0);
        result.startCap = leftStart;
        result.endCap = leftEnd;
        // When the lookup reports no lanes for this entry, both caps are returned exactly as
        // passed in. Callers pass the geometry's cap type as the start and its join type as the
        // end.
        if (lookup.getLaneCount(config) > 0) {
            StrokeStyleTextureBuilder.RowCaps label = lookup.getLabelImage(config);
            // For example, start 4 and end 4 with an empty start-cap item list and a non-empty
            // end-cap list gives start 0 and end 4.
            if (result.startCap == 4
                    && label.startCap.items.isEmpty()) {
                result.startCap = 0;
            }
            if (result.endCap == 4
                    && label.endCap.items.isEmpty()) {
                result.endCap = 0;
            }
        }
        return result;
    }

    /* ********************************************************************** */
    /* Routes and labels */

    public static void addRoadLayer(
            Descriptors render,
            TileProjection labels,
            RasterBitmap shader,
            ArrayList<List<RoadSegment>> segments,
            RoadStrokeShaderState program,
            TextureBinding atlas,
            StrokeStyleTextureBuilder lookup,
            TextureBinding secondary,
            LayerType layer,
            GeometryUtil geometryUtil,
            ArrayList<BaseEntityRenderer> interiorSurfaces,
            FeatureStyler scratch,
            SizeCounter problem) {

        // The seed is the first segment, scanning groups in order, whose style section has data.
        // Only the seed is used to compute the renderable keys.
        RoadSegment seed = null;
        outer:
        for (List<RoadSegment> level : segments) {
            for (RoadSegment candidate : level) {
                if (scratch.getSection(candidate.style, StyleDefaults.DEFAULT_RESOLVER)
                        .hasData()) {
                    seed = candidate;
                    break outer;
                }
            }
        }
        // If no segment has styled data, the method adds nothing and leaves the counters
        // unchanged.
        if (seed == null) {
            return;
        }

        // Keys for the drawables created below
        IntQuad uv = LineRenderable.computeKeys(seed, scratch.resolveStyle(seed.style,
                seed.level, StyleDefaults.DEFAULT_RESOLVER));
        TileTransformHelper helper = labels.transformHelper;
        // These calls throw NullPointerException early if the program or atlas is null, before any
        // vertex work starts.
        program.getClass();
        atlas.getClass();

        int detailLevel = render.zoom();
        float baseWidth = GeometryUtil.BASE_WIDTH;
        boolean useNormals = GlConstantsLoader.getSettings().mode != 0;
        // Example: detail level 8 in normals mode gives 1 | 0x1c0 = 0x1c1. Level 5 without normals
        // gives 2 | 0x7c0 = 0x7c2, and 0x7c0 also sets bits 9 and 10.
        int flag = detailLevel > 6 ? 1 : 2;
        if (useNormals) {
            flag |= 0x1c0;
        } else {
            flag |= 0x7c0;
        }
        // Sizes the builder up front: each line's maximum vertex count times its lane count, with
        // at least one lane even when the style lists none.
        int vertices = 0;
        for (List<RoadSegment> level : segments) {
            for (RoadSegment segment : level) {
                int lanes = Math.max(
                        1,
                        scratch.getStyle(segment).lines.length);
                for (c_2 line : segment.e) {
                    vertices +=
                            GeometryUtil.getMaxGeneratedVerticesForLine(
                                    line.j(),
                                    segment.lineWidth,
                                    0) * lanes;
                }
            }
        }
        // This one zero point is shared by every add call below.
        MercatorPoint tx = new MercatorPoint(0, 0);
        MeshBuilder builder =
                MeshBuilder.create(
                        "road",
                        vertices,
                        flag,
                        false,
                        false,
                        shader);
        // Holds up to four lane widths for the width-aware path. It is reused across segments and
        // lanes and is never cleared.
        float[] values = new float[4];
        for (List<RoadSegment> words : segments) {
            // breaks[i] is the first vertex of word i, and the extra last slot marks the end of
            // the group. Each word's base-lane vertices therefore lie in breaks[i] up to breaks[i
            // + 1].
            int[] breaks = new int[words.size() + 1];
            for (int i = 0; i < words.size(); i++) {
                RoadSegment word = words.get(i);
                // This is recorded before the data check, so a skipped word gets an empty range
                // because the next break equals it.
                breaks[i] = builder.vertexCount;
                ModelValue value = word.style;
                cd_2 segment =
                        scratch.getSection(value, StyleDefaults.DEFAULT_RESOLVER);
                if (!segment.hasData()) {
                    continue;
                }
                // The section's resolved width is passed to every line of this word.
                int width = lookup.resolveWidth(segment, cd_2.f);
                // Settings mode 0 selects the width-aware extrusion, which first needs the lane 0
                // widths filled. Any other mode extrudes with normals and zeroed trailing
                // arguments.
                if (GlConstantsLoader.getSettings().mode == 0) {
                    fillLaneWidths(segment, lookup.zoomLevel, 0, values);
                }
                if (GlConstantsLoader.getSettings().mode != 0) {
                    for (c_2 line : word.e) {
                        GeometryUtil.addExtrudedRoadsWithNormals(
                                line.a,
                                tx,
                                0,
                                builder,
                                word.capStart,
                                word.capEnd,
                                word.lineWidth,
                                word.strokeId,
                                width,
                                false,
                                0,
                                0,
                                0,
                                0,
                                0);
                    }
                } else {
                    for (c_2 line : word.e) {
                        GeometryUtil.addExtrudedRoadsWithNormalsAndWidths(
                                line.a,
                                tx,
                                builder,
                                word.capStart,
                                word.capEnd,
                                word.lineWidth,
                                word.strokeId,
                                width,
                                values);
                    }
                }
            }
            // Closes the range for the last word, so the lane loop can read breaks[i + 1] for
            // every i.
            breaks[words.size()] = builder.vertexCount;

            // Now create the additional lanes
            for (int lane = 1; lane < 4; lane++) {
                for (int i = 0; i < words.size(); i++) {
                    RoadSegment word = words.get(i);
                    cd_2 segment =
                            scratch.getSection(word.style, StyleDefaults.DEFAULT_RESOLVER);
                    cc_2[] images =
                            segment.e(word.level).lines;
                    if (!segment.hasData() || lane >= images.length) {
                        continue;
                    }
                    int sv = breaks[i];
                    int ev = breaks[i + 1];
                    // An empty range, from a word with no data or no lines, is not copied.
                    if (sv < ev) {
                        if (GlConstantsLoader.getSettings().mode == 0) {
                            fillLaneWidths(segment, lookup.zoomLevel, lane, values);
                        }
                        if (GlConstantsLoader.getSettings().mode != 0) {
                            // Copies go to the end of the builder, past every recorded break, so
                            // reading indices sv to ev stays valid while vertices are appended.
                            for (int vertex = 0; vertex < ev - sv; vertex++) {
                                int stride = MeshWriter.STRIDE;
                                float[] data = builder.getVertex(sv + vertex);
                                builder.setVertex(lane, data);
                                builder.addVertex(data);
                            }
                        } else {
                            // In mode 0, GeometryUtil duplicates the same range with this lane's
                            // widths, which fillLaneWidths has just refreshed.
                            GeometryUtil.copyExtrudedRoadsWithNormalsAndWidths(
                                    builder,
                                    sv,
                                    ev - sv,
                                    lane,
                                    values);
                        }
                    }
                }
            }
        }

        // Add road stroke with shader
        if (builder.vertexCount > 0) {
            // Only this road layer uses build mode 5 and passes true to the buffer's a call, where
            // the stroke builders pass false.
            fk buffer =
                    builder.build(5);
            buffer.a(true);
            LineRenderable road =
                    new LineRenderable(layer,
                            (cn_2) render.tileCoords,
                            helper,
                            uv.withThird(0),
                            true);
            road.setVertexData(buffer);
            road.setAttributeBinding(0, atlas);
            road.setAttributeBinding(1, secondary);
            road.setProgram(program);
            road.depthFunc = 519;
            road.setBlend(770, 771);
            road.setVisible(false);
            interiorSurfaces.add(road);
            // Each road renderable adds one to the count, its buffer's p value to the bytes and a
            // fixed 464 to the overhead.
            problem.count++;
            problem.bytes += buffer.p;
            problem.overhead += 464;
        }

        // Clear the lot
        builder.release();
        for (List<RoadSegment> group : segments) {
            if (group.isEmpty()) {
                continue;
            }
            cn_2 ctx = (cn_2) render.tileCoords;
            TileTransformHelper topic = labels.transformHelper;
            int id = RoadLabelSources.ID;
            for (RoadSegment member : group) {
                ModelValue mv = member.style;
                cd_2 segment =
                        scratch.getSection(mv, StyleDefaults.DEFAULT_RESOLVER);
                // Segments without styled data or not marked visible get no overlays.
                if (!segment.hasData() || !member.visible) {
                    continue;
                }
                for (c_2 loc : member.e) {
                    BaseEntityRenderer item = null;
                    // Stays 1 unless the item-list branch finds a lane value.
                    float minLod = 1;
                    // Only the first non-null field counts, in this order: route options (kind 0),
                    // point spec (2), options (3), item list (4), labels (1). The kind tells
                    // RoadFeatureSupplier which field to return.
                    if (member.routeOptions != null) {
                        item = new OverlayTarget(
                                layer,
                                ctx,
                                topic,
                                uv.withThird(0),
                                true,
                                new RoadFeatureSupplier(0, member));
                    } else if (member.pointSpec != null) {
                        item = new OverlayTarget(
                                layer,
                                ctx,
                                topic,
                                uv.withThird(0),
                                true,
                                new RoadFeatureSupplier(2, member));
                    } else if (member.options != null) {
                        item = new OverlayTarget(
                                layer,
                                ctx,
                                topic,
                                uv.withThird(0),
                                true,
                                new RoadFeatureSupplier(3, member));
                    } else if (member.itemList != null) {
                        item = new OverlayTarget(
                                layer,
                                ctx,
                                topic,
                                uv.withThird(0),
                                true,
                                new RoadFeatureSupplier(4, member));
                        // For item lists, minLod is the first line's c value at the tile's zoom,
                        // when that style lists any lines.
                        cd_2 detail = scratch
                                .getSection(mv, StyleDefaults.DEFAULT_RESOLVER);
                        cc_2[] lanes =
                                detail.e(ctx.zoom).lines;
                        if (lanes != null && lanes.length > 0) {
                            minLod = lanes[0].c;
                        }
                    } else if (member.labels != null) {
                        item = new OverlayTarget(
                                layer,
                                ctx,
                                topic,
                                uv.withThird(0),
                                true,
                                new RoadFeatureSupplier(1, member));
                    }
                    // A segment with none of the five fields set gets no overlay for this line.
                    if (item == null) {
                        continue;
                    }
                    // Additional properties
                    item.transform =
                            new Transform(true,
                                    false,
                                    new Defaults(minLod, java.util.Collections.singletonList(loc)));
                    // Overlays raise only the count; unlike the road renderable, they add nothing
                    // to bytes or overhead.
                    interiorSurfaces.add(item);
                    problem.count++;
                }
            }
        }
    }

    /* ********************************************************************** */
    /* Helpers */

    private static float[] collectLineWidths(
            int[] slope, cd_2[] offsets, float zoom, boolean lefts) {
        // Returns one entry per count, taken from the matching section's first line at the
        // truncated zoom. It needs at least slope.length sections.
        float[] resource = new float[slope.length];
        for (int i = 0; i < slope.length; i++) {
            cd_2 section = offsets[i];
            am_2 details = section.e((int) zoom);
            cc_2[] packet = lefts
                    ? details.lines
                    : details.lines;
            // An entry stays 0 when that section has no lines at this zoom.
            if (packet.length > 0) {
                resource[i] = packet[0].g;
            }
        }
        return resource;
    }

    // Collects the width of one lane for up to four consecutive levels.
    private static void fillLaneWidths(
            cd_2 section, int level, int lane, float[] values) {
        // Example: level 12 with a lane count of 2 reads levels 12 and 13 into values[0] and
        // values[1]. The cap of 4 matches the values array length.
        int maxZoom = Math.min(
                4,
                section.laneCount(level));

        for (int i = 0; i < maxZoom; i++) {
            int index = i + level;
            am_2 config = section.e(index);
            cc_2[] images = config.lines;
            // Slots whose level has no line for this lane, or that lie beyond the lane count, keep
            // whatever the previous call left there.
            if (images.length > lane) {
                values[i] = (images[lane].c);
            }
        }
    }
}
