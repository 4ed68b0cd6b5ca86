package ac0;

/** What a tile's road or overlay drawables add up to: their element count and their size in bytes (GlVectorTile's totals). */
public final class SizeCounter {
    public int count;
    public int bytes;
    /** The bytes the drawables themselves take beyond their buffers. */
    public int overhead;
}
