/*
 * Builds a static int table sized by BitMask.valuesOf(6).length. Slots 1 and 2 hold 1 and 2, and
 * every other slot stays 0.
 */
package app.routing.request;

import solver.core.BitMask;

/** Lookup table for the event types handled by {@link NavigationEventListener}. */
public abstract class EnumOrdinalMap {
    public static final int[] ordinalTable;

    static {
        int length = BitMask.valuesOf(6).length;
        ordinalTable = new int[length];
        try {
            ordinalTable[1] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinalTable[2] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
