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

/**
 * Bounds start at 0, not at the extremes, so the origin always stays inside them. Example: chunks
 * spanning x 5 to 9 give minX 0, maxX 9, span 9.
 */
// Two roles (an R8-merged class, as SignatureChecker): the chevron camera's sampled pose
// (app.chevron.anim: CurveAnimator writes it, DefaultCameraController reads it) and the GL line
// batch's bounds op (GlDrawableOp: accumulate, createDrawable, toBounds, getSpan).
public final class FloatBoundsAccumulator implements GlDrawableOp {
	public Object source;
	public float minX;
	public float minY;
	public float maxX;
	public float span;

	public FloatBoundsAccumulator() {
		this.source = null;
		this.minX = 0.0F;
		this.minY = 0.0F;
		this.maxX = 0.0F;
		this.span = 0.0F;
	}

	/**
	 * The argument is ignored.
	 */
	public FloatBoundsAccumulator(int unused) {
		this();
	}

	@Override
	public void accumulate(LineGeometry geometry) {
		Iterator iterator = ((ArrayList) geometry.chunks).iterator();
		while (iterator.hasNext()) {
			PolylineChunk chunk = (PolylineChunk)iterator.next();
			float[] floats;
			// Empty or odd-length chunks contribute zeros.
			if (chunk.coords.length != 0 && (chunk.coords.length & 1) == 0) {
				// coordinates come as x, y pairs
				floats = chunk.coords;
				int length = floats.length;

				float minX = Float.MAX_VALUE;
				// Equal to -Float.MAX_VALUE, so any real x replaces it.
				float maxX = -3.4028235E38F;
				float minY = Float.MAX_VALUE;

				int i;
				int angle;
				for(i = 0; i < length; i += 2) {
					angle = i;
					float angleFloat = floats[angle];
					minX = Math.min(angleFloat, minX);
					maxX = Math.max(angleFloat, maxX);
					minY = Math.min(floats[angle + 1], minY);
				}

				floats = new float[]{minX, maxX, minY};
			} else {
				floats = new float[3];
			}

			this.minX = Math.min(floats[0], this.minX);
			this.maxX = Math.max(floats[1], this.maxX);
			this.minY = Math.min(floats[2], this.minY);
			// The span covers x only; no maximum y is kept.
			this.span = this.maxX - this.minX;
		}
	}

	@Override
	public fk createDrawable(List geometries, boolean flag, float[] values0, float[] values1, float[] values2, float value, GeometryUtil geometryUtil, StrokeStyleTextureBuilder legacyGl, com.google.android.libraries.geo.mapcore.internal.vector.gl.MeshBuilder vectorGl) {
		float startA = this.minX;
		float startB = this.minY;
		// source is null unless set; it must hold a ConfigFactory before this call, or reading
		// config.D throws.
		ConfigFactory config = (ConfigFactory)this.source;
		return RoadDrawables.buildExtrudedRoads(geometries, startA, startB, config.D, config.w, flag, values0, values1, values2, value, vectorGl, legacyGl);
	}

	@Override
	public com.google.android.libraries.navigation.internal.pk.n0_2 toBounds() {
		// Bounds are rounded to the nearest int.
		return new com.google.android.libraries.navigation.internal.pk.n0_2(Math.round(this.minX), Math.round(this.minY));
	}

	@Override
	public float getSpan() {
		return this.span;
	}
}
