package yz;

/** Colour forms of the vertex data. */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** An Android ARGB colour as the RGBA bytes GL reads from a vertex (red in the lowest byte, alpha in the highest). */
    public static int toRgba(int argb) {
        int a = argb >>> 24;
        int r = argb >> 16 & 0xFF;
        int g = argb >> 8 & 0xFF;
        int b = argb & 0xFF;
        return r | g << 8 | b << 16 | a << 24;
    }
}
