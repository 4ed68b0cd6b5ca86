/*
 * Clips a track of points, with optional per-point float values and timestamps, against the
 * four-sided path polygon and keeps the pieces that pass. clipTrack feeds each point into
 * emitPoint at stage 0. Each stage k tests the point against one polygon edge and forwards points
 * on the non-negative side, together with any crossing points. Stage 4 appends what survives to
 * reusable segment builders. The stages remember their previous point and value in scratch and
 * scratchValues, so points must arrive in track order with the first flagged as a start;
 * afterwards clipTrack harvests the builders and resets them.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import app.maps.MapUtils;
import java.util.ArrayList;
import java.util.Arrays;

public final class PathClipper {

    public final Polygon path;

    /**
     * Reusable PointSequenceBuilders, one per output run; timeBuffers holds the matching
     * LongBuffer at the same index. Only the first segmentCount are in use during a call.
     */
    public final ArrayList buffers;

    public final ArrayList timeBuffers;

    public final int splitIndex;

    /**
     * scratch[k] and scratchValues[k] hold the last point and value seen by stage k, used to
     * detect an edge crossing and to interpolate at it.
     */
    public final MercatorPoint[] scratch;

    public final Float[] scratchValues;

    public int segmentCount;

    /**
     * When set, output lists start their distance at zero instead of continuing from the input's
     * startDistance.
     */
    public boolean flatten;

    public boolean hasTimes;

    public PathClipper(Polygon polygon) {
        this.flatten = false;
        this.buffers = new ArrayList();
        this.timeBuffers = new ArrayList();
        this.path = polygon;
        // The clip path is handled as a four-sided polygon.
        this.splitIndex = 4;
        this.scratch = new MercatorPoint[4];
        this.scratchValues = new Float[4];

        for (int i = 0; i < this.scratch.length; ++i) {
            this.scratch[i] = new MercatorPoint(0);
            this.scratchValues[i] = null;
        }
    }

    public void clipTrack(PointList pointList, long[] times, ArrayList segments, ArrayList segmentTimes) {
        // Restarts at zero; the builders were emptied by the previous call's harvest, so they can
        // be refilled from the start.
        this.segmentCount = 0;
        this.hasTimes = times != null && segmentTimes != null;
        boolean hasValues = pointList.getValues() != null && !pointList.getValues().isEmpty();
        RectRegion bounds = pointList.getBounds();
        // A track for which containsBounds is false adds nothing. When containsRegion also holds,
        // the track goes out whole with its time array; only the remaining case runs the clipping
        // pass.
        if (this.path.containsBounds(bounds)) {
            if (this.path.containsRegion(bounds)) {
                if (this.flatten) {
                    PointList clippedList = PointList.subList(pointList, 0, pointList.getPointCount());
                    clippedList.startDistance = 0.0F;
                    segments.add(clippedList);
                } else {
                    segments.add(pointList);
                }

                if (times != null && segmentTimes != null) {
                    segmentTimes.add(times);
                }
            } else {
                MercatorPoint startPoint = new MercatorPoint(0);
                MercatorPoint endPoint = new MercatorPoint(0);
                Float firstValue = hasValues ? (Float) pointList.getValues().get(0) : null;
                float summedDistance = 0.0F;
                pointList.getPoint(0, startPoint);
                pointList.getPoint(0, endPoint);
                long firstTime = 0L;

                if (!this.flatten) {
                    summedDistance = pointList.startDistance;
                }

                if (times != null && segmentTimes != null) {
                    firstTime = times[0];
                }

                // The first point enters as a start, so no stage looks for a crossing from an
                // earlier point.
                this.emitPoint(0, startPoint, firstValue, firstTime, true, summedDistance);

                for (int i = 1; i < pointList.getPointCount(); ++i) {
                    // startPoint takes the current point while endPoint still holds the previous
                    // one, so each step length is added before endPoint advances; e.g. going from
                    // (0,0) to (3,4) adds 5.
                    pointList.getPoint(i, startPoint);
                    summedDistance += (float) Math.sqrt(startPoint.squaredDistanceTo(endPoint));
                    pointList.getPoint(i, endPoint);
                    Float pointValue = null;
                    if (hasValues) {
                        pointValue = (Float) pointList.getValues().get(i);
                    }

                    long pointTime = 0L;
                    if (times != null && segmentTimes != null) {
                        pointTime = times[i];
                    }

                    this.emitPoint(0, startPoint, pointValue, pointTime, false, summedDistance);
                }

                for (int i = 0; i < this.segmentCount; ++i) {
                    PointSequenceBuilder segmentBuilder = (PointSequenceBuilder) this.buffers.get(i);
                    // Runs with a single point are dropped; builders and time buffers are reset
                    // either way so the next call starts empty.
                    if (segmentBuilder.count > 1) {
                        PointList segmentPoints = segmentBuilder.build();
                        if (this.flatten) {
                            segmentPoints.startDistance = 0.0F;
                        }

                        segments.add(segmentPoints);
                    }

                    segmentBuilder.count = 0;
                    segmentBuilder.valueCount = 0;
                    if (times != null && segmentTimes != null) {
                        LongBuffer timeBuffer = (LongBuffer) this.timeBuffers.get(i);
                        if (timeBuffer.size > 1) {
                            segmentTimes.add(Arrays.copyOf(timeBuffer.values, timeBuffer.size));
                        }

                        timeBuffer.size = 0;
                    }
                }
            }
        }
    }

    public void emitPoint(int vertexIndex, MercatorPoint point, Float value, long time, boolean isStart, float distance) {
        // Stage splitIndex is the output. A start opens the next builder, and a builder plus a
        // 16-slot time buffer are created only when all existing ones are in use.
        if (vertexIndex == this.splitIndex) {
            if (isStart) {
                if (this.segmentCount == this.buffers.size()) {
                    this.buffers.add(new PointSequenceBuilder(16, 0, 0, 0));
                    LongBuffer timeBuffer = new LongBuffer();
                    timeBuffer.values = new long[16];
                    timeBuffer.size = 0;
                    this.timeBuffers.add(timeBuffer);
                }

                ++this.segmentCount;
            }

            PointSequenceBuilder pointBuilder = (PointSequenceBuilder) this.buffers.get(this.segmentCount - 1);
            // Value and time are stored only when addPoint reports the point as added, which keeps
            // them in step with the points. Full arrays double in size, e.g. from 16 to 32 slots.
            if (pointBuilder.addPoint(point)) {
                if (value != null) {
                    float floatValue = value;
                    int length = pointBuilder.values.length;
                    if (pointBuilder.valueCount == length) {
                        float[] grown = new float[length + length];
                        System.arraycopy(pointBuilder.values, 0, grown, 0, pointBuilder.valueCount);
                        pointBuilder.values = grown;
                    }

                    pointBuilder.values[pointBuilder.valueCount++] = floatValue;
                }

                if (this.hasTimes) {
                    LongBuffer timeBufferBuilder = (LongBuffer) this.timeBuffers.get(this.segmentCount - 1);
                    if (timeBufferBuilder.size == timeBufferBuilder.values.length) {
                        timeBufferBuilder.values = Arrays.copyOf(timeBufferBuilder.values, timeBufferBuilder.values.length + timeBufferBuilder.values.length);
                    }

                    timeBufferBuilder.values[timeBufferBuilder.size++] = time;
                }
            }

            if (isStart) {
                // A run takes its startDistance from its opening point even when addPoint did not
                // add that point.
                pointBuilder.startDistance = distance;
            }

        } else {
            MercatorPoint startVertex;
            MercatorPoint endVertex;
            // Stage 0 clips against the edge from minCorner to vertex(0); stage k clips against
            // the edge from vertex(k-1) to vertex(k).
            if (vertexIndex == 0) {
                startVertex = this.path.minCorner();
                endVertex = this.path.vertex(0);
            } else {
                startVertex = this.path.vertex(vertexIndex - 1);
                endVertex = this.path.vertex(vertexIndex);
            }

            int orientation = MapUtils.orientation(startVertex, endVertex, point);
            if (orientation >= 0) {
                if (!isStart && MapUtils.orientation(startVertex, endVertex, this.scratch[vertexIndex]) < 0) {
                    // Entering across this edge: emit the crossing point first.
                    MercatorPoint leftPoint = new MercatorPoint(0);
                    MapUtils.intersectInto(startVertex, endVertex, point, this.scratch[vertexIndex], leftPoint);
                    Float leftValue = null;
                    if (value != null) {
                        if (this.scratchValues[vertexIndex] != null) {
                            // The crossing value is interpolated by the fraction of the step from
                            // the previous point; e.g. previous 10, current 20, and a crossing a
                            // quarter of the way along give 12.5. If either value is missing, the
                            // crossing gets null.
                            float ratio = (float) Math.sqrt(this.scratch[vertexIndex].squaredDistanceTo(leftPoint))
                                    / (float) Math.sqrt(this.scratch[vertexIndex].squaredDistanceTo(point));
                            Float startValue = this.scratchValues[vertexIndex];
                            leftValue = (value - startValue) * ratio + startValue;
                        }
                    }

                    // The crossing's distance is the current distance minus the gap back to the
                    // crossing, e.g. 100 - 30 = 70.
                    float leftDistance = distance - (float) Math.sqrt(point.squaredDistanceTo(leftPoint));
                    // The crossing opens a new run, and then the point itself follows it.
                    this.emitPoint(vertexIndex + 1, leftPoint, leftValue, time, true, leftDistance);
                }

                this.emitPoint(vertexIndex + 1, point, value, time, isStart, distance);
            } else if (!isStart && MapUtils.orientation(startVertex, endVertex, this.scratch[vertexIndex]) >= 0) {
                // Leaving across this edge: emit only the crossing point.
                MercatorPoint rightPoint = new MercatorPoint(0);
                // The crossing ends the current run as a non-start point, and the outside point
                // itself is not forwarded.
                MapUtils.intersectInto(startVertex, endVertex, this.scratch[vertexIndex], point, rightPoint);
                Float rightValue = null;
                if (value != null) {
                    if (this.scratchValues[vertexIndex] != null) {
                        float ratio = (float) Math.sqrt(this.scratch[vertexIndex].squaredDistanceTo(rightPoint))
                                / (float) Math.sqrt(this.scratch[vertexIndex].squaredDistanceTo(point));
                        Float startValue = this.scratchValues[vertexIndex];
                        rightValue = (value - startValue) * ratio + startValue;
                    }
                }

                float rightDistance = distance - (float) Math.sqrt(point.squaredDistanceTo(rightPoint));
                this.emitPoint(vertexIndex + 1, rightPoint, rightValue, time, false, rightDistance);
            }

            // The stage remembers every point, kept or not, so the next step can test for a
            // crossing.
            this.scratch[vertexIndex].set(point);
            this.scratchValues[vertexIndex] = value;
        }
    }
}
