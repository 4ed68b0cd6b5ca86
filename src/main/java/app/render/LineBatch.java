/*
 * Groups up to eight compatible match filters and their line geometries into one draw batch, and
 * sets the shared GL state for drawing it. Callers add blobs with addDrawable until it refuses
 * one. updateVertexCount then sums a worst-case vertex count over every chunk. buildBuffers
 * resolves the style sections that fill each chunk's width and section slots, and, outside road
 * mode, picks the batch bounds from the first section of each drawable. hasOutline reports false
 * until buildBuffers has created the stroke builder.
 */
package app.render;

import app.animation.Animatable;
import app.map.api.MatchFilter;
import app.map.api.TileFactory;
import app.messages4.BlobSpec;
import app.messages4.PointPair;
import app.messages4.ProtoExtensions;
import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.StrokeStyleTextureBuilder;
import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.LineGeometry;
import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.PolylineChunk;
import com.google.android.libraries.geo.mapcore.internal.model.ai_2;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.renderer.ad_2;
import com.google.android.libraries.geo.mapcore.renderer.ek_2;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.pk.c0_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import map.render.CameraController;

import collect.ActivityDefaults;
import collect.Capacity;
import collect.CollectionUtils;
import collect.DefaultState;

public final class LineBatch {
    public final TileFactory resolver;
    public final GlDrawableOp owner;
    public final c0_2 viewport;
    public final Animatable glState;
    /**
     * True only when the constructor's viewerMode is 2. It switches compatibility checks, builder
     * debugging, bounds selection and which outline field is read.
     */
    public final boolean useRoadMode;
    public final int tileZoom;
    public final float lineWidth;
    public ad_2 bounds;
    /**
     * Entry i here matches entry i of the list buildBuffers returns, because both are filled in
     * the same iteration order.
     */
    public final ArrayList drawables = new ArrayList();
    /**
     * Filters already accepted into this batch, never more than eight.
     */
    public final ArrayList placed = new ArrayList();
    public StrokeStyleTextureBuilder builder;
    /**
     * Replaced by buildBuffers with one section array per drawable.
     */
    public AbstractCollection drawableCoords = new ArrayList();
    public ek_2 currentLabel = null;
    public int vertexCount = 0;

    public LineBatch(TileFactory resolver, GlDrawableOp owner, c0_2 viewport, int viewerMode, float lineWidthIn, int tileZoom, Animatable glState) {
        this.resolver = resolver;
        this.owner = owner;
        this.viewport = viewport;
        this.useRoadMode = viewerMode == 2;
        this.lineWidth = lineWidthIn;
        this.tileZoom = tileZoom;
        this.bounds = glState.getBounds();
        this.glState = glState;
        glState.setDepthWrite(false);
        new StringBuilder(String.valueOf(tileZoom).length() + 12);
        glState.depthFunction = 519;
        glState.setBlendFunction(1, 771);
        glState.setAlpha(1.0F);
    }

    /**
     * A blob whose filters are all placed already is always accepted. Otherwise the new filters
     * must fit the free slots and pass the first placed filter's matches check. For example, with
     * 6 placed and 3 new ones, only 2 slots are free, so it returns false. A false return leaves
     * the batch unchanged. Only the first new filter is tested for compatibility.
     */
    public boolean addDrawable(BlobSpec blobSpec, ArrayList filters) {
        // Collect the filters that are not placed in this batch yet.
        ArrayList uniqueNew = new ArrayList();
        Iterator it = filters.iterator();
        while (it.hasNext()) {
            MatchFilter f = (MatchFilter) it.next();
            if (!this.placed.contains(f)) {
                uniqueNew.add(f);
            }
        }
        if (!uniqueNew.isEmpty()) {
            // A batch holds at most 8 filters, all compatible with the first one.
            int available = 8 - this.placed.size();
            if (uniqueNew.size() > available
                    || (!uniqueNew.isEmpty() && !this.placed.isEmpty()
                            && !((MatchFilter) this.placed.get(0)).matches((CameraController) uniqueNew.get(0), this.useRoadMode))) {
                return false;
            }
        }
        // Duplicates were removed above, so placed never holds the same filter twice.
        this.placed.addAll(uniqueNew);

        // Build the wrapper from this blob's data.
        LineGeometry wrapper = new LineGeometry(blobSpec, this.viewport);
        this.drawables.add(wrapper);
        // The owner accumulates the same geometry, and updateVertexCount later reads the owner's
        // bounds.
        this.owner.accumulate(wrapper);
        return true;
    }

