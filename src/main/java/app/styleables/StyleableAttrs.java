/*
 * Holds constant arrays of attribute resource ids, one array per attribute group, in an abstract
 * class that has only static fields.
 */
package app.styleables;

public abstract class StyleableAttrs {
    public static final int[] iconAttrs = {0x010101a5, 0x0101031f, 0x01010647, 0x7f040035, 0x7f0402ea};
    public static final int[] textAttrs = {0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272};
    public static final int[] layoutAttrs = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040269, 0x7f040273, 0x7f040274, 0x7f040275, 0x7f0405f2};
    /**
     * paddingAttrs repeats three ids also found in textAttrs and layoutAttrs.
     */
    public static final int[] paddingAttrs = {0x7f040271, 0x7f040272, 0x7f040274};
    public static final int[] strokeAttrs = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
    /** A corner-size state list's item: 0 its size, the one item attribute that is not a state. */
    public static final int[] cornerSizeItem = {beyondHal2000.hanyan.R.attr.widthChange};
    /**
     * dimensionAttrs shares its first id with iconAttrs.
     */
    public static final int[] dimensionAttrs = {0x010101a5, 0x01010514};
}
