package parsing;

import java.math.BigInteger;

/**
 * Overflow tables for parsing unsigned longs, by radix (2..36): MAX_VALUE_DIV and MAX_VALUE_MOD
 * are the quotient and remainder of 2^64 - 1 by the radix, CUTOFF the number of digits that can
 * never overflow.
 */
public final class ParseTables {
    public static final long[] MAX_VALUE_DIV = new long[Character.MAX_RADIX + 1];
    public static final int[] MAX_VALUE_MOD = new int[Character.MAX_RADIX + 1];
    public static final int[] CUTOFF = new int[Character.MAX_RADIX + 1];

    static {
        BigInteger max = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE);
        for (int radix = Character.MIN_RADIX; radix <= Character.MAX_RADIX; radix++) {
            BigInteger[] divMod = max.divideAndRemainder(BigInteger.valueOf(radix));
            MAX_VALUE_DIV[radix] = divMod[0].longValue();
            MAX_VALUE_MOD[radix] = divMod[1].intValue();
            CUTOFF[radix] = max.toString(radix).length() - 1;
        }
    }

    private ParseTables() {
    }
}
