package v50;

/** Packs four bytes into one vertex attribute int, the first the lowest byte (a point vertex's widths, size and style index). */
public final class ColorPacker {
    private ColorPacker() {
    }

    public static int pack(int b0, int b1, int b2, int b3) {
        return (b0 & 0xFF) | (b1 & 0xFF) << 8 | (b2 & 0xFF) << 16 | (b3 & 0xFF) << 24;
    }
}
