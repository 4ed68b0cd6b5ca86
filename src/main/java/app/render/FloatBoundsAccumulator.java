package app.render;

/**
 * Bounds start at 0, not at the extremes, so the origin always stays inside them. Example: chunks
 * spanning x 5 to 9 give minX 0, maxX 9, span 9.
 */
// Split per role (an R8-merged class, as SignatureChecker): the chevron camera's sampled pose
// (app.chevron.anim: CurveAnimator writes it, DefaultCameraController reads it) stays here with the
// fields; the GL line batch's bounds op (GlDrawableOp: accumulate, createDrawable, toBounds, getSpan)
// moved, same lines, to FloatBoundsAccumulatorKinds (out of the build: drawable.t_2/u_2/v_2.b and
// ConfigFactory's fields D, w are not given).
public final class FloatBoundsAccumulator {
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
}
