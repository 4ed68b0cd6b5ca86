/*
 * Holds one chunk of a polyline and, for integer coordinates, densifies it when constructed.
 * Between consecutive points inside a section, a large wrapped longitude step gets evenly spaced
 * points inserted, and the break indices passed in are shifted in place to stay aligned with the
 * grown array. Float coordinates are stored as given, with no densification. polylineLength sums
 * the straight-line lengths of the segments between x,y pairs.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.internal.model.cd_2;
import com.google.android.libraries.navigation.internal.dispatch.MercatorPoint;

import collect.GrowableIntArray;

public final class PolylineChunk {
    /**
     * Int x,y pairs after densification, or the input array itself when it was empty.
     */
    public final int[] indices;
    public final float[] coords;
    /**
     * The same array as the constructor's indexBreaks argument, which the constructor may
     * increment in place.
     */
    public final int[] breaks;
    public final int[] counts;
    /**
     * One slot per counts entry, all left null by this constructor.
     */
    public final cd_2[] sections;
    public int[] endFlags;
    public int[] startFlags;
    public float strokeWidth;

    public PolylineChunk(int[] indexBreaks, int[] sectionCounts, int[] inputIndices, float[] floatCoords) {
        this.breaks = indexBreaks;
        this.counts = sectionCounts;
        this.sections = new cd_2[sectionCounts.length];

        int[] resultIndices;
        if (inputIndices.length > 0) {
            int currentBreakIndex = 0;
            // A pair whose first point's index plus one equals nextBreakPoint is copied without
            // interpolation, and the following break becomes the target; with no breaks the target
            // is the point count.
            int nextBreakPoint = indexBreaks.length == 0 ? inputIndices.length >> 1:
                                                           indexBreaks[currentBreakIndex];
            GrowableIntArray indexArrayList = new GrowableIntArray(inputIndices.length);
            GrowableIntArray breaksToUpdate = new GrowableIntArray();

            /**
             * For each coordinates in the chunk, get their long & lat in int and store the point in polyline coordinates.
             */
            for (int i = 0; i < inputIndices.length - 2; i += 2) {
                int longitude = inputIndices[i];
                int latitude = inputIndices[i + 1];

                indexArrayList.add(longitude);
                indexArrayList.add(latitude);

                int currentPointIndex = i / 2 + 1;
                if (currentPointIndex == nextBreakPoint) {
                    currentBreakIndex += 1;
                    nextBreakPoint = currentBreakIndex < indexBreaks.length ? indexBreaks[currentBreakIndex]:
                                                                              inputIndices.length >> 1;
                } else {
                    int nextLongitude = inputIndices[i + 2];
                    int nextLatitude = inputIndices[i + 3];
                    // Only the longitude step is passed through MercatorPoint.wrapCoordinate
                    // before its size is tested; latitude is interpolated from its raw difference.
                    int difference = MercatorPoint.wrapCoordinate(nextLongitude - longitude);
                    // Insert interpolated points when the longitude step is too large
                    int pointsBetween = Math.abs(difference) / 153391689;
                    if (pointsBetween > 0) {
                        // pointsBetween inserted points split the step into pointsBetween + 1
                        // equal parts; for example, a step 2.5 times the divisor gives 2 points at
                        // one third and two thirds of the way.
                        float steps = 1.0f / (float)(pointsBetween + 1);

                        for (int j = 1; j <= pointsBetween; ++j) {
                            float interpolation = steps * (float)j;
                            int newLongitude = MercatorPoint.wrapCoordinate((int)((float)difference * interpolation) + longitude);
                            indexArrayList.add(newLongitude);
                            int newLatitude = (int)((float)(nextLatitude - latitude) * interpolation) + latitude;
                            indexArrayList.add(newLatitude);
                            // Records the point count after this insertion so that breaks at or
                            // past it can be shifted later.
                            breaksToUpdate.add(indexArrayList.size / 2);
                        }
                    }
                }
            }
            // The loop stops before the last pair, so the final point is appended here
            // unconditionally.
            indexArrayList.add(inputIndices[inputIndices.length - 2]);
            indexArrayList.add(inputIndices[inputIndices.length - 1]);

            // Shift break indices past every inserted point
            int currentPointIndex;
            // Each recorded insertion moves every break at or after it up by one, writing into the
            // caller's indexBreaks array.
            for (int i = 0; i < breaksToUpdate.size; i++) {
                currentPointIndex = breaksToUpdate.getInt(i);

                for (int j = 0; j < indexBreaks.length; j++) {
                    if (indexBreaks[j] >= currentPointIndex) {
                        indexBreaks[j] += 1;
                    }
                }
            }
            resultIndices = indexArrayList.toArray();
        } else {
            resultIndices = inputIndices;
        }
        this.indices = resultIndices;
        this.coords = floatCoords;
    }

    /**
     * Expects x,y pairs and returns 0 for fewer than two points.
     */
    public static float polylineLength(float[] points) {
        float length = 0.0F;

        for(int i = 0; i < points.length - 2; i += 2) {
            float x1 = points[i];
            float y1 = points[i + 1];
            float x2 = points[i + 2];
            float y2 = points[i + 3];
            length += (float)Math.hypot(x2 - x1, y2 - y1);
        }

        return length;
    }
}
