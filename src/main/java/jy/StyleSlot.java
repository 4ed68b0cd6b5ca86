package jy;

/** One texture slot of a tile's styles: the resolved style id and the two 16-bit style ids packed for the texture style-id shader. */
public final class StyleSlot {
    public int styleId;
    public int packedStyle;
}
