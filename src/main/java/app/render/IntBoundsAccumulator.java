/*
 * Accumulates bounds for polyline chunks whose even entries are positions on a wrapping circle and
 * whose odd entries are plain values, keeping a start, an end, a running minimum and a circular
 * span. Each chunk is reduced to its own arc by two farthest-point passes, then merged into the
 * running fields, which createDrawable and toBounds read as the mesh origin. If nothing is
 * accumulated, toBounds reports Integer.MAX_VALUE for both coordinates.
 */
package app.render;

import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.StrokeStyleTextureBuilder;
import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.LineGeometry;
import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.PolylineChunk;
import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.RoadDrawables;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.renderer.fk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class IntBoundsAccumulator implements GlDrawableOp {
	public final ConfigFactory source;
	public int startAngle;
	public int minValue;
	public int endAngle;
	public int span;

	public IntBoundsAccumulator(ConfigFactory source) {
		Objects.requireNonNull(source);
		this.source = source;
		// MIN_VALUE in endAngle marks that no chunk has been merged yet; the MAX_VALUE starts are
		// only seen if nothing is accumulated.
		this.startAngle = Integer.MAX_VALUE;
		this.minValue = Integer.MAX_VALUE;
		this.endAngle = Integer.MIN_VALUE;
		this.span = 0;
	}

	@Override
	public final void accumulate(LineGeometry geometry) {
		Iterator iterator = ((ArrayList) geometry.chunks).iterator();
		while(iterator.hasNext()) {
			PolylineChunk chunk = (PolylineChunk)iterator.next();
			int[] ints;
			// Empty or odd-length chunks still produce an all-zero arc, which is merged like any
			// other.
			if (chunk.indices.length != 0 && (chunk.indices.length & 1) == 0) {
				// angles live on a circle of 2^30 units, so distances wrap at half of it
				int angle1 = chunk.indices[0];
				int angle2 = angle1;
				int largestDistance = 0;
				int angle3;
				// First pass finds the position farthest, by circular distance, from the chunk's
				// first position; that becomes angle2.
				for(angle3 = 0; angle3 < chunk.indices.length; angle3 += 2) {
					int angle1Distance = Math.abs(chunk.indices[0] - chunk.indices[angle3]);
					if (angle1Distance > 536870912) {
						angle1Distance = 1073741824 - angle1Distance;
					}

					if (angle1Distance > largestDistance) {
						largestDistance = angle1Distance;
						angle2 = chunk.indices[angle3];
					}
				}

				int swap = 0;

				int crossZero;
				// Second pass measures from angle2 and may replace angle1 with a farther point;
				// any folded distance sets swap, meaning the shorter arc crosses zero.
				for(angle3 = 0; angle3 < chunk.indices.length; angle3 += 2) {
					crossZero = chunk.indices[angle3];
					int angle2Distance = Math.abs(crossZero - angle2);
					if (angle2Distance > 536870912) {
						angle2Distance = 1073741824 - angle2Distance;
						swap = 1;
					}

					if (angle2Distance > largestDistance) {
						largestDistance = angle2Distance;
						angle1 = crossZero;
					}
				}

				// Example: positions 100 and 1073741800 fold to distance 124 and set swap, so
				// start becomes 1073741800 and end 100; without a wrap the smaller value starts.
				if (swap != 0) {
					crossZero = (angle1 > angle2 ? angle1 : angle2);
					int angle2Next = (angle1 < angle2 ? angle1 : angle2);
					angle1 = crossZero;
					angle2 = angle2Next;
				} else {
					crossZero = (angle1 < angle2 ? angle1 : angle2);
					int angle2Next = (angle1 > angle2 ? angle1 : angle2);
					angle1 = crossZero;
					angle2 = angle2Next;
				}

				// Minimum over the odd entries only.
				angle3 = chunk.indices[1];

				for(int i = 1; i < chunk.indices.length; i += 2) {
					int angle = chunk.indices[i];
					if (angle < angle3) {
						angle3 = angle;
					}
				}

				ints = new int[]{angle1, angle2, angle3, largestDistance};
			} else {
				ints = new int[4];
			}

			// The first merged chunk is copied as is, including its farthest-point distance as
			// span.
			if (this.endAngle == Integer.MIN_VALUE) {
				this.startAngle = ints[0];
				this.endAngle = ints[1];
				this.minValue = ints[2];
				this.span = ints[3];
			} else {
				int startAngle;
				int endAngle;
				// Neither arc wraps: a plain union by smaller start and larger end.
				if (this.startAngle <= this.endAngle && ints[0] <= ints[1]) {
					startAngle = (this.startAngle < ints[0] ? this.startAngle : ints[0]);
					this.startAngle = startAngle;
					endAngle = (this.endAngle > ints[1] ? this.endAngle : ints[1]);
					this.endAngle = endAngle;
				} else {
					// A wrapping arc is merged by sign instead: a negative running start is
					// replaced, a negative new start is ignored, and the end follows the mirror
					// rule for non-negative values.
					if (this.startAngle < 0) {
						this.startAngle = ints[0];
					} else if (ints[0] >= 0) {
						startAngle = (this.startAngle < ints[0] ? this.startAngle : ints[0]);
						this.startAngle = startAngle;
					}

					if (this.endAngle >= 0) {
						this.endAngle = ints[1];
					} else if (ints[1] < 0) {
						endAngle = (this.endAngle > ints[1] ? this.endAngle : ints[1]);
						this.endAngle = endAngle;
					}
				}

				// Span is recomputed from the merged ends and folded at half the circle, as for
				// single chunks.
				startAngle = Math.abs(this.startAngle - this.endAngle);
				this.span = startAngle;
				if (startAngle > 536870912) {
					this.span = 1073741824 - startAngle;
				}

				this.minValue = (this.minValue < ints[2] ? this.minValue : ints[2]);
			}
		}
	}

	@Override
	public final fk createDrawable(List geometries, boolean flag, float[] values0, float[] values1, float[] values2, float value, GeometryUtil geometryUtil, StrokeStyleTextureBuilder legacyGl, com.google.android.libraries.geo.mapcore.internal.vector.gl.MeshBuilder vectorGl) {
		// Start position and minimum value form the mesh origin.
		int startA = this.startAngle;
		int startB = this.minValue;
		ConfigFactory config = this.source;
		return RoadDrawables.buildStrokeMeshes(geometries, startA, startB, config.D, config.w, flag, values0, values1, values2, value, vectorGl, geometryUtil, legacyGl);
	}

	@Override
	public final com.google.android.libraries.navigation.internal.pk.n0_2 toBounds() {
		return new com.google.android.libraries.navigation.internal.pk.n0_2(this.startAngle, this.minValue);
	}

	@Override
	public final float getSpan() {
		return this.span;
	}
}
