package labels;

import com.google.android.libraries.navigation.internal.pk.r_2;

/**
 * One glyph (segment) of a label laid out along a curve: its cell in the label's texture (u, v,
 * width, height, fixed when the layout is built) and where it lands on the path ({@link #position}
 * and the unit direction dirX/dirY, set by {@link CurveSpline#computePoints} each layout).
 */
public final class Glyph {
    /** Where the glyph's centre lands on the path. */
    public final r_2 position = new r_2();
    /** The same point as {@link #position} (the name callout labels read). */
    public final r_2 center = position;
    /** The same point as {@link #position} (the name the spline writes). */
    public final r_2 tangent = position;
    /** Unit direction of the path at the glyph. */
    public float dirX;
    public float dirY;
    /** Start of the glyph's cell in the texture, along and across the text. */
    public final float u;
    public final float v;
    /** Size of the glyph's cell in the texture. */
    public final float width;
    public final float height;

    public Glyph(float u, float v, float width, float height) {
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }
}
