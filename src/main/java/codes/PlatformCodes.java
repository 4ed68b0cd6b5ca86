package codes;

import solver.core.BitMask;

/**
 * The client platform kept as an int (the constant's ordinal plus one; NavigationReporter keeps 8)
 * and its wire number. The platform numbers are not given by the tree: the same inverse of the
 * n -> n + 1 mapping as BitMask.encode (range not given by the tree).
 */
public final class PlatformCodes {
    private PlatformCodes() {}

    /** The wire number of the platform kept as {@code value}; 0 (none) throws. */
    public static int encode(int value) {
        return BitMask.encode(value);
    }
}
