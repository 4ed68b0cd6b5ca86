package u0;

import java.util.Arrays;

/** One command of SVG path data: its letter (M, L, C, Z...) and its numeric arguments. */
public final class d_2 {
    public char a;
    public final float[] b;

    public d_2(char type, float[] values) {
        this.a = type;
        this.b = values;
    }

    /** A copy with its own arguments array. */
    public d_2(d_2 other) {
        this.a = other.a;
        this.b = Arrays.copyOf(other.b, other.b.length);
    }

    @Override
    public String toString() {
        return a + Arrays.toString(b);
    }
}
