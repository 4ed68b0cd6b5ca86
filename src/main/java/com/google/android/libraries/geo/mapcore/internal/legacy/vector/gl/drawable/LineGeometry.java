/*
 * Decodes a polyline's points and optional start and end flag arrays from a wire reader, then
 * splits the points into PolylineChunk objects. Coordinates come out as floats when the reader is
 * a j_2 and as ints otherwise; in both modes the flags end up as int arrays. Part boundaries come
 * from context.coords, keeping only values that increase and fit within the point count, with the
 * point count appended as the final boundary. When flags bit 64 and encoding bit 4 are both set, a
 * boundary whose point repeats the previous point becomes a break inside a chunk instead of
 * starting a new chunk. Cap, join and dash types are mapped last, with defaults when the mapped
 * value is zero.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.internal.model.ModelFieldDescriptors;
import com.google.android.libraries.navigation.internal.pk.c0_2;
import com.google.android.libraries.navigation.internal.pk.j_2;
import com.google.android.libraries.navigation.internal.proto.GeneratedExtension;
import com.google.android.libraries.navigation.internal.proto.ItemList;
import com.google.android.libraries.navigation.internal.proto.v2_2;

import app.messages4.BlobSpec;
import app.util6.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import collect.CollectionUtils;

public final class LineGeometry {
    /**
     * Source message; the constructor reads its coordinates, extensions, coords, flags, encoding,
     * cap, join and dash fields.
     */
    public final BlobSpec context;
    public final ArrayList<PolylineChunk> chunks;
    public final int capType;
    public final int joinType;
    public final int dashType;
    /**
     * Starts at 0 and is not set by the constructor.
     */
    public float lineWidth = 0.0f;

    public LineGeometry(BlobSpec context, c0_2 wireReader) {
        this.context = context;


        // Shared empty arrays; the code below tests for "nothing decoded" by reference identity
        // against them, not by length.
        int[] intCoords = RoadDrawables.EMPTY_INTS;
        float[] floatCoords = RoadDrawables.EMPTY_FLOATS;
        boolean hasFloatCoords = wireReader instanceof j_2;
        int[] endFlags = null;
        int[] startFlags = null;

        try {
            if (hasFloatCoords) {
                // Coordinates are x,y pairs, so the array holds twice the point count;
                // checkedPointCount keeps the count at or below Integer.MAX_VALUE / 2, so doubling
                // it cannot overflow.
                int coordCount = checkedPointCount(wireReader.a(context.coordinates));
                floatCoords = new float[coordCount + coordCount];
                wireReader.i(context.coordinates, 0, floatCoords);

                GeneratedExtension startFlagsExt = ModelFieldDescriptors.bytesDescriptor1;
                // The extension is verified before its presence check and again before its value
                // is read.
                context.verifyExtension(startFlagsExt);
                ItemList startFlagsDescriptor = startFlagsExt.descriptor;
                if (context.extensions.hasField(startFlagsDescriptor)) {
                    context.verifyExtension(startFlagsExt);
                    Object value = context.extensions.fields.get(startFlagsDescriptor);
                    // A stored null falls back to the extension's default value; anything else is
                    // converted from its wire form.
                    v2_2 node = (v2_2) (value == null ? startFlagsExt.defaultValue : startFlagsExt.convertFromWire(value));
                    int flagCount = checkedPointCount(wireReader.a(node));
                    int[] flags = new int[flagCount + flagCount];
                    float[] flagValues = new float[flags.length];
                    wireReader.i(node, 0, flagValues);
                    // Float-mode flags are read as floats and truncated to ints, so the flag
                    // arrays have the same int type as in int mode.
                    for (int k = 0; k < flags.length; ++k) {
                        flags[k] = (int) flagValues[k];
                    }
                    startFlags = flags;
                } else {
                    startFlags = null;
                }

                GeneratedExtension endFlagsExt = ModelFieldDescriptors.bytesDescriptor2;
                context.verifyExtension(endFlagsExt);
                ItemList endFlagsDescriptor = endFlagsExt.descriptor;
                if (context.extensions.hasField(endFlagsDescriptor)) {
                    context.verifyExtension(endFlagsExt);
                    Object value = context.extensions.fields.get(endFlagsDescriptor);
                    v2_2 node = (v2_2) (value == null ? endFlagsExt.defaultValue : endFlagsExt.convertFromWire(value));
                    int flagCount = checkedPointCount(wireReader.a(node));
                    int[] flags = new int[flagCount + flagCount];
                    float[] flagValues = new float[flags.length];
                    wireReader.i(node, 0, flagValues);
                    for (int k = 0; k < flags.length; ++k) {
                        flags[k] = (int) flagValues[k];
                    }
                    endFlags = flags;
                } else {
                    endFlags = null;
                }
            } else {
                // Int mode reads the same coordinate and flag fields, but through wireReader.d
                // straight into int arrays.
                int coordCount = checkedPointCount(wireReader.a(context.coordinates));
                intCoords = new int[coordCount + coordCount];
                wireReader.d(context.coordinates, 0, intCoords);

                GeneratedExtension startFlagsExt = ModelFieldDescriptors.bytesDescriptor1;
                context.verifyExtension(startFlagsExt);
                ItemList startFlagsDescriptor = startFlagsExt.descriptor;
                if (context.extensions.hasField(startFlagsDescriptor)) {
                    context.verifyExtension(startFlagsExt);
                    Object value = context.extensions.fields.get(startFlagsDescriptor);
                    v2_2 node = (v2_2) (value == null ? startFlagsExt.defaultValue : startFlagsExt.convertFromWire(value));
                    int flagCount = checkedPointCount(wireReader.a(node));
                    int[] flags = new int[flagCount + flagCount];
                    wireReader.d(node, 0, flags);
                    startFlags = flags;
                } else {
                    startFlags = null;
                }

                GeneratedExtension endFlagsExt = ModelFieldDescriptors.bytesDescriptor2;
                context.verifyExtension(endFlagsExt);
                ItemList endFlagsDescriptor = endFlagsExt.descriptor;
                if (context.extensions.hasField(endFlagsDescriptor)) {
                    context.verifyExtension(endFlagsExt);
                    Object value = context.extensions.fields.get(endFlagsDescriptor);
                    v2_2 node = (v2_2) (value == null ? endFlagsExt.defaultValue : endFlagsExt.convertFromWire(value));
                    int flagCount = checkedPointCount(wireReader.a(node));
                    int[] flags = new int[flagCount + flagCount];
                    wireReader.d(node, 0, flags);
                    endFlags = flags;
                } else {
                    endFlags = null;
                }
            }
        } catch (IOException e) {
            intCoords = RoadDrawables.EMPTY_INTS;
            floatCoords = RoadDrawables.EMPTY_FLOATS;
            e.printStackTrace();
        }

        int numPoints;
        // The float array decides the count only in float mode and only when something was
        // decoded; otherwise the int array decides, and the empty array counts as zero points.
        if (hasFloatCoords && floatCoords != RoadDrawables.EMPTY_FLOATS) {
            numPoints = floatCoords.length >> 1;
        } else {
            numPoints = intCoords == RoadDrawables.EMPTY_INTS ? 0 : intCoords.length >> 1;
        }

        this.chunks = new ArrayList();
        ArrayList<Integer> pathPartIndexes = new ArrayList<>();
        int previousPartIndex = 0;
        // Example: coords [3, 3, 2, 7, 12] with 10 points keeps 3 and 7, dropping the repeated 3,
        // the smaller 2 and the out-of-range 12; appending 10 below gives boundaries [3, 7, 10].
        for (Object partStart : context.coords) {
            int partIndex = (Integer) partStart;
            if (partIndex > previousPartIndex && partIndex <= numPoints) {
                pathPartIndexes.add(partIndex);
                previousPartIndex = partIndex;
            }
        }
        // Appending numPoints makes the last chunk reach the final point and ensures at least one
        // chunk exists, which the flag assignments after the loop rely on.
        if (pathPartIndexes.isEmpty() || CollectionUtils.last(pathPartIndexes) != numPoints) {
            pathPartIndexes.add(numPoints);
        }

        boolean hasCollapsedIndexList = (context.flags & 64) != 0 && (context.encoding & 4) != 0;
        ArrayList<Integer> collapsedPoints = new ArrayList();
        int currentIndexStart = 0;

        for(int currentIndexEnd = 0; currentIndexEnd < pathPartIndexes.size(); ++currentIndexEnd) {
            int nextIndex = pathPartIndexes.get(currentIndexEnd);
            // A part start that repeats the previous point marks a collapsed point
            boolean pathEnded = nextIndex < numPoints && (intCoords == RoadDrawables.EMPTY_INTS ? floatCoords[nextIndex * 2] == floatCoords[nextIndex * 2 - 2] && floatCoords[nextIndex * 2 + 1] == floatCoords[nextIndex * 2 - 1] : intCoords[nextIndex * 2] == intCoords[nextIndex * 2 - 2] && intCoords[nextIndex * 2 + 1] == intCoords[nextIndex * 2 - 1]);
            // Without both collapse bits every boundary closes a chunk; with them, a boundary on a
            // repeated point is only recorded and the current chunk continues. Boundaries are at
            // least 1, so nextIndex * 2 - 2 stays in range.
            if (!hasCollapsedIndexList || !pathEnded) {
                int[] segmentIntCoords = RoadDrawables.EMPTY_INTS;
                float[] segmentFloatCoords = RoadDrawables.EMPTY_FLOATS;
                boolean hasIntCoords = intCoords != RoadDrawables.EMPTY_INTS;
                // With no collapsed points the chunk is a plain slice from the previous boundary
                // up to this one.
                if (collapsedPoints.isEmpty()) {
                    if (hasIntCoords) {
                        int startIndex = currentIndexStart * 2;
                        int endIndex = nextIndex * 2;
                        segmentIntCoords = Arrays.copyOfRange(intCoords, startIndex, endIndex);
                    } else {
                        int startIndex = currentIndexStart * 2;
                        int endIndex = nextIndex * 2;
                        segmentFloatCoords = Arrays.copyOfRange(floatCoords, startIndex, endIndex);
                    }
                } else {
                    if (hasIntCoords) {
                        // Each collapsed point is a duplicate left out of the chunk, so the array
                        // is one x,y pair shorter per entry.
                        segmentIntCoords = new int[2 * (nextIndex - currentIndexStart) - 2 * collapsedPoints.size()];
                    } else {
                        segmentFloatCoords = new float[2 * (nextIndex - currentIndexStart) - 2 * collapsedPoints.size()];
                    }

                    Object baseCoords = hasIntCoords ? intCoords : floatCoords;
                    // The first run is copied up to, not including, the first collapsed point;
                    // each later run starts just after a collapsed point and lands i pairs
                    // earlier. Example: start 0, collapsed [4], boundary 9 puts points 0 to 3 in
                    // slots 0 to 3 and points 5 to 8 in slots 4 to 7, eight points in all.
                    System.arraycopy(baseCoords, 2 * currentIndexStart, hasIntCoords ? segmentIntCoords : segmentFloatCoords, 0, 2 * (collapsedPoints.get(0) - currentIndexStart));

                    // Copy the runs between collapsed points, skipping each collapsed point
                    for(int i = 0; i < collapsedPoints.size(); ++i) {
                        int collapsedPoint = collapsedPoints.get(i).intValue();
                        int nextCollapsedPoint = i == collapsedPoints.size() - 1 ? nextIndex : collapsedPoints.get(i + 1).intValue();
                        System.arraycopy(baseCoords, 2 * (collapsedPoint + 1), hasIntCoords ? segmentIntCoords : segmentFloatCoords, 2 * (collapsedPoint - currentIndexStart) - 2 * i, 2 * (nextCollapsedPoint - collapsedPoint - 1));
                    }
                }

                // Breaks are positions in the compacted array: in the example above, collapsed
                // point 4 gives 4 - 0 - 0 - 1 = 3, the slot of the point it repeats. The counts
                // array only sets the number of sections (breaks + 1); its values stay zero.
                int[] nestedBreakIndices = new int[0];
                int[] nestedChunkIndices = new int[1];
                if (!collapsedPoints.isEmpty()) {
                    nestedBreakIndices = new int[collapsedPoints.size()];
                    nestedChunkIndices = new int[collapsedPoints.size() + 1];

                    for(int nextCollapsedPoint = 0; nextCollapsedPoint < collapsedPoints.size(); ++nextCollapsedPoint) {
                        nestedBreakIndices[nextCollapsedPoint] = collapsedPoints.get(nextCollapsedPoint) - currentIndexStart - nextCollapsedPoint - 1;
                    }
                }

                // The int slice goes in as PolylineChunk's index input and the float slice as its
                // coords; at most one of them is non-empty.
                this.chunks.add(new PolylineChunk(nestedBreakIndices, nestedChunkIndices, segmentIntCoords, segmentFloatCoords));
                collapsedPoints.clear();
                currentIndexStart = nextIndex;
            } else {
                collapsedPoints.add(nextIndex);
            }
        }

        // Start flags go on the first chunk and end flags on the last, which are the same chunk
        // when there is only one.
        this.chunks.get(0).startFlags = startFlags;
        CollectionUtils.last(this.chunks).endFlags = endFlags;
        // A mapped value of zero is replaced by a default before the one-based value is made
        // zero-based, so cap and join default to 1 and dash to 0.
        int cap = Utils.mapIndexShortRange(context.cap);
        if (cap == 0) {
            cap = 2;
        }
        this.capType = cap - 1;
        int join = Utils.mapIndexShortRange(context.join);
        if (join == 0) {
            join = 2;
        }
        this.joinType = join - 1;
        int dash = Utils.mapIndexShortRange(context.dash);
        if (dash == 0) {
            dash = 1;
        }
        this.dashType = dash - 1;
    }

    /**
     * Rejects negative counts and counts whose doubling would pass the int range, turning them
     * into the IOException the constructor catches.
     */
    private static int checkedPointCount(int count) throws IOException {
        if (count < 0 || count > Integer.MAX_VALUE / 2) {
            throw new IOException("Invalid point count: " + count);
        }
        return count;
    }
}
