package animation;

import app.messages4.FloatListHolder;

import java.util.List;

/**
 * A keyframe curve: the holder's values are evenly spaced over progress 0 to 1 and the value in
 * between is interpolated linearly.
 */
public final class Interpolator {
    public final float[] values;

    public Interpolator(float[] values) {
        this.values = values;
    }

    public static Interpolator from(FloatListHolder holder) {
        List<?> list = holder.floats;
        float[] values = new float[list == null ? 0 : list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((Number) list.get(i)).floatValue();
        }
        return new Interpolator(values);
    }

    /** The value at the progress, clamped to [0, 1]; 0 when there are no keyframes. */
    public float valueAt(float progress) {
        int count = values.length;
        if (count == 0) {
            return 0.0f;
        }
        if (count == 1 || progress <= 0.0f) {
            return values[0];
        }
        if (progress >= 1.0f) {
            return values[count - 1];
        }
        float position = progress * (count - 1);
        int index = (int) position;
        float fraction = position - index;
        return values[index] + (values[index + 1] - values[index]) * fraction;
    }
}
