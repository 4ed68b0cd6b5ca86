package app.camera;

/**
 * The zoom profile of a fly animation over progress 0..1: it rises from its start value to 1 and
 * falls to its end value. The offsets say how far each end lies below the peak; the larger offset
 * maps to 0. Each side is a parabola, meeting at the peak with zero slope, so the zoom turns
 * smoothly. length and lengthAt measure the curve's arc length in (progress, value) space, which
 * ZoomInterpolator uses to move at an even pace along the curve.
 */
public final class ZoomCurve {
    private static final int SAMPLES = 64;
    private float startOffset;
    private float endOffset;
    private float peak = 0.5f;
    // Arc length of the whole curve.
    public float length;
    private final float[] cumulative = new float[SAMPLES + 1];

    public ZoomCurve(int unused) {
        setOffsets(0.0f, 0.0f);
    }

    public void setOffsets(float startOffset, float endOffset) {
        this.startOffset = Math.max(0.0f, startOffset);
        this.endOffset = Math.max(0.0f, endOffset);
        double rootStart = Math.sqrt(this.startOffset);
        double rootEnd = Math.sqrt(this.endOffset);
        // The peak sits where both parabolas would need the same curvature.
        this.peak = rootStart + rootEnd == 0.0d ? 0.5f : (float) (rootStart / (rootStart + rootEnd));
        float total = 0.0f;
        float previous = valueAt(0.0f);
        this.cumulative[0] = 0.0f;
        for (int i = 1; i <= SAMPLES; i++) {
            float t = i / (float) SAMPLES;
            float value = valueAt(t);
            float dv = value - previous;
            total += (float) Math.sqrt((1.0d / (SAMPLES * SAMPLES)) + (dv * dv));
            this.cumulative[i] = total;
            previous = value;
        }
        this.length = total;
    }

    // Curve value at progress t: 1 at the peak, 1 - offset / max offset at each end.
    public float valueAt(float t) {
        float maxOffset = Math.max(this.startOffset, this.endOffset);
        if (maxOffset == 0.0f) {
            return 1.0f;
        }
        float clamped = Math.max(0.0f, Math.min(1.0f, t));
        float offset;
        if (clamped <= this.peak) {
            float s = this.peak == 0.0f ? 0.0f : 1.0f - (clamped / this.peak);
            offset = this.startOffset * s * s;
        } else {
            float s = this.peak == 1.0f ? 0.0f : (clamped - this.peak) / (1.0f - this.peak);
            offset = this.endOffset * s * s;
        }
        return 1.0f - (offset / maxOffset);
    }

    // Arc length from progress 0 to t.
    public float lengthAt(float t) {
        float clamped = Math.max(0.0f, Math.min(1.0f, t)) * SAMPLES;
        int index = Math.min((int) clamped, SAMPLES - 1);
        float rest = clamped - index;
        return this.cumulative[index] + ((this.cumulative[index + 1] - this.cumulative[index]) * rest);
    }
}
