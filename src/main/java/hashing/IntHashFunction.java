package hashing;

/**
 * A 32-bit hash function whose hashers take ints in order (the tile request manager hashes the
 * sorted style versions with it): {@link #DEFAULT} is MurmurHash3 x86_32 with seed 0.
 */
public final class IntHashFunction {
    public static final IntHashFunction DEFAULT = new IntHashFunction(0);

    /** The MurmurHash3 seed each new hasher starts from. */
    public final int seed;

    public IntHashFunction(int seed) {
        this.seed = seed;
    }

    /** A new streaming hasher ({@link GlyphRasterizer}) at this function's seed. */
    public GlyphRasterizer newHasher() {
        GlyphRasterizer hasher = new GlyphRasterizer();
        hasher.seed = seed;
        return hasher;
    }
}
