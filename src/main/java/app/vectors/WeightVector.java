package app.vectors;

/** A label's four feature weights (ObjectHolder kind 27 holds a zero one and compares it with each placed label's). */
public final class WeightVector {
    public final float x;
    public final float y;
    public final float z;
    public final float w;

    public WeightVector(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }
}
