package app.render;

import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.t_2;
import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.u_2;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.renderer.fk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * FloatBoundsAccumulator's GL line batch role (GlDrawableOp), moved here, same lines, when the class
 * was split per role: out of the build until drawable.t_2/u_2/v_2.b and app.render.ConfigFactory's
 * fields D, w are given; then these members move back into FloatBoundsAccumulator.
 */
public final class FloatBoundsAccumulatorKinds implements GlDrawableOp {
	public Object source;
	public float minX;
	public float minY;
	public float maxX;
	public float span;

	@Override
	public void accumulate(t_2 geometry) {
		Iterator iterator = ((ArrayList) geometry.b).iterator();
		while (iterator.hasNext()) {
			u_2 chunk = (u_2)iterator.next();
			float[] floats;
			// Empty or odd-length chunks contribute zeros.
			if (chunk.c.length != 0 && (chunk.c.length & 1) == 0) {
				// coordinates come as x, y pairs
				floats = chunk.c;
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
	public fk createDrawable(List geometries, boolean flag, float[] values0, float[] values1, float[] values2, float value, GeometryUtil geometryUtil, com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.a_2 legacyGl, com.google.android.libraries.geo.mapcore.internal.vector.gl.v_2 vectorGl) {
		float startA = this.minX;
		float startB = this.minY;
		// source is null unless set; it must hold a ConfigFactory before this call, or reading
		// config.D throws.
		ConfigFactory config = (ConfigFactory)this.source;
		return com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.v_2.b(geometries, startA, startB, config.D, config.w, flag, values0, values1, values2, value, vectorGl, legacyGl);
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