    /**
     * Must run after all addDrawable calls, because it rebuilds the count from zero over every
     * drawable.
     */
    public void updateVertexCount() {
        this.glState.attach(this.owner.toBounds());
        this.vertexCount = 0;
        Iterator wit = this.drawables.iterator();
        while (wit.hasNext()) {
            LineGeometry wrapper = (LineGeometry) wit.next();
            Iterator cit = ((ArrayList)wrapper.chunks).iterator();
            while (cit.hasNext()) {
                PolylineChunk chunk = (PolylineChunk) cit.next();
                // A chunk's coordinate count is the larger half-length of its index and coordinate
                // arrays. For example, 10 indices and 14 coords give max(5, 7) = 7.
                int coordCount = Math.max(((chunk.indices.length) >> 1), ((chunk.coords.length) >> 1));
                this.vertexCount += GeometryUtil.getMaxGeneratedVerticesForLine(coordCount, wrapper.lineWidth,
                        ((chunk.breaks.length)));
            }
        }
    }

    public List buildBuffers(com.google.android.libraries.geo.mapcore.internal.vector.gl.p_2 target, int mapTileZoom) {
        // In road mode the stroke builder is created with its debug flag set.
        boolean debugTiles = useRoadMode;
        this.builder =
                new StrokeStyleTextureBuilder(
                        this.lineWidth, mapTileZoom, debugTiles);

        Animatable state = this.glState;
        state.target = target;

        // Starts a growable array with four slots, grown below as drawables are added.
        CollectionUtils.checkNonnegative(4, "initialCapacity");
        Object[] arr = new Object[4];
        int groupIndex = 0;
        Iterator mit = this.drawables.iterator();
        while (mit.hasNext()) {
            LineGeometry wrapper = (LineGeometry) mit.next();
            cd_2[] starts;
            cd_2[] ends;
            cd_2 startSection;
            BlobSpec blob = wrapper.context;
            ArrayList chunks = wrapper.chunks;
            a0_2 startExtension = ProtoExtensions.blobSpecPointPairs;
            blob.verifyExtension(startExtension);
            Object rawStarts = blob.extensions.a.get(startExtension.d);
            List startPoints = (List) (rawStarts == null ? startExtension.b : startExtension.a(rawStarts));
            a0_2 endExtension = ProtoExtensions.blobSpecMorePointPairs;
            blob.verifyExtension(endExtension);
            Object rawEnds = blob.extensions.a.get(endExtension.d);
            List endPoints = (List) (rawEnds == null ? endExtension.b : endExtension.a(rawEnds));
            // Multi-section path: taken when the blob has style indices or start point pairs.
            // Start pairs take precedence over the indices.
            if (blob.styleIndices.size() != 0 || !startPoints.isEmpty()) {
                if (!startPoints.isEmpty()) {
                    starts = new cd_2[startPoints.size()];
                    ends = new cd_2[startPoints.size()];
                    for (int i = 0; i < startPoints.size(); i++) {
                        starts[i] = this.resolver.getGeometry(((PointPair) startPoints.get(i)).key);
                        // Ends are paired to starts by position, and missing ones default to
                        // cd_2.f. For example, 3 starts and 1 end give ends[1] and ends[2] equal
                        // to cd_2.f.
                        if (i < endPoints.size()) {
                            ends[i] = this.resolver.getGeometry(((PointPair) endPoints.get(i)).key);
                        } else {
                            ends[i] = cd_2.f;
                        }
                    }
                } else {
                    // Index-based sections never get end pairs, so every end is the cd_2.f
                    // placeholder.
                    starts = new cd_2[blob.styleIndices.size()];
                    ends = new cd_2[(blob.styleIndices).size()];
                    for (int i = 0; i < starts.length; i++) {
                        starts[i] = this.resolver.getLayer((int)
                                ((com.google.android.libraries.navigation.internal.akp.b1_2)(blob.styleIndices))
                                        .j(i));
                        ends[i] = cd_2.f;
                    }
                }
                // Spread the sections over the chunks' slots in order.
                int chunkIdx = 0;
                int counterIdx = 0;
                for (int i = 0; i < starts.length; i++) {
                    PolylineChunk chunk = (PolylineChunk) chunks.get(chunkIdx);
                    int idx = counterIdx++;
                    chunk.counts[idx] = this.builder.resolveWidth(starts[i], ends[i]);
                    chunk.sections[idx] = starts[i];
                    // Moves to the next chunk when its counts array is full. With counts of length
                    // 2 and 3 sections, chunk 0 takes slots 0 and 1 and chunk 1 takes slot 0. The
                    // chunks' slots together must cover every section.
                    if (counterIdx == chunk.counts.length) {
                        chunkIdx++;
                        counterIdx = 0;
                    }
                }
            } else {
                // Single style: explicit override, else style spec, else style index.
                a0_2 overrideExtension = ProtoExtensions.blobSpecPointPair;
                blob.verifyExtension(overrideExtension);
                // A blob carrying the single point-pair extension uses it first, before the 0x400
                // flag or the plain style index.
                if (blob.extensions.i(overrideExtension.d)) {
                    blob.verifyExtension(overrideExtension);
                    Object rawOverride = blob.extensions.a.get(overrideExtension.d);
                    startSection = this.resolver.getGeometry(((PointPair) (rawOverride == null
                            ? overrideExtension.b : overrideExtension.a(rawOverride))).key);
                } else if ((blob.flags & 0x400) != 0) {
                    startSection = this.resolver.getTileWithTimestamp(blob.styleIndex, (tilerequest.TileRequestOptions) blob.styleSpec);
                } else {
                    startSection = this.resolver.getLayer(blob.styleIndex);
                }

                starts = new cd_2[]{startSection};

                // default end section placeholder
                cd_2 endPlaceholder = cd_2.f;

                // The single-style case fills only slot 0 of the first chunk.
                PolylineChunk chunk = (PolylineChunk) chunks.get(0);
                chunk.counts[0] = this.builder.resolveWidth(startSection, endPlaceholder);
                chunk.sections[0] = startSection;
            }
            int length = arr.length;
            int nextIndex = groupIndex + 1;
            // Grows the array only when Capacity.expanded reports a size larger than the current
            // length. Each drawable's starts array then goes into slot groupIndex.
            int capacity = Capacity.expanded(length, nextIndex);
            if (capacity > length) {
                arr = Arrays.copyOf(arr, capacity);
            }
            arr[groupIndex] = starts;
            groupIndex = nextIndex;
        }

        ActivityDefaults sectionListC = DefaultState.fromArray(groupIndex, arr);
        this.drawableCoords = sectionListC;
        if (!useRoadMode) {
            // Outside road mode the bounds start from maximal values. A candidate replaces them
            // only when candidate.a(bounds) is below zero. Road mode keeps the bounds read from
            // glState in the constructor.
            this.bounds = new ad_2(2147483647L, 2147483647L, 2147483647L, this.tileZoom);

            for (int i = 0; i < this.drawables.size(); ++i) {
                LineGeometry wrapper = (LineGeometry) this.drawables.get(i);
                cd_2[] sectionArr = (cd_2[]) sectionListC.get(i);
                // Uses only the first section of each drawable; every path above yields at least
                // one start.
                cd_2 firstSection = sectionArr[0];
                am_2 origin = firstSection.k();
                ad_2 candidate = new ad_2(origin.F,
                        wrapper.context.order,
                        wrapper.context.subOrder,
                        (long)this.tileZoom);
                if (candidate.a(this.bounds) < 0) {
                    this.bounds = candidate;
                }
            }

            this.glState.setBounds(this.bounds);
        }

        return (List)this.drawableCoords;
    }

    public boolean hasOutline() {
        StrokeStyleTextureBuilder base = this.builder;
        if (base != null && !base.sections.isEmpty()) {
            cd_2 first = (cd_2) this.builder.sections.get(0);
            am_2 config = first.k();
            return ai_2.f(this.useRoadMode ? config.I : config.H, 1);
        } else {
            return false;
        }
    }
}
