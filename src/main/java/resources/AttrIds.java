/*
 * Two constant tables of resource attribute ids: seven entries in fullAttrs and two in
 * compactAttrs. Any code that reads them by index depends on this order.
 */
package resources;

public abstract class AttrIds {
    public static final int[] fullAttrs = new int[]{
            16842931,
            2130969340,
            2130969341,
            2130969342,
            2130969391,
            2130969401,
            2130969402
    };
    public static final int[] compactAttrs = new int[]{
            2130969321,
            2130969832
    };
}
