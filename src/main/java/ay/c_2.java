package ay;

/** Width settings of a label style: b the minimum width, c the width per unit of text size. */
public final class c_2 {
    public final float b;
    public final float c;

    /** The scale a path label's screen offset is multiplied by (labels.PathLabel; not set in the build). */
    public float scale;

    public c_2(float minWidth, float widthPerUnit) {
        this.b = minWidth;
        this.c = widthPerUnit;
    }
}
